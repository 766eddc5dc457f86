/*
 * Same shape as MySharesBean, but all three lists share one entry type, LevelRateDetailsDto, whose
 * rate is a String. Every field has a plain getter and setter, and the lists stay null until set.
 */
package com.zy.zqn.bean;

import java.util.List;

public class RateBean {

    private String levelName;
    private List<LevelRateDetailsDto> repayactRate;
    private List<LevelRateDetailsDto> cashRate;
    private List<LevelRateDetailsDto> bobbieRate;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<LevelRateDetailsDto> getRepayactRate() {
        return repayactRate;
    }

    public void setRepayactRate(List<LevelRateDetailsDto> repayactRate) {
        this.repayactRate = repayactRate;
    }

    public List<LevelRateDetailsDto> getCashRate() {
        return cashRate;
    }

    public void setCashRate(List<LevelRateDetailsDto> cashRate) {
        this.cashRate = cashRate;
    }

    public List<LevelRateDetailsDto> getBobbieRate() {
        return bobbieRate;
    }

    public void setBobbieRate(List<LevelRateDetailsDto> bobbieRate) {
        this.bobbieRate = bobbieRate;
    }

    public static class LevelRateDetailsDto {

        private String levelName;
        /**
         * Kept as text, so callers must parse it before doing arithmetic.
         * Double.parseDouble("0.6") gives 0.6, while a null or non-numeric value throws.
         */
        private String rate;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
