package co.fentetia.atlas.network;

import ns.d_2;

public final class AppOkHttpDecorator_Factory implements d_2 {
    public static AppOkHttpDecorator_Factory getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public final Object get() {
        // Each call builds a new decorator; only the factory itself is shared through
        // InstanceHolder.
        return new AppOkHttpDecorator(0);
    }

    public abstract static class InstanceHolder {
        public static final AppOkHttpDecorator_Factory instance = new AppOkHttpDecorator_Factory();

    }
}
