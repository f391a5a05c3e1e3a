/*
 * Assembles the data for a cashout confirmation step. The caller's loan details and outlet are
 * kept in fields, and two data source requests are combined into one Completable. Lambdas attached
 * to those requests store the saved input and recipient info, or record an error, in shared
 * fields. The result is then built from those fields, so it depends on both requests having stored
 * their values first.
 */
package co.fentetia.legacy.cashout.domain

import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.atlas.cashout.data.CashoutDataSource
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class CashoutInteractorImpl @Inject constructor(
  private val cashoutDataSource: CashoutDataSource
): CashoutInteractor {


  /**
   * Read by requestUserData for the total amount sent with the recipient info request.
   */
  private lateinit var loanDetails: LoanDetails
  private lateinit var cashoutOutlet: CashoutOutlet
  /**
   * Reading this or recipientInfo before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var savedInput: CashoutSavedInput
  private lateinit var recipientInfo: RecipientInfo
  /**
   * Shared by both requests. Only one failure is kept, and a later write overwrites an earlier
   * one.
   */
  private var error: Throwable? = null

  override fun loadConfirmDetails(cashoutDetail: CashoutDetail, loanDetails: LoanDetails,cashoutOutlet: CashoutOutlet): Single<ConfirmDetailsData> {
    // Both assignments must come before requestRequiredData, because the request methods read
    // these fields when they build their calls.
    this.loanDetails = loanDetails
    this.cashoutOutlet = cashoutOutlet
    // Cleared on each load so that a failure stored by an earlier load does not fail this one.
    this.error = null

    return requestRequiredData().K {
      buildConfirmDetailsData(cashoutDetail,loanDetails,cashoutOutlet)
    }
  }

  // Rethrows the error recorded by any of the requests before building the result
  private fun buildConfirmDetailsData(cashoutDetail: CashoutDetail, loanDetails: LoanDetails, cashoutOutlet: CashoutOutlet): ConfirmDetailsData {
    error?.let { throw it }
    return ConfirmDetailsData(cashoutDetail, loanDetails, cashoutOutlet, savedInput, recipientInfo)
  }

  private fun requestRequiredData(): Completable {
     return Completable.z(requestSavedInput(), requestUserData())
  }


  private fun requestSavedInput(): Completable {
    return cashoutDataSource.getSavedInput(cashoutOutlet).o{
      savedInput = it
    }.m {
      error = it
    }.y()
  }

  private fun requestUserData(): Completable {
    return cashoutDataSource.getRecipientInfo(cashoutOutlet, loanDetails.totalAmount).o{
      recipientInfo = it
    }.m{
      error = it
    }.y()
  }

}
