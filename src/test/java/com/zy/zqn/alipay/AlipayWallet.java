package com.zy.zqn.alipay;

import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.Function;

/**
 * Stands in AlipayTestRunner between the app and PayTask.payV2: the wallet that a test sets pays
 * (the order string in, the SDK's result map out); without one the served SDK answers itself, and
 * it can't complete a payment here.
 */
public class AlipayWallet {
    public static Function<String, Map<String, String>> wallet;

    /**
     * The last answer of the served SDK itself (no wallet set), for a test to wait on: any toast
     * (UMeng's own, posted while the app starts) may show before it, and a wallet set while that
     * call is still on its way would pay for it too.
     */
    public static volatile Map<String, String> served;

    /** Whether the served SDK has answered since `served` was cleared, and its memo is shown. */
    public static boolean servedAnswerShown() {
        // The memo must also have been shown as a toast. Any earlier toast does not count.
        return served != null && ShadowToast.showedToast(served.get("memo"));
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> payV2(Object payTask, String orderInfo, boolean isShowPayLoading) throws ReflectiveOperationException {
        // A wallet that is set answers without calling the SDK at all.
        if (wallet != null) {
            return wallet.apply(orderInfo);
        }
        // This calls the real PayTask.payV2 by reflection. An SDK exception surfaces as
        // InvocationTargetException.
        Map<String, String> result = (Map<String, String>) payTask.getClass().getMethod("payV2", String.class, boolean.class).invoke(payTask, orderInfo, isShowPayLoading);
        // served is set only after the call returns, so a waiting test sees it once the answer
        // exists.
        served = result;
        return result;
    }
}
