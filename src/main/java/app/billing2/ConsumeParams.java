/*
 * Parameter object carrying the purchase token to consume; it can only be created through its
 * Builder, which insists on a token.
 */
package app.billing2;

public final class ConsumeParams {
    private String purchaseToken;

    public static final class Builder {
        private String purchaseToken;

        private Builder() {}

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            // Null is the only rejected value, so every built instance has a non-null token; an
            // empty string still passes.
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            } else {
                ConsumeParams consumeParams = new ConsumeParams();
                // The private no-argument constructor leaves the field unset, so the builder fills
                // it through this package-level static setter.
                ConsumeParams.setPurchaseToken(consumeParams, purchaseToken);
                return consumeParams;
            }
        }
    }

    private ConsumeParams() {}

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Because this setter is package-visible, code in this package can still change the token
     * after build.
     */
    static void setPurchaseToken(ConsumeParams consumeParams, String purchaseToken) {
        consumeParams.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
