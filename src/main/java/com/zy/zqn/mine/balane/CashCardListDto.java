/*
 * Describes one bank card entry by cardId, bankName, cardNo and icon, all Strings with plain
 * getters and setters. Nothing here validates or masks them, so cardNo is held exactly as given.
 */
package com.zy.zqn.mine.balane;

public class CashCardListDto {

    private String cardId;
    private String bankName;
    private String cardNo;
    private String icon;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
