/*
 * Dagger-style factory that builds a new CDD cashout flow on each get, fed by a boolean config
 * provider.
 */
package co.fentetia.atlas.cashout;

import co.fentetia.atlas.loans.core.config.di.LoansCoreConfigModule_ProvideIsCDDCashoutFlowImplementedFactory;

import ns.d_2;
import dagger.internal.Provider;

public final class CDDCashoutFlowImpl_Factory implements d_2 {
    public final Provider provider;

    public CDDCashoutFlowImpl_Factory(LoansCoreConfigModule_ProvideIsCDDCashoutFlowImplementedFactory provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Unboxing throws a NullPointerException if the provider returns null.
        return new CDDCashoutFlowImpl(((Boolean) this.provider.get()).booleanValue());
    }
}
