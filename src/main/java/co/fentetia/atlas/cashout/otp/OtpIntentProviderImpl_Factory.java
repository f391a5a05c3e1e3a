/*
 * Supplies a new OtpIntentProviderImpl on every get call, through one shared factory object
 * reached by getInstance.
 */
package co.fentetia.atlas.cashout.otp;

import dagger.internal.Provider;

public final class OtpIntentProviderImpl_Factory implements Provider {

    public abstract static class InstanceHolder {
        /**
         * Created once, when the JVM first initialises this holder class on the first getInstance
         * call.
         */
        public static final OtpIntentProviderImpl_Factory INSTANCE = new OtpIntentProviderImpl_Factory();
    }

    public static OtpIntentProviderImpl_Factory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new OtpIntentProviderImpl();
    }
}
