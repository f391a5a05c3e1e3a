/*
 * Hands out a new CreditStatusNavigatorStub on each get, while getInstance always returns the one
 * factory object kept in the nested holder.
 */
package co.fentetia.atlas.stubs.status;

import dagger.internal.Provider;

public final class CreditStatusNavigatorStub_Factory implements Provider {

    public abstract static class InstanceHolder {
        public static final CreditStatusNavigatorStub_Factory INSTANCE = new CreditStatusNavigatorStub_Factory();
    }

    public static CreditStatusNavigatorStub_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new CreditStatusNavigatorStub();
    }

}
