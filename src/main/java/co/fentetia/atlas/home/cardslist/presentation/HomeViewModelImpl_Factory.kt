/*
 * Builds a HomeViewModelImpl by taking one value from each stored provider and creating the
 * remaining dependencies directly. The constructor accepts concrete factory types, and the private
 * fields re-expose most of them as Provider<out T>. Every get() calls the HomeViewModelImpl
 * constructor, so each call yields a new view model. Each call also asks every provider for a
 * value again, so whether dependencies are shared between view models depends only on those
 * providers. Arguments are passed by position, so their order must match the HomeViewModelImpl
 * constructor.
 */
package co.fentetia.atlas.home.cardslist.presentation

import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalyticsImpl
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage_Factory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.home.ReaderMenuDisplayer
import co.fentetia.atlas.home.cardslist.domain.GetNotShownReferralRewardsUseCase
import co.fentetia.atlas.home.cardslist.domain.GetNotShownReferralRewardsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.MarkReferralRewardsAsShownUseCase
import co.fentetia.atlas.home.cardslist.domain.MarkReferralRewardsAsShownUseCaseImpl_Factory
import co.fentetia.atlas.home.dagger.HomeModule_Companion_ProvideReadersMenuConfigFactory
import co.fentetia.atlas.home.presentation.analytics.HomeExitDialogAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.home.util.WrongLocaleTracker_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartChecker
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartCheckerImpl_Factory
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSender
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSenderImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.firebase.CombinedTokenSender
import co.fentetia.firebase.CombinedTokenSender_Factory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Holds providers rather than instances, so nothing is built until get() runs;
 * wrongLocaleTrackerProvider is the only dependency kept as a property of its concrete factory
 * type, and the rest are re-typed by the fields below.
 */
class HomeViewModelImpl_Factory(
    getNotShownReferralRewardsUseCaseProvider: GetNotShownReferralRewardsUseCaseImpl_Factory,
    markReferralRewardsAsShownUseCaseProvider: MarkReferralRewardsAsShownUseCaseImpl_Factory,
    referralPromoterPromoCodeSenderProvider: ReferralPromoterPromoCodeSenderImpl_Factory,
    securitySettingsProvider: SecuritySettingsImpl_Factory,
    combinedTokenSenderProvider: CombinedTokenSender_Factory,
    uxCamForceStartCheckerProvider: UxCamForceStartCheckerImpl_Factory,
    uxCamSessionControllerProvider: Provider<out UxCamSessionController>,
    private val wrongLocaleTrackerProvider: WrongLocaleTracker_Factory,
    isReferralEnabledProvider: ReferralConfigModule_ProvideIsReferralEnabledFactory,
) : Factory<HomeViewModelImpl> {

    /**
     * Widened to Provider<out T>; the assignment compiles only because the concrete factory type
     * is a subtype of that provider type, and the same holds for each field below.
     */
    private val getNotShownReferralRewardsUseCaseProvider: Provider<out GetNotShownReferralRewardsUseCase> =
        getNotShownReferralRewardsUseCaseProvider

    private val markReferralRewardsAsShownUseCaseProvider: Provider<out MarkReferralRewardsAsShownUseCase> =
        markReferralRewardsAsShownUseCaseProvider

    private val referralPromoterPromoCodeSenderProvider: Provider<out ReferralPromoterPromoCodeSender> =
        referralPromoterPromoCodeSenderProvider

    private val securitySettingsProvider: Provider<out SecuritySettings> = securitySettingsProvider

    private val combinedTokenSenderProvider: Provider<out CombinedTokenSender> = combinedTokenSenderProvider

    private val uxCamForceStartCheckerProvider: Provider<out UxCamForceStartChecker> = uxCamForceStartCheckerProvider

    private val uxCamSessionControllerProvider: Provider<out UxCamSessionController> = uxCamSessionControllerProvider

    /**
     * Read again on every get(), so each new view model receives the flag value the provider
     * returns when that view model is created.
     */
    private val isReferralEnabledProvider: Provider<out Boolean> = isReferralEnabledProvider

    /**
     * Positional order must follow the HomeViewModelImpl constructor, or arguments of the same
     * type are silently swapped. Exit-dialog analytics, the reader menu config,
     * ReaderMenuDisplayer and ExitConfirmationDialogAmplitudeAnalyticsImpl are created here
     * without stored providers. FirebaseTokenStorage is wrapped in DoubleCheck.lazy, so its
     * factory runs on the first get() of that Lazy and later calls return the cached value.
     */
    override fun get(): HomeViewModelImpl = HomeViewModelImpl(
        HomeExitDialogAmplitudeAnalyticsImpl_Factory.create().get(),
        HomeModule_Companion_ProvideReadersMenuConfigFactory.INSTANCE.get(),
        getNotShownReferralRewardsUseCaseProvider.get(),
        markReferralRewardsAsShownUseCaseProvider.get(),
        referralPromoterPromoCodeSenderProvider.get(),
        securitySettingsProvider.get(),
        ReaderMenuDisplayer(),
        combinedTokenSenderProvider.get(),
        DoubleCheck.lazy<FirebaseTokenStorage>(FirebaseTokenStorage_Factory()),
        uxCamForceStartCheckerProvider.get(),
        uxCamSessionControllerProvider.get(),
        ExitConfirmationDialogAmplitudeAnalyticsImpl(),
        wrongLocaleTrackerProvider.get(),
        isReferralEnabledProvider.get(),
    )

    companion object
}
