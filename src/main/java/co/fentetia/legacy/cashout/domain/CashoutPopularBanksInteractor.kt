/*
 * Gathers the popular banks data: the bank list, the saved input and the recipient info. Each of
 * the three requests has lambdas that store its result, or record an error, in shared fields, and
 * the requests are combined into one Completable. The result is built from those fields after
 * rethrowing any recorded error. The outlet is not passed in by the caller: both outlet-based
 * requests build a new CashoutOutlet with CashoutChannelId.BANK.
 */
package co.fentetia.legacy.cashout.domain

import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.PopularBanksData
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.atlas.cashout.data.CashoutDataSource
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class CashoutPopularBanksInteractor @Inject constructor(
  private val cashoutDataSource: CashoutDataSource
) {

  /**
   * Like savedInput and recipientInfo, this field throws UninitializedPropertyAccessException if
   * it is read before its request assigns it.
   */
  private lateinit var banks: List<Bank>
  private lateinit var savedInput: CashoutSavedInput
  private lateinit var recipientInfo: RecipientInfo
  /**
   * Written by all three requests. Only the last failure written is kept.
   */
  private var error: Throwable? = null

  fun loadPopularBanks(cashoutDetail: CashoutDetail, loanDetails: LoanDetails): Single<PopularBanksData> {
    // Cleared on each load so that a stale failure from a previous call is not rethrown.
    error = null

    return requestAllData(loanDetails).K {
      buildPopularBanksData(cashoutDetail, loanDetails)
    }
  }

  // Rethrows the error recorded by any of the requests before building the result
  private fun buildPopularBanksData(cashoutDetail: CashoutDetail, loanDetails: LoanDetails): PopularBanksData {
    error?.let { throw it }
    return PopularBanksData(banks, cashoutDetail, loanDetails, savedInput, recipientInfo)
  }


  /**
   * loanDetails is passed down as a parameter rather than kept in a field, because only
   * requestUserData needs it, for its total amount.
   */
  private fun requestAllData(loanDetails: LoanDetails): Completable {
    return Completable.z(fetchBanks(),requestSavedInput(), requestUserData(loanDetails))
  }

  private fun fetchBanks(): Completable {
    return cashoutDataSource.getBanks().o{
      this.banks = it
    }.m{
      this.error = it
    }.y()
  }

  private fun requestSavedInput(): Completable {
    // A new bank outlet is built for this call, not shared with requestUserData.
    return cashoutDataSource.getSavedInput(CashoutOutlet(CashoutChannelId.BANK)).o{
      savedInput = it
    }.m {
      error = it
    }.y()
  }

  private fun requestUserData(loanDetails: LoanDetails): Completable {
    // The recipient info depends on the loan's total amount as well as on the bank outlet.
    return cashoutDataSource.getRecipientInfo(CashoutOutlet(CashoutChannelId.BANK), loanDetails.totalAmount).o{
      recipientInfo = it
    }.m{
      error = it
    }.y()
  }

}
