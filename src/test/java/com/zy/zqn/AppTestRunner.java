package com.zy.zqn;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, leaving the obfuscated SDK jars as they are shipped: their old bytecode lacks the
 * stack maps that the JVM asks of rewritten classes.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes in these packages load without Robolectric's rewriting, so they cannot be
        // shadowed. Calls into them from app classes can still be intercepted.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentPackage("com.umeng")
                .doNotInstrumentPackage("com.tencent")
                .doNotInstrumentPackage("com.alipay")
                .build();
    }
}
