// Stand-in for a product on sale in HUAWEI IAP.
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private final String productId;
    private final String productDesc;
    private final String price;

    public ProductInfo(String productId, String productDesc, String price) {
        this.productId = productId;
        this.productDesc = productDesc;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getPrice() {
        return price;
    }
}
