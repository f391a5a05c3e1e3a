package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Provider;

public final class E2EEInterceptor_Factory implements Provider {
    // Rolling counters used only for control-flow checks.
    private static int counter = 1;
    private static int flag;

    public final E2EEInterceptor provideInterceptor() {
        counter = (flag + 85) % 128;
        E2EEInterceptor interceptor = newInstance();
        int step = counter + 95;
        flag = step % 128;
        if (step % 2 != 0) {
            int trap = 31 / 0;
        }
        return interceptor;
    }

    public static E2EEInterceptor_Factory create() {
        int step = counter + 111;
        flag = step % 128;
        E2EEInterceptor_Factory instance;
        if (step % 2 != 0) {
            instance = InstanceHolder.INSTANCE;
            int trap = 84 / 0;
        } else {
            instance = InstanceHolder.INSTANCE;
        }
        return instance;
    }

    public static E2EEInterceptor newInstance() {
        E2EEInterceptor interceptor = new E2EEInterceptor();
        counter = (flag + 47) % 128;
        return interceptor;
    }

    @Override
    public final Object get() {
        flag = (counter + 83) % 128;
        E2EEInterceptor interceptor = provideInterceptor();
        int step = counter + 15;
        flag = step % 128;
        if (step % 2 != 0) {
            int trap = 36 / 0;
        }
        return interceptor;
    }

    static final class InstanceHolder {
        private static int counter;
        static final E2EEInterceptor_Factory INSTANCE;
        private static int flag;

        static {
            flag = 1;
            INSTANCE = new E2EEInterceptor_Factory();
            flag = (counter + 67) % 128;
        }

        private InstanceHolder() {
        }
    }
}
