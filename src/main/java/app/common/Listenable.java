/*
 * Declares no members of its own; it only extends Observable.
 */
package app.common;

public interface Listenable extends Observable {
}
