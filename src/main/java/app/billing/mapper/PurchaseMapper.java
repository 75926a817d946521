/*
 * Turns billing purchases into SkuInfo entries, keeping only purchases whose first product id
 * matches an id the app lists. toSkuInfos walks the purchases, and findSkuInfo looks each one up
 * in the app's list to get its type. toSkuInfo then builds a fresh SkuInfo with that type and the
 * purchase's state, token and flags.
 */
package app.billing.mapper;

import app.billing.model.SkuInfo;
import app.billing.model.SkuType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps billing library purchases to {@link SkuInfo} entries.
 */
public final class PurchaseMapper {

    public static final PurchaseMapper INSTANCE = new PurchaseMapper();

    /**
     * Derived from INSTANCE, which is declared first, so INSTANCE is already set when this
     * initializer runs.
     */
    private static final String TAG = INSTANCE.getClass().getSimpleName();

    private PurchaseMapper() {}


    /**
     * Builds a {@link SkuInfo} from the first product of the purchase.
     *
     * @param purchase purchase
     * @return {@link SkuInfo}, or null if the purchase has no product
     */
    @Nullable
    public final SkuInfo toSkuInfo(@NotNull Purchase purchase, @NotNull SkuType mySkuType) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(mySkuType, "mySkuType");

        Log.i(TAG, "originalJson: " + purchase.getOriginalJson());
        // Only the first product is used; products after it in a multi-product purchase are
        // ignored, and a purchase with none yields null.
        String skuId = CollectionsKt.firstOrNull(purchase.getProducts());
        if (skuId == null) return null;

        var info = new SkuInfo(skuId, mySkuType);
        // Any state other than PURCHASED, such as pending, leaves wasBought false.
        info.setWasBought(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED);
        info.setSkuToken(purchase.getPurchaseToken());
        info.setAcknowledged(purchase.isAcknowledged());
        info.setAutoRenewing(purchase.isAutoRenewing());

        return info;
    }


    @Nullable
    public final SkuInfo findSkuInfo(@NotNull Purchase purchase, @NotNull List<SkuInfo> appAllSkus) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(appAllSkus, "appAllSkus");

        SkuInfo knownSku = null;
        for (SkuInfo info : appAllSkus) {
            // A purchase with no products compares null against each non-null id, so it never
            // matches; when ids repeat in appAllSkus, the first matching entry wins.
            if (Intrinsics.areEqual(info.getSkuId(), CollectionsKt.firstOrNull(purchase.getProducts()))) {
                knownSku = info;
                break;
            }
        }
        SkuInfo mySkuInfo = null;
        if (knownSku != null) {
            // The returned entry is newly built with the known type; the entry in appAllSkus is
            // neither changed nor returned.
            var mySkuType = knownSku.getSkuType();
            if (mySkuType != null) {
                mySkuInfo = toSkuInfo(purchase, mySkuType);
            }
        }

        return mySkuInfo;
    }


    @NotNull
    public final List<SkuInfo> toSkuInfos(@Nullable List<? extends Purchase> purchases, @NotNull List<SkuInfo> appAllSkus) {
        Intrinsics.checkNotNullParameter(appAllSkus, "appAllSkus");

        // Example: purchases for products a and z, with appAllSkus holding only a as SINGLE, give
        // one entry, a with SINGLE. Null purchases give an empty list, and output order follows
        // the purchases.
        List skuInfos = new ArrayList();
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                var mySkuInfo = INSTANCE.findSkuInfo(purchase, appAllSkus);
                if (mySkuInfo != null) {
                    skuInfos.add(mySkuInfo);
                }
            }
        }
        return skuInfos;
    }

}
