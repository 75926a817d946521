/*
 * Checked exception that carries only a message to its caller.
 */
package app.billing.security;

public class VerificationException extends Exception {

    public VerificationException(String message) {
        super(message);
    }
}
