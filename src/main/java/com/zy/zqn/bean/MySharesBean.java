/*
 * Holds a level name and three lists of per-level rate entries, each entry being a level name and
 * a rate. The three nested types are static, so they can be created without an outer instance. Two
 * of them store the rate as a double, while BobbieRateDTO stores it as an int.
 */
package com.zy.zqn.bean;

import java.util.List;

public class MySharesBean {

    private String levelName;
    /**
     * All three lists stay null until set, so readers should check for null before iterating.
     */
    private List<RepayactRateDTO> repayactRate;
    private List<CashRateDTO> cashRate;
    private List<BobbieRateDTO> bobbieRate;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<RepayactRateDTO> getRepayactRate() {
        return repayactRate;
    }

    public void setRepayactRate(List<RepayactRateDTO> repayactRate) {
        this.repayactRate = repayactRate;
    }

    public List<CashRateDTO> getCashRate() {
        return cashRate;
    }

    public void setCashRate(List<CashRateDTO> cashRate) {
        this.cashRate = cashRate;
    }

    public List<BobbieRateDTO> getBobbieRate() {
        return bobbieRate;
    }

    public void setBobbieRate(List<BobbieRateDTO> bobbieRate) {
        this.bobbieRate = bobbieRate;
    }

    public static class RepayactRateDTO {

        private String levelName;
        private double rate;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }

    public static class CashRateDTO {

        private String levelName;
        private double rate;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }

    public static class BobbieRateDTO {

        private String levelName;
        /**
         * An int, so a fractional rate such as 0.55 cannot be kept; assigning it needs an explicit
         * cast, which truncates it to 0.
         */
        private int rate;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }
    }
}
