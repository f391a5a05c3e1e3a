/*
 * Dagger-style factory for the LPS cashout flow: it holds seven dependency sources, and each get
 * call asks every one for a value, casts it to the expected type and passes them all to a new
 * LpsCashoutFlowImpl. The static create method wires concrete upstream factories into those slots,
 * so the flow type, disbursement card navigator, cashout data source, feature flag, TIAB navigator
 * and popular banks navigator come from them, while analytics comes from a plain provider.
 */
package co.fentetia.atlas.cashout;

import co.fentetia.atlas.android.core.domain.config.LPSCashoutFlowType;
import co.fentetia.atlas.cashout.banks.domain.CashoutRepo;
import co.fentetia.atlas.cashout.data.CashoutDataSource_Factory;
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator;
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory;
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory;
import co.fentetia.atlas.tiab.cashout.api.navigation.CashOutTiabNavigator;
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator_Factory;
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics;
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigator;
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl_Factory;
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProvider;
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl_Factory;

import ns.d_2;
import dagger.internal.Provider;

public final class LpsCashoutFlowImpl_Factory implements d_2<LpsCashoutFlowImpl> {
    public final Provider analyticsProvider;
    public final Provider featureFlagProvider;
    public final Provider flowTypeProvider;
    /**
     * Typed as the concrete factory rather than a Provider; get calls it directly for the popular
     * banks navigator.
     */
    public final PopularBanksCashoutNavigatorImpl_Factory navigatorFactory;
    public final Provider navigatorProvider;
    public final Provider repoProvider;
    public final Provider tiabNavigatorProvider;

    /**
     * Parameter order differs from the field declaration order; each assignment maps by name, so
     * reordering arguments at call sites would swap dependencies.
     */
    public LpsCashoutFlowImpl_Factory(Provider flowTypeProvider, Provider analyticsProvider, Provider navigatorProvider, Provider repoProvider, Provider featureFlagProvider, Provider tiabNavigatorProvider, PopularBanksCashoutNavigatorImpl_Factory popularBanksCashoutNavigatorImpl_Factory) {
        this.flowTypeProvider = flowTypeProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.repoProvider = repoProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.tiabNavigatorProvider = tiabNavigatorProvider;
        this.navigatorFactory = popularBanksCashoutNavigatorImpl_Factory;
    }

    public static LpsCashoutFlowImpl_Factory create(LpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory lpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory, Provider provider, LpsDisbursementCardNavigatorImpl_Factory lpsDisbursementCardNavigatorImpl_Factory, CashoutDataSource_Factory cashoutDataSource_Factory, CashOutTiabFeatureFlagProviderImpl_Factory cashOutTiabFeatureFlagProviderImpl_Factory, CashOutTiabNavigator_Factory cashOutTiabNavigator_Factory, PopularBanksCashoutNavigatorImpl_Factory popularBanksCashoutNavigatorImpl_Factory) {
        // Arguments pass through in the constructor's order, so the second parameter becomes the
        // analytics provider and the data source factory becomes the repo provider.
        return new LpsCashoutFlowImpl_Factory(lpsCoreDomainConfigModule_ProvideLpsCashoutFlowTypeFactory, provider, lpsDisbursementCardNavigatorImpl_Factory, cashoutDataSource_Factory, cashOutTiabFeatureFlagProviderImpl_Factory, cashOutTiabNavigator_Factory, popularBanksCashoutNavigatorImpl_Factory);
    }

    @Override
    public final LpsCashoutFlowImpl get() {
        // No instance is cached, so two get calls give two flows; a source returning the wrong
        // type fails here with a ClassCastException.
        return new LpsCashoutFlowImpl((LPSCashoutFlowType) this.flowTypeProvider.get(), (LoanSendingAnalytics) this.analyticsProvider.get(), (LpsDisbursementCardNavigator) this.navigatorProvider.get(), (CashoutRepo) this.repoProvider.get(), (CashOutTiabFeatureFlagProvider) this.featureFlagProvider.get(), (CashOutTiabNavigator) this.tiabNavigatorProvider.get(), (PopularBanksCashoutNavigator) this.navigatorFactory.get());
    }
}
