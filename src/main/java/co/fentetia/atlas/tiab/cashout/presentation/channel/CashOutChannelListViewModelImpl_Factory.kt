/*
 * Creates CashOutChannelListViewModelImpl by pulling one instance from each injected provider and
 * building the remaining dependencies directly. Input mapping, category update, selfie status and
 * selfie launching are supplied by fixed local implementations, a no-op and a stub, so they cannot
 * be replaced through injection. Each get call builds a new view model.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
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
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalytics
import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Takes concrete factory types and stores most of them as providers of the matching interfaces;
 * only the precheck notice factory is kept under its own concrete type.
 */
internal class CashOutChannelListViewModelImpl_Factory(
    analyticsFactory: CashOutAmplitudeAnalyticsImpl_Factory,
    uiStateMapperFactory: CashOutChannelListUiStateMapperImpl_Factory,
    channelListUseCaseFactory: ChannelListUseCaseImpl_Factory,
    getConfirmDetailsUseCaseFactory: GetConfirmDetailsUseCaseImpl_Factory,
    initiateDisbursementUseCaseFactory: InitiateDisbursementUseCaseImpl_Factory,
    validateInputUseCaseFactory: ValidateInputUseCaseImpl_Factory,
    otpAttemptsCheckerFactory: OtpAttemptsCheckerImpl_Factory,
    val getPrecheckNoticeUseCaseProvider: GetPrecheckNoticeUseCaseImpl_Factory,
) : Factory<CashOutChannelListViewModelImpl> {

    /**
     * This widening assignment compiles only because each concrete factory implements Provider for
     * a subtype of the interface named here.
     */
    val analyticsProvider: Provider<out CashOutAmplitudeAnalytics> = analyticsFactory

    val uiStateMapperProvider: Provider<out CashOutChannelListUiStateMapper> = uiStateMapperFactory

    val channelListUseCaseProvider: Provider<out ChannelListUseCase> = channelListUseCaseFactory

    val getConfirmDetailsUseCaseProvider: Provider<out GetConfirmDetailsUseCase> = getConfirmDetailsUseCaseFactory

    val initiateDisbursementUseCaseProvider: Provider<out InitiateDisbursementUseCase> =
        initiateDisbursementUseCaseFactory

    val validateInputUseCaseProvider: Provider<out ValidateInputUseCase> = validateInputUseCaseFactory

    val otpAttemptsCheckerProvider: Provider<out OtpAttemptsChecker> = otpAttemptsCheckerFactory

    /**
     * The arguments are positional and must follow the constructor's order. The four direct
     * instances are built again on every call, while whether the provider values are shared
     * depends on those factories.
     */
    override fun get(): CashOutChannelListViewModelImpl {
        return CashOutChannelListViewModelImpl(
            analyticsProvider.get(),
            uiStateMapperProvider.get(),
            channelListUseCaseProvider.get(),
            getConfirmDetailsUseCaseProvider.get(),
            initiateDisbursementUseCaseProvider.get(),
            MapRequiredInputUseCaseImpl(),
            UpdateCategoryDetailsUseCaseImpl(),
            validateInputUseCaseProvider.get(),
            NoOpGetCurrentSelfieStatusUseCaseImpl(),
            SelfieVerificationLauncherStub(),
            otpAttemptsCheckerProvider.get(),
            getPrecheckNoticeUseCaseProvider.get(),
        )
    }

    companion object
}
