/*
 * Pair of text fields, bankId and name, with plain accessors; both stay null until set.
 */
package com.zy.zqn.bean;

public class BankBinBean {

    private String bankId;
    private String name;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
