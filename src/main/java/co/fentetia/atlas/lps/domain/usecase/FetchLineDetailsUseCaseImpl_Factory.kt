/*
 * Assembles a FetchLineDetailsUseCaseImpl from eight factory-held dependencies plus three use
 * cases it constructs directly. Each get call asks every factory for its value in constructor
 * order. It creates LpsNonCashCreditCalculationUseCaseImpl, GetAmountPaidUseCaseImpl and
 * IsAccountStatusWithLoanActiveUseCaseImpl inline, with no provider.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsDomainConfigFactory
import co.fentetia.useragreement.domain.usecase.GetApprovedCreditLimitMetadataUseCaseImpl_Factory
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl_Factory
import ns.d_2

/**
 * Takes concrete factory types rather than abstract providers, so each dependency is tied to one
 * implementation here.
 */
public class FetchLineDetailsUseCaseImpl_Factory(
  private val configProvider: GlobalConfigModule_ProvideLpsDomainConfigFactory,
  private val userConsentsUseCaseProvider: GetUserConsentsUseCaseImpl_Factory,
  private val creditLimitMetadataUseCaseProvider: GetApprovedCreditLimitMetadataUseCaseImpl_Factory,
  private val accountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory,
  private val transactionsUseCaseProvider: LpsLineDetailsGetTransactionsUseCaseImpl_Factory,
  private val borrowingHistoryUseCaseProvider: LpsGetBorrowingHistoryUseCaseImpl_Factory,
  private val visibilityCheckerProvider: LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl_Factory,
  private val securitySettingsProvider: SecuritySettingsImpl_Factory,
) : d_2<FetchLineDetailsUseCaseImpl> {
  /**
   * Positional order must match the use case constructor. The directly built use cases fill slots
   * eight, ten and eleven, with security settings in slot nine, so any constructor change means
   * editing this call.
   */
  override fun `get`(): FetchLineDetailsUseCaseImpl = FetchLineDetailsUseCaseImpl(configProvider.`get`(),
      userConsentsUseCaseProvider.`get`(), creditLimitMetadataUseCaseProvider.`get`(),
      accountUseCaseProvider.`get`(), transactionsUseCaseProvider.`get`(),
      borrowingHistoryUseCaseProvider.`get`(), visibilityCheckerProvider.`get`(),
      LpsNonCashCreditCalculationUseCaseImpl(), securitySettingsProvider.`get`(),
      GetAmountPaidUseCaseImpl(), IsAccountStatusWithLoanActiveUseCaseImpl())

  /**
   * Empty companion with no create helper, so callers use the constructor.
   */
  public companion object
}
