/*
 * Builds a new CashOutCategoryListViewModelImpl on each get call. It takes one value from each
 * injected provider and passes those values, along with several helpers it constructs directly, to
 * the view model constructor. Eight provider arguments are stored widened to Provider2 of their
 * interface. The OTP attempts checker provider keeps its concrete factory type. The factory caches
 * nothing itself, so whether a dependency is shared depends on each provider.
 */
package co.fentetia.atlas.tiab.cashout.presentation.category

import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.atlas.tiab.cashout.api.domain.GetPrecheckNoticeUseCase
import co.fentetia.atlas.tiab.cashout.domain.autopay.GetPrecheckNoticeUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.category.CategoryListUseCase
import co.fentetia.atlas.tiab.cashout.domain.category.CategoryListUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.channel.ShowSuggestionListUseCaseImpl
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
import co.fentetia.cashoutoptions.cashout.analytics.braze.NewCashoutOptionsBrazeAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.braze.NewCashoutOptionsBrazeAnalyticsImpl_Factory
import ns.Factory
import ns.Provider2

/**
 * Each widening assignment below compiles only because that factory is a Provider2 of a subtype of
 * the named interface.
 */
public class CashOutCategoryListViewModelImpl_Factory(
  uiStateMapperProvider: CashOutCategoryListUiStateMapperImpl_Factory,
  categoryListUseCaseProvider: CategoryListUseCaseImpl_Factory,
  getConfirmDetailsUseCaseProvider: GetConfirmDetailsUseCaseImpl_Factory,
  getPrecheckNoticeUseCaseProvider: GetPrecheckNoticeUseCaseImpl_Factory,
  initiateDisbursementUseCaseProvider: InitiateDisbursementUseCaseImpl_Factory,
  newCashoutOptionsBrazeAnalyticsProvider: NewCashoutOptionsBrazeAnalyticsImpl_Factory,
  cashOutAmplitudeAnalyticsProvider: CashOutAmplitudeAnalyticsImpl_Factory,
  validateInputUseCaseProvider: ValidateInputUseCaseImpl_Factory,
  private val otpAttemptsCheckerProvider: OtpAttemptsCheckerImpl_Factory,
) : Factory<CashOutCategoryListViewModelImpl> {
  /**
   * The out-projection lets these fields only produce values, which is all get needs from them.
   */
  private val uiStateMapperProvider: Provider2<out CashOutCategoryListUiStateMapper> =
      uiStateMapperProvider
  private val categoryListUseCaseProvider: Provider2<out CategoryListUseCase> =
      categoryListUseCaseProvider
  private val getConfirmDetailsUseCaseProvider: Provider2<out GetConfirmDetailsUseCase> =
      getConfirmDetailsUseCaseProvider
  private val getPrecheckNoticeUseCaseProvider: Provider2<out GetPrecheckNoticeUseCase> =
      getPrecheckNoticeUseCaseProvider
  private val initiateDisbursementUseCaseProvider: Provider2<out InitiateDisbursementUseCase> =
      initiateDisbursementUseCaseProvider
  private val newCashoutOptionsBrazeAnalyticsProvider:
      Provider2<out NewCashoutOptionsBrazeAnalytics> = newCashoutOptionsBrazeAnalyticsProvider
  private val cashOutAmplitudeAnalyticsProvider: Provider2<out CashOutAmplitudeAnalytics> =
      cashOutAmplitudeAnalyticsProvider
  private val validateInputUseCaseProvider: Provider2<out ValidateInputUseCase> =
      validateInputUseCaseProvider

  /**
   * Arguments are positional, so these fourteen values must follow the view model constructor
   * order exactly. Nine come from providers. MapRequiredInputUseCaseImpl,
   * ShowSuggestionListUseCaseImpl, UpdateCategoryDetailsUseCaseImpl, the no-op selfie status use
   * case and the selfie launcher stub are created inline, so each view model gets its own
   * instances of those five.
   */
  override fun `get`(): CashOutCategoryListViewModelImpl = CashOutCategoryListViewModelImpl(
      uiStateMapperProvider.get(),
      categoryListUseCaseProvider.get(), getConfirmDetailsUseCaseProvider.get(),
      getPrecheckNoticeUseCaseProvider.get(), initiateDisbursementUseCaseProvider.get(),
      MapRequiredInputUseCaseImpl(), newCashoutOptionsBrazeAnalyticsProvider.get(),
      cashOutAmplitudeAnalyticsProvider.get(), ShowSuggestionListUseCaseImpl(),
      UpdateCategoryDetailsUseCaseImpl(), validateInputUseCaseProvider.get(),
      NoOpGetCurrentSelfieStatusUseCaseImpl(), SelfieVerificationLauncherStub(),
      otpAttemptsCheckerProvider.get())

  /**
   * The companion declares no members.
   */
  public companion object
}
