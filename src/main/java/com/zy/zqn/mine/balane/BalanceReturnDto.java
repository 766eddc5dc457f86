/*
 * Holds four balance figures, allAmount, frozenAmount, allWithdrawAmount and income, as Strings
 * with getters and setters. Values keep the form they arrive in, no arithmetic is done here, and
 * unset fields read as null.
 */
package com.zy.zqn.mine.balane;

public class BalanceReturnDto {

    private String allAmount;
    private String frozenAmount;
    private String allWithdrawAmount;
    private String income;

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getAllWithdrawAmount() {
        return allWithdrawAmount;
    }

    public void setAllWithdrawAmount(String allWithdrawAmount) {
        this.allWithdrawAmount = allWithdrawAmount;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
