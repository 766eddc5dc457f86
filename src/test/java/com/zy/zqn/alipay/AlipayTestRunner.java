/*
 * Extends the app's Robolectric runner so that calls to PayTask.payV2 made from the pay and
 * recharge screens go to AlipayWallet.payV2. Those screens' nested classes are added to
 * instrumentation so their call sites are rewritten. PayTaskInterceptor is added to the inherited
 * interceptors and supplies both the reflective handler and the method handle Robolectric may use
 * for an intercepted call. Both find AlipayWallet through the class loader that loaded PayTask, so
 * the wallet the test sets is the one that answers.
 */
package com.zy.zqn.alipay;

import com.zy.zqn.AppTestRunner;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * AppTestRunner in which the pay and recharge screens' calls to the Alipay SDK's PayTask.payV2 go through
 * AlipayWallet. The SDK's own classes can't be instrumented (so no shadow of PayTask), but the
 * calls to them from instrumented app classes can be intercepted.
 */
public class AlipayTestRunner extends AppTestRunner {
    public AlipayTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("com.zy.zqn.home.PayOrderActivity$")
                .addInstrumentedPackage("com.zy.zqn.mine.balane.BalanceChargeActivity$")
                .build();
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        List<Interceptor> list = new ArrayList<>(super.findInterceptors());
        list.add(new PayTaskInterceptor());
        return list;
    }

    public static class PayTaskInterceptor extends Interceptor {
        public PayTaskInterceptor() {
            // Matches calls to the method named payV2 on that class.
            super(new MethodRef("com.alipay.sdk.app.PayTask", "payV2"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature methodSignature) {
            // Robolectric hands over the class, the receiver and the arguments. The PayTask, the
            // order string in params[0] and the loading flag in params[1] are passed to the wallet
            // method, which is static, hence the null target.
            return (theClass, task, params) -> {
                try {
                    return wallet(task.getClass()).invoke(null, task, params[0], params[1]);
                } catch (ReflectiveOperationException e) {
                    // A failed lookup or call becomes an unchecked exception at the intercepted
                    // call.
                    throw new IllegalStateException(e);
                }
            };
        }

        @Override
        public MethodHandle getMethodHandle(String methodName, MethodType type) throws IllegalAccessException {
            // parameterType(0) is the receiver, PayTask, whose loader picks the wallet. asType
            // adapts the static method's Object parameter to the call site's exact type.
            return MethodHandles.lookup().unreflect(wallet(type.parameterType(0))).asType(type);
        }

        /** AlipayWallet.payV2 as the sandbox that loaded PayTask sees it, sharing the test's state. */
        private static Method wallet(Class<?> payTask) {
            try {
                // Loading by name through PayTask's loader, instead of using the class literal,
                // gives the AlipayWallet whose static fields that sandbox shares with the test.
                return payTask.getClassLoader().loadClass(AlipayWallet.class.getName())
                        .getMethod("payV2", Object.class, String.class, boolean.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
