/*
 * Loads the confirm-details data by requesting the saved input and the user's data from the remote
 * source and zipping both into one ConfirmDetailsData. Each call also records its arguments, the
 * two results and the latest error in mutable fields.
 */
package co.fentetia.cashoutoptions.cashout.domain

import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.Single

/**
 * Anvil contributes this class as the CashoutInteractor binding in the ActivityScope graph.
 */
@ContributesBinding(
    boundType = CashoutInteractor::class,
    scope = ActivityScope::class,
)
public class CashoutInteractorImpl(
    internal val remoteDataSource: CashoutRemoteDataSource,
) : CashoutInteractor {

    /**
     * Reading this before the first loadCashoutData call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loanDetails: LoanDetails

    internal var cashoutOutlet: CashoutOutlet? = null

    /**
     * Set only when the saved-input request succeeds, which happens once the returned zip is
     * subscribed, not when loadCashoutData returns.
     */
    internal var savedInput: CashoutSavedInput? = null

    internal var recipientInfo: RecipientInfo? = null

    /**
     * Holds the throwable from whichever request last reported an error; a later success does not
     * clear it.
     */
    internal var error: Throwable? = null

  override fun loadCashoutData(
      cashoutDetail: CashoutDetail,
      loanDetails: LoanDetails,
      cashoutOutlet: CashoutOutlet?,
      requestId: String?,
  ): Single<ConfirmDetailsData> {
    // Both fields are overwritten on every call, so they always describe the most recent request.
    this.loanDetails = loanDetails
    this.cashoutOutlet = cashoutOutlet
    // This call happens before the null check. With cashoutOutlet = null, getCashoutSavedInput is
    // still called, then the check throws directly from loadCashoutData, not through the Single,
    // and getUserData is never reached.
    val savedInputRequest = remoteDataSource.getCashoutSavedInput(cashoutOutlet, requestId)
        .doOnSuccess { input -> savedInput = input }
        .doOnError { throwable -> error = throwable }
    // The outlet has to be set before the user data is requested.
    val outlet = this.cashoutOutlet ?: throw UninitializedPropertyAccessException(
        "lateinit property cashoutOutlet has not been initialized")
    val userDataRequest = remoteDataSource.getUserData()
        .doOnSuccess { info -> recipientInfo = info }
        .doOnError { throwable -> error = throwable }
    // Both requests are zipped into the details, with the same arguments this call received.
    return Single.zip(savedInputRequest, userDataRequest) { input, info ->
      ConfirmDetailsData(cashoutDetail, loanDetails, outlet, requestId, input, info)
    }
  }
}
