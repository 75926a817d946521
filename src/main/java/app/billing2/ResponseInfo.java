/*
 * Holds an integer response code and a message, both set once in the constructor and never
 * changed.
 */
package app.billing2;

public final class ResponseInfo {
    private final int code;
    private final String message;

    public ResponseInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
