/*
 * Builds a GetCreditDetailsUseCaseImpl from five injected factories, each supplying one dependency
 * through its get() call, plus a loan-status use case created in place.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.LpsLineDetailsGetTransactionsUseCaseImpl_Factory
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl_Factory
import ns.Factory

/**
 * Holds one factory per constructor dependency of the use case; the loan-status use case needs
 * none because it is built without arguments.
 */
class GetCreditDetailsUseCaseImpl_Factory(
    private val securitySettingsProvider: SecuritySettingsImpl_Factory,
    private val getAccountProvider: LpsGetAccountUseCaseImpl_Factory,
    private val lineDetailsProvider: LpsLineDetailsGetTransactionsUseCaseImpl_Factory,
    private val borrowingHistoryProvider: LpsGetBorrowingHistoryUseCaseImpl_Factory,
    private val ptpStatusFactory: GetPtpStatusUseCaseImpl_Factory,
) : Factory<GetCreditDetailsUseCaseImpl> {
  /**
   * Each call constructs a new use case, calling get() on every stored factory in argument order
   * and creating a fresh IsAccountStatusWithLoanActiveUseCaseImpl.
   */
  override fun get(): GetCreditDetailsUseCaseImpl =
      GetCreditDetailsUseCaseImpl(
          securitySettings = securitySettingsProvider.get(),
          lpsGetAccountUseCase = getAccountProvider.get(),
          lpsLineDetailsGetTransactionsUseCase =
              lineDetailsProvider
                  .get(),
          lpsGetBorrowingHistoryUseCase = borrowingHistoryProvider.get(),
          getPtpStatusUseCase = ptpStatusFactory.get(),
          isAccountStatusWithLoanActiveUseCase =
              IsAccountStatusWithLoanActiveUseCaseImpl(),
      )

  companion object
}
