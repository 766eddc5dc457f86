package com.alibaba.security.biometrics.theme;

import com.alibaba.security.biometrics.transition.TransitionMode;

/**
 * Stand-in for the verification SDK's face page settings; this stand-in shows no face page.
 */
public class ALBiometricsConfig {

    public static class Builder {
        public TransitionMode transitionMode;

        public Builder setNeedSound(boolean needSound) {
            return this;
        }

        public ALBiometricsConfig build() {
            return new ALBiometricsConfig();
        }
    }
}
