package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Provider;

public final class SSLPinningErrorInterceptor_Factory implements Provider {
    // Rolling counters used only for control-flow checks.
    private static int counter;
    private static int flag = 1;

    public final SSLPinningErrorInterceptor provideInterceptor() {
        int step = flag + 17;
        counter = step % 128;
        if (step % 2 != 0) {
            newInstance();
            throw null;
        }
        return newInstance();
    }

    public static SSLPinningErrorInterceptor_Factory create() {
        int step = flag + 63;
        counter = step % 128;
        if (step % 2 != 0) {
            SSLPinningErrorInterceptor_Factory instance = InstanceHolder.INSTANCE;
            throw null;
        }
        SSLPinningErrorInterceptor_Factory instance = InstanceHolder.INSTANCE;
        int next = counter + 21;
        flag = next % 128;
        if (next % 2 == 0) {
            int trap = 69 / 0;
        }
        return instance;
    }

    public static SSLPinningErrorInterceptor newInstance() {
        SSLPinningErrorInterceptor interceptor = new SSLPinningErrorInterceptor();
        int step = counter + 117;
        flag = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return interceptor;
    }

    @Override
    public final Object get() {
        counter = (flag + 107) % 128;
        SSLPinningErrorInterceptor interceptor = provideInterceptor();
        flag = (counter + 41) % 128;
        return interceptor;
    }

    static final class InstanceHolder {
        private static int counter;
        static final SSLPinningErrorInterceptor_Factory INSTANCE;
        private static int flag;

        static {
            flag = 1;
            INSTANCE = new SSLPinningErrorInterceptor_Factory();
            flag = (counter + 15) % 128;
        }

        private InstanceHolder() {
        }
    }
}
