/*
 * Builds a DirectDebitAuthorizationViewModelImpl from seven held dependency sources and one
 * analytics instance taken directly from DirectDebitAmplitudeAnalyticsImpl_Factory. Each call to
 * get constructs a new view model and reads every source again, in the constructor's argument
 * order. The create function in the companion takes five concrete factory types,
 * StringResourceResolver_Factory and one generic source for ActionableErrorNavigator. It passes
 * them unchanged into the primary constructor.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalytics
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepo
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepoImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapper
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitFragmentResultSender
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitFragmentResultSenderImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigator
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ss.d_2
import ss.i_2

/**
 * The sources are public read-only JvmFields with no getters, fixed once at construction; the
 * Amplitude analytics has no field here, so it cannot be swapped through this constructor.
 */
class DirectDebitAuthorizationViewModelImpl_Factory(
    @JvmField val directDebitInternalNavigatorProvider: i_2<out DirectDebitInternalNavigator>,
    @JvmField val directDebitFragmentResultSenderProvider: i_2<out DirectDebitFragmentResultSender>,
    @JvmField val directDebitBrazeAnalyticsProvider: i_2<out DirectDebitBrazeAnalytics>,
    @JvmField val directDebitIntentRepoProvider: i_2<out DirectDebitIntentRepo>,
    @JvmField val directDebitDetailsUiModelMapperProvider: i_2<out DirectDebitDetailsUiModelMapper>,
    @JvmField val actionableErrorNavigatorProvider: i_2<out ActionableErrorNavigator>,
    @JvmField val stringResourceResolverProvider: i_2<out StringResourceResolver>,
) : d_2<DirectDebitAuthorizationViewModelImpl> {
    /**
     * The Amplitude analytics goes in third position, between the fragment result sender and Braze
     * analytics. The arguments must match the view model constructor's order, so any reordering of
     * either list breaks this call.
     */
    override fun get(): DirectDebitAuthorizationViewModelImpl = DirectDebitAuthorizationViewModelImpl(directDebitInternalNavigatorProvider.get(), directDebitFragmentResultSenderProvider.get(), DirectDebitAmplitudeAnalyticsImpl_Factory.get(), directDebitBrazeAnalyticsProvider.get(), directDebitIntentRepoProvider.get(), directDebitDetailsUiModelMapperProvider.get(), actionableErrorNavigatorProvider.get(), stringResourceResolverProvider.get())

    companion object {
        // Only the ActionableErrorNavigator source is typed generically; callers must supply the
        // concrete factory classes for the other six. They are forwarded in the same order as the
        // primary constructor's parameters.
        @JvmStatic
        fun create(directDebitInternalNavigator: DirectDebitInternalNavigatorImpl_Factory, directDebitFragmentResultSender: DirectDebitFragmentResultSenderImpl_Factory, directDebitBrazeAnalytics: DirectDebitBrazeAnalyticsImpl_Factory, directDebitIntentRepo: DirectDebitIntentRepoImpl_Factory, directDebitDetailsUiModelMapper: DirectDebitDetailsUiModelMapperImpl_Factory, actionableErrorNavigator: i_2<out ActionableErrorNavigator>, stringResourceResolver: StringResourceResolver_Factory): DirectDebitAuthorizationViewModelImpl_Factory = DirectDebitAuthorizationViewModelImpl_Factory(directDebitInternalNavigator, directDebitFragmentResultSender, directDebitBrazeAnalytics, directDebitIntentRepo, directDebitDetailsUiModelMapper, actionableErrorNavigator, stringResourceResolver)
    }
}
