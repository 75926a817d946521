/*
 * Joins Producer and MessageSupplier and adds get, which returns an untyped Object.
 */
package app.common;

import support.MessageSupplier;

public interface ValueSupplier extends Producer, MessageSupplier {
    Object get();
}
