package app.billing.security;

import android.util.Base64;

/**
 * The billing service sends a purchase's signature in Base64.
 */
final class SignatureDecoder {

    private SignatureDecoder() {}

    static byte[] decode(String signature) {
        // DEFAULT accepts line breaks; malformed input throws IllegalArgumentException.
        return Base64.decode(signature, Base64.DEFAULT);
    }
}
