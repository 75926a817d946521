/*
 * Stores the ids of owned products as a string set under one key of the app's default
 * SharedPreferences. Each call reads the set afresh and works on a copy. Writes go through apply,
 * so they land in memory at once and on disk later.
 */
package storage;

import app.billing.model.SkuInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the ids of the owned products in the app's preferences.
 */
public final class PurchaseStorage {

    private static final String OWNED_KEY = "billing_owned_products";

    private final SharedPreferences preferences;

    public PurchaseStorage(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The set is copied because the set that getStringSet returns must not be changed in place. An
     * absent key gives an empty copy.
     */
    private Set<String> owned() {
        return new HashSet<>(preferences.getStringSet(OWNED_KEY, Collections.emptySet()));
    }

    public final boolean contains(SkuInfo sku) {
        return owned().contains(sku.getSkuId());
    }

    public final void save(SkuInfo sku) {
        Set<String> owned = owned();
        owned.add(sku.getSkuId());
        preferences.edit().putStringSet(OWNED_KEY, owned).apply();
    }

    public final void saveAll(List<SkuInfo> skus) {
        for (SkuInfo sku : skus) {
            save(sku);
        }
    }

    /**
     * Removing the key makes every later contains call false.
     */
    public final void clear() {
        preferences.edit().remove(OWNED_KEY).apply();
    }
}
