/*
 * Builds a SearchChannelViewModelImpl from thirteen dependencies. Eight of them come from
 * factories passed to the constructor and are queried on each get() call. The other five are
 * constructed directly with no arguments: the required-input mapper, the category-details updater,
 * the no-op selfie status use case, the selfie launcher stub and the search normalizer. get()
 * gathers all thirteen and hands them to the static newInstance, which only forwards them in the
 * same order to the view model constructor.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.atlas.tiab.cashout.api.domain.GetPrecheckNoticeUseCase
import co.fentetia.atlas.tiab.cashout.domain.autopay.GetPrecheckNoticeUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.channel.ChannelListUseCase
import co.fentetia.atlas.tiab.cashout.domain.channel.ChannelListUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.channel.UpdateCategoryDetailsUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.GetConfirmDetailsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCase
import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.InitiateDisbursementUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.validation.MapRequiredInputUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCase
import co.fentetia.atlas.tiab.cashout.domain.validation.ValidateInputUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.presentation.normalization.ChannelSearchNormalizer
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import ns.d_2
import ns.i_2

/**
 * Seven constructor parameters are plain and are re-stored below as fields widened to the
 * interface type they produce; otpAttemptsCheckerFactory alone is declared as a property and keeps
 * its concrete factory type.
 */
class SearchChannelViewModelImpl_Factory(
    analyticsFactory: CashOutAmplitudeAnalyticsImpl_Factory,
    channelListUseCaseFactory: ChannelListUseCaseImpl_Factory,
    getConfirmDetailsUseCaseFactory: GetConfirmDetailsUseCaseImpl_Factory,
    getPrecheckNoticeUseCaseFactory: GetPrecheckNoticeUseCaseImpl_Factory,
    initiateDisbursementUseCaseFactory: InitiateDisbursementUseCaseImpl_Factory,
    searchChannelUiMapperFactory: SearchChannelUiMapperImpl_Factory,
    validateInputUseCaseFactory: ValidateInputUseCaseImpl_Factory,
    val otpAttemptsCheckerFactory: OtpAttemptsCheckerImpl_Factory
) : d_2<SearchChannelViewModelImpl> {
    /**
     * Each of these fields holds the same object passed to the constructor, only typed by the
     * interface it yields, so get() works against those interfaces rather than the concrete
     * factory classes.
     */
    val analyticsFactory: i_2<out CashOutAmplitudeAnalytics> = analyticsFactory
    val channelListUseCaseFactory: i_2<out ChannelListUseCase> = channelListUseCaseFactory
    val getConfirmDetailsUseCaseFactory: i_2<out GetConfirmDetailsUseCase> = getConfirmDetailsUseCaseFactory
    val getPrecheckNoticeUseCaseFactory: i_2<out GetPrecheckNoticeUseCase> = getPrecheckNoticeUseCaseFactory
    val initiateDisbursementUseCaseFactory: i_2<out InitiateDisbursementUseCase> = initiateDisbursementUseCaseFactory
    val searchChannelUiMapperFactory: i_2<out SearchChannelUiMapper> = searchChannelUiMapperFactory
    val validateInputUseCaseFactory: i_2<out ValidateInputUseCase> = validateInputUseCaseFactory

    /**
     * Argument order must match newInstance's parameter list exactly. The seventh, ninth to
     * eleventh and thirteenth slots are filled by new objects on every call, so each view model
     * built here gets its own instances of those five.
     */
    override fun get(): SearchChannelViewModelImpl {
        return newInstance(
            analyticsFactory.get(),
            channelListUseCaseFactory.get(),
            getConfirmDetailsUseCaseFactory.get(),
            getPrecheckNoticeUseCaseFactory.get(),
            initiateDisbursementUseCaseFactory.get(),
            searchChannelUiMapperFactory.get(),
            MapRequiredInputUseCaseImpl(),
            validateInputUseCaseFactory.get(),
            UpdateCategoryDetailsUseCaseImpl(),
            NoOpGetCurrentSelfieStatusUseCaseImpl(),
            SelfieVerificationLauncherStub(),
            otpAttemptsCheckerFactory.get(),
            ChannelSearchNormalizer()
        )
    }

    companion object {
        /**
         * Exposes newInstance to Java callers as a static method, so they can call it without
         * going through the Companion reference.
         */
        @JvmStatic
        fun newInstance(
            analytics: CashOutAmplitudeAnalytics,
            channelListUseCase: ChannelListUseCase,
            getConfirmDetailsUseCase: GetConfirmDetailsUseCase,
            getPrecheckNoticeUseCase: GetPrecheckNoticeUseCase,
            initiateDisbursementUseCase: InitiateDisbursementUseCase,
            searchChannelUiMapper: SearchChannelUiMapper,
            mapRequiredInputUseCase: MapRequiredInputUseCaseImpl,
            validateInputUseCase: ValidateInputUseCase,
            updateCategoryDetailsUseCase: UpdateCategoryDetailsUseCaseImpl,
            getCurrentSelfieStatusUseCase: NoOpGetCurrentSelfieStatusUseCaseImpl,
            selfieVerificationLauncher: SelfieVerificationLauncherStub,
            otpAttemptsChecker: OtpAttemptsChecker,
            channelSearchNormalizer: ChannelSearchNormalizer
        ): SearchChannelViewModelImpl {
            // Parameters are passed through unchanged and in the same order. Several are typed as
            // concrete classes rather than interfaces (the required-input mapper, category
            // updater, selfie stubs and normalizer), so callers must supply exactly those classes.
            return SearchChannelViewModelImpl(
                analytics,
                channelListUseCase,
                getConfirmDetailsUseCase,
                getPrecheckNoticeUseCase,
                initiateDisbursementUseCase,
                searchChannelUiMapper,
                mapRequiredInputUseCase,
                validateInputUseCase,
                updateCategoryDetailsUseCase,
                getCurrentSelfieStatusUseCase,
                selfieVerificationLauncher,
                otpAttemptsChecker,
                channelSearchNormalizer
            )
        }
    }
}
