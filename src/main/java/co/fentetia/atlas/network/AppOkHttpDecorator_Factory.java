/*
 * Supplies a new AppOkHttpDecorator on every get call through one shared factory instance.
 */
package co.fentetia.atlas.network;

import ns.d_2;

public final class AppOkHttpDecorator_Factory implements d_2<AppOkHttpDecorator> {
    public static AppOkHttpDecorator_Factory getInstance() {
        // The holder class is loaded on the first call, which is when the single factory is
        // created.
        return InstanceHolder.instance;
    }

    @Override
    public final AppOkHttpDecorator get() {
        return new AppOkHttpDecorator();
    }

    public abstract static class InstanceHolder {
        public static final AppOkHttpDecorator_Factory instance = new AppOkHttpDecorator_Factory();

    }
}
