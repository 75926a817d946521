/*
 * Immutable parameter object holding one product type string; it is created only through its
 * Builder, which rejects a missing type.
 */
package app.billing2;

public final class ProductTypeParams {
    private final String productType;

    public static class Builder {
        private String productType;

        private Builder() {}

        /**
         * The private constructor copies the builder's current value through this accessor, so
         * later builder changes do not reach an instance that was already built.
         */
        static String getProductType(Builder builder) {
            return builder.productType;
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public ProductTypeParams build() {
            // Null is the only rejected value; an empty or unrecognised type string is accepted as
            // is.
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            } else {
                return new ProductTypeParams(this);
            }
        }
    }

    private ProductTypeParams(Builder builder) {
        this.productType = Builder.getProductType(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public final String getProductType() {
        return productType;
    }
}
