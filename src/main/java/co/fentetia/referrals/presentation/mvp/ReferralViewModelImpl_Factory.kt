/*
 * Supplies dependency injection with ReferralViewModelImpl instances, built from eleven injected
 * sources, one per constructor argument in the same order. The factory keeps no state of its own
 * beyond these sources. On each get() it asks most sources for a value. The error handler and
 * clipboard sources are instead wrapped with DoubleCheck.provider and handed over as providers. So
 * the view model, not this factory, decides when those two are obtained.
 */
package co.fentetia.referrals.presentation.mvp

import co.fentetia.atlas.dagger.widen
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.common.utils.presentation.ClipboardImpl_Factory
import co.fentetia.navigation.presentation.ReferralOnBackPressedNavigator
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCaseImpl_Factory
import co.fentetia.referrals.presentation.analytics.ReferralAnalytics
import co.fentetia.referrals.presentation.analytics.ReferralBrazeAnalytics
import co.fentetia.referrals.presentation.mvp.ui.state.mapper.ReferralViewStateMapperImpl_Factory
import co.fentetia.referrals.presentation.utils.ShareTala_Factory
import ns.DoubleCheck
import ns.Factory
import ns.Provider

/**
 * Only analytics, brazeAnalytics and onBackPressedNavigator are typed as the Provider interface
 * and accept any implementation. Every other parameter is a concrete generated factory class.
 * Replacing one of those needs a matching class, not just another provider.
 */
internal class ReferralViewModelImpl_Factory(
    val analytics: Provider<ReferralAnalytics>,
    val tala: ShareTala_Factory,
    val interactor: ReferralsInteractor_Factory,
    val errorHandler: DataSourceErrorHandler_Factory,
    val brazeAnalytics: Provider<ReferralBrazeAnalytics>,
    val clipboard: ClipboardImpl_Factory,
    val navigator: WebViewNavigatorImpl_Factory,
    val config: ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory,
    val onBackPressedNavigator: Provider<ReferralOnBackPressedNavigator>,
    val buildShareMessageUseCase: BuildShareMessageUseCaseImpl_Factory,
    val viewStateMapper: ReferralViewStateMapperImpl_Factory
) : Factory<ReferralViewModelImpl> {

    /**
     * Each call resolves the dependencies again and builds a new view model. Arguments are
     * positional, so their order must follow the constructor's. errorHandler and clipboard are
     * passed as DoubleCheck providers (the view model reads them on first use) rather than resolved here like the others.
     */
    override fun get(): ReferralViewModelImpl = ReferralViewModelImpl(
        analytics.get(),
        tala.get(),
        interactor.get(),
        DoubleCheck.provider(errorHandler),
        brazeAnalytics.get(),
        DoubleCheck.provider(clipboard.widen<Clipboard>()),
        navigator.get(),
        config.get(),
        onBackPressedNavigator.get(),
        buildShareMessageUseCase.get(),
        viewStateMapper.get()
    )

    companion object
}
