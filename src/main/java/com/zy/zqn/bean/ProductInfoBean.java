/*
 * Describes a single product, with nested ProductList rows. The scalar fields cover an id, a type,
 * an isBuy int, a BigDecimal price and several text fields, and two lists carry picture strings
 * and ProductList entries. Both lists are stored and returned by reference, so they are null until
 * set, and callers share each other's changes.
 */
package com.zy.zqn.bean;

import java.math.BigDecimal;
import java.util.List;

public class ProductInfoBean {

    private int id;
    private int type;
    /**
     * isBuy is an int, not a boolean; a new instance reads 0.
     */
    private int isBuy;
    private String productName;
    /**
     * A BigDecimal here, but a String in ProductList.productPrice and in
     * ProductBean.ListDTO.productPrice, so one price can arrive in different forms. Convert first
     * and compare with compareTo, because equals treats 9.9 and 9.90 as different.
     */
    private BigDecimal productPrice;
    private String productDescription;
    private String periodValidity;
    private String service;
    private String interests;
    private String bonusIntroduced;
    /**
     * The getter and setter use the same spelling as this field.
     */
    private List<String> pirctureList;
    private List<ProductList> productList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getBonusIntroduced() {
        return bonusIntroduced;
    }

    public void setBonusIntroduced(String bonusIntroduced) {
        this.bonusIntroduced = bonusIntroduced;
    }

    public List<String> getPirctureList() {
        return pirctureList;
    }

    public void setPirctureList(List<String> pirctureList) {
        this.pirctureList = pirctureList;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    /**
     * Nested row type holding a title, a text price and an int num.
     */
    public static class ProductList {

        private String productTitle;
        private String productPrice;
        /**
         * An int with default 0; nothing here rejects negative values.
         */
        private int num;

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
