/*
 * Dagger factory that creates MarketFeedbackPhase1ExperimentProviderImpl instances; the factory
 * itself is a single shared object, built lazily when InstanceHolder is first used.
 */
package co.fentetia.atlas.loans.splitio;

import dagger.internal.Factory;

public final class MarketFeedbackPhase1ExperimentProviderImpl_Factory implements Factory {

    public abstract static class InstanceHolder {
        public static final MarketFeedbackPhase1ExperimentProviderImpl_Factory INSTANCE = new MarketFeedbackPhase1ExperimentProviderImpl_Factory();
    }

    public static MarketFeedbackPhase1ExperimentProviderImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // Returns a new instance on each call; nothing is cached here.
        return new MarketFeedbackPhase1ExperimentProviderImpl();
    }
}
