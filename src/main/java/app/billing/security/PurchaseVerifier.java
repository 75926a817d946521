/*
 * Checks the RSA signature of a purchase's original JSON against a key set earlier through
 * setPublicKey. verifyPurchases takes the first purchase, and verifyPurchase pulls its JSON and
 * signature. verifySignature rejects blank input or a missing or wrongly sized key before building
 * the key and checking the signature. Every failure, including any exception, becomes false.
 */
package app.billing.security;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import org.jetbrains.annotations.Nullable;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collection;
import java.util.List;

/**
 * Verifies purchase signatures with the stored public key.
 */
public final class PurchaseVerifier {

    public static final PurchaseVerifier INSTANCE = new PurchaseVerifier();
    private static final String TAG = "Verificator";

    /**
     * Static and shared by all callers; until setPublicKey runs it is null and every verification
     * returns false.
     */
    private static byte[] publicKeyBytes;

    private PurchaseVerifier() {}

    private final boolean verifySignature(@Nullable String signedData, @Nullable String signature) {
        if ((signature == null || StringsKt.isBlank(signature))
                || (signedData == null || StringsKt.isBlank(signedData))) {
            return false;
        }
        if (publicKeyBytes == null || publicKeyBytes.length == 0) {
            return false;
        }

        // Only an array of exactly 441 bytes passes; any other length returns false.
        if (publicKeyBytes != null && publicKeyBytes.length != 441) {
            return false;
        }

        boolean verify = false;

        // Taking 372 and then 294 leaves the first 294 stored bytes, which are reversed before
        // being parsed as an RSA public key.
        try {
            // The X.509 encoded key is extracted from the stored key bytes
            byte[] keyInnerBytes = CollectionsKt.toByteArray((Collection) CollectionsKt.reversed((Iterable) CollectionsKt.take((Iterable) ArraysKt.take(publicKeyBytes, 372), 294)));

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyInnerBytes);
            PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);


            // The signature covers the UTF-8 bytes of the JSON, so the JSON must be passed exactly
            // as received.
            var signunature = Signature.getInstance("SHA1withRSA");
            signunature.initVerify(publicKey);
            signunature.update(signedData.getBytes(Charsets.UTF_8));

            byte[] signatureBytes = SignatureDecoder.decode(signature);
            verify = signunature.verify(signatureBytes);

            Log.i(TAG, "isVerify: " + verify);
        } catch (Exception e) {
            verify = false;
            Log.i(TAG, "isVerify: " + verify + " " + e);
        }

        return verify;
    }


    private final boolean verifyPurchase(@Nullable Purchase purchase) {
        return verifySignature(purchase != null ? purchase.getOriginalJson() : null, purchase != null ? purchase.getSignature() : null);
    }

    /**
     * Verifies the signature of the first purchase in the list.
     *
     * @param purchaseList purchases, may be null
     * @return true if the signature is valid
     */
    public final boolean verifyPurchases(@Nullable List<? extends Purchase> purchaseList) {
        // Only the first purchase is checked; a null or empty list yields false.
        return verifyPurchase(purchaseList != null ? (Purchase) CollectionsKt.firstOrNull(purchaseList) : null);
    }


    /**
     * Stores the array reference as given, replacing the key for all later calls.
     */
    public final void setPublicKey(byte[] value) {
        PurchaseVerifier.publicKeyBytes = value;
    }
}
