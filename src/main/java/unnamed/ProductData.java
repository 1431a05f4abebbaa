/*
 * Holds an optional product id; equality and hashing depend only on that id.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductData)) {
            return false;
        }
        ProductData productData = (ProductData) o;
        Integer thisProductId = this.productId;
        // The comparison is null-aware: two null ids are equal, and a null id never equals a set
        // one.
        if (thisProductId != null) {
            return thisProductId.equals(productData.getProductId());
        }
        return productData.getProductId() == null;
    }

    @Override
    public final int hashCode() {
        // Example: id 5 gives 1000003 ^ 5 = 1000006, and a null id gives 1000003.
        return 1000003 ^ (this.productId == null ? 0 : this.productId.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
