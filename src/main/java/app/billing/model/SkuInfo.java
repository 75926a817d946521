/*
 * Holds one product id and type plus mutable purchase flags and a token. Identity rests on the id
 * and type only: equals compares both, and hashCode uses the id. The flags and token are left out
 * of both, so changing them through the setters never moves an entry within a hash-based
 * collection.
 */
package app.billing.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkuInfo {

    @NotNull
    private final String skuId;

    @NotNull
    private final SkuType skuType;

    /**
     * Was bought by user
     */
    private boolean wasBought;

    /**
     * Is auto renewing
     */
    private boolean autoRenewing;

    /**
     * Is acknowledged
     */
    private boolean acknowledged;

    @NotNull
    private String skuToken;

    public SkuInfo(@NotNull String skuId, @NotNull SkuType skuType) {
        Intrinsics.checkNotNullParameter(skuId, "mySkuId");
        Intrinsics.checkNotNullParameter(skuType, "mySkuType");

        this.skuId = skuId;
        this.skuType = skuType;

        // The token starts as an empty string here until setSkuToken assigns the purchase token.
        this.skuToken = "";
    }


    @NotNull
    public final String getSkuId() {
        return this.skuId;
    }

    @NotNull
    public final SkuType getSkuType() {
        return this.skuType;
    }

    public final boolean isWasBought() {
        return this.wasBought;
    }

    public final void setWasBought(boolean wasBought) {
        this.wasBought = wasBought;
    }

    public final boolean isAutoRenewing() {
        return this.autoRenewing;
    }

    public final void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public final boolean isAcknowledged() {
        return this.acknowledged;
    }

    public final void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    @NotNull
    public final String getSkuToken() {
        return this.skuToken;
    }

    public final void setSkuToken(@NotNull String skuToken) {
        Intrinsics.checkNotNullParameter(skuToken, "<set-?>");
        this.skuToken = skuToken;
    }


    @NotNull
    public String toString() {
        return "mySkuId=" + this.skuId + ", mySkuType=" + this.skuType
                + ", isWasBought=" + this.wasBought
                + ", isAutoRenewing=" + this.autoRenewing
                + ", isAcknowledged=" + this.acknowledged
                + ", skuToken=" + this.skuToken;
    }

    @NotNull
    public final SkuInfo copy(@NotNull String mySkuId, @NotNull SkuType mySkuType) {
        Intrinsics.checkNotNullParameter(mySkuId, "mySkuId");
        Intrinsics.checkNotNullParameter(mySkuType, "mySkuType");
        return new SkuInfo(mySkuId, mySkuType);
    }

    /**
     * Copies with the values of {@code skuInfo} for the parameters flagged in {@code mask}.
     */
    public static SkuInfo copy$default(SkuInfo skuInfo, String mySkuId, SkuType mySkuType, int mask, Object marker) {
        // Bit 1 of mask keeps skuInfo's id and bit 2 keeps its type in place of the passed values;
        // for mask 3 both come from skuInfo, and for mask 0 both come from the arguments.
        return skuInfo.copy((mask & 1) != 0 ? skuInfo.skuId : mySkuId, (mask & 2) != 0 ? skuInfo.skuType : mySkuType);
    }

    /**
     * Hashing the id alone stays consistent with equals, since equal entries always share an id;
     * entries that differ only in type share a hash.
     */
    public int hashCode() {
        return this.skuId.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SkuInfo)) {
            return false;
        } else {
            SkuInfo otherInfo = (SkuInfo)other;
            if (!Intrinsics.areEqual(this.skuId, otherInfo.skuId)) {
                return false;
            } else {
                // Types are enum constants, so reference comparison is enough.
                return this.skuType == otherInfo.skuType;
            }
        }
    }
}
