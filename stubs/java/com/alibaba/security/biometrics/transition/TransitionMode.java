package com.alibaba.security.biometrics.transition;

/**
 * Stand-in for the verification SDK's page transition.
 */
public enum TransitionMode {
    BOTTOM
}
