/*
 * Creates ReferralViewStateMapperImpl instances for Dagger. Each get() call pulls one value from
 * every provider and passes them to the mapper's constructor. Most dependencies come from module
 * provider factories held as their concrete factory types rather than as Provider, which ties this
 * factory to those specific bindings. ReferralExperimentStatusMapper has no provider: a new
 * instance is built directly on every get().
 */
package co.fentetia.referrals.presentation.mvp.ui.state.mapper

import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideMainAppBarMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideOneWayLayoutMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvidePromoterIncentiveLayoutMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralInfoLayoutMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenCommonMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideShareMainOptionButtonVisibilityMapperFactory
import co.fentetia.atlas.referrals.presentation.models.HowItWorksLinkTextMapperImpl_Factory
import co.fentetia.referrals.presentation.analytics.ReferralAnalytics
import co.fentetia.referrals.presentation.mappers.ReferralExperimentStatusMapper
import co.fentetia.referrals.presentation.utils.ReferralExperimentStatusStorage
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Holds one provider for each injected constructor argument except the experiment status mapper,
 * which get() constructs itself.
 */
class ReferralViewStateMapperImpl_Factory(
    private val analyticsProvider: Provider<ReferralAnalytics>,
    private val screenCommonMapperProvider: ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenCommonMapperFactory,
    private val screenConfigProvider: ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory,
    private val experimentStatusStorageProvider: Provider<ReferralExperimentStatusStorage>,
    private val howItWorksLinkTextMapperProvider: HowItWorksLinkTextMapperImpl_Factory,
    private val shareMainOptionButtonVisibilityMapperProvider: ReferralsExternalDependenciesModule_Companion_ProvideShareMainOptionButtonVisibilityMapperFactory,
    private val mainAppBarMapperProvider: ReferralsExternalDependenciesModule_Companion_ProvideMainAppBarMapperFactory,
    private val oneWayLayoutMapperProvider: ReferralsExternalDependenciesModule_Companion_ProvideOneWayLayoutMapperFactory,
    private val referralInfoLayoutMapperProvider: ReferralsExternalDependenciesModule_Companion_ProvideReferralInfoLayoutMapperFactory,
    private val promoterIncentiveLayoutMapperProvider: ReferralsExternalDependenciesModule_Companion_ProvidePromoterIncentiveLayoutMapperFactory,
) : Factory<ReferralViewStateMapperImpl> {
    /**
     * Builds a new mapper on every call, with no caching here. Arguments are passed by position in
     * the constructor's parameter order, so adding, removing or reordering a constructor parameter
     * requires changing this call to match. Every provider's get() runs at this point, so any
     * reuse of dependency instances depends on how those providers behave.
     */
    override fun get(): ReferralViewStateMapperImpl =
        ReferralViewStateMapperImpl(analyticsProvider.get(),
            screenCommonMapperProvider.get(),
            screenConfigProvider.get(),
            experimentStatusStorageProvider.get(),
            ReferralExperimentStatusMapper(),
            howItWorksLinkTextMapperProvider.get(),
            shareMainOptionButtonVisibilityMapperProvider.get(),
            mainAppBarMapperProvider.get(),
            oneWayLayoutMapperProvider.get(),
            referralInfoLayoutMapperProvider.get(),
            promoterIncentiveLayoutMapperProvider.get())

    /**
     * Declares no members, so instances are created only through the primary constructor.
     */
    companion object
}
