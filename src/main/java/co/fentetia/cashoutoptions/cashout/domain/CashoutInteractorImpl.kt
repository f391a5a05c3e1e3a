package co.fentetia.cashoutoptions.cashout.domain

import co.fentetia.atlas.cashoutoptions.datasource.CashoutRemoteDataSourceImpl
import co.fentetia.cashin.presentation.paymentinstructions.view.FunctionConsumer
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import reactive.Flows

import completable.Subscription
import completable.Wrapper

import single.Pipe

/**
 * Binds this class as CashoutInteractor in the ActivityScope graph, so injections of the interface
 * receive it.
 */
@ContributesBinding(
    boundType = CashoutInteractor::class,
    scope = ActivityScope::class,
)
public class CashoutInteractorImpl(
    internal val remoteDataSource: CashoutRemoteDataSource,
) : CashoutInteractor {

    /**
     * Reading this before loadCashoutData assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var loanDetails: LoanDetails

    internal var cashoutOutlet: CashoutOutlet? = null

    internal var savedInput: CashoutSavedInput? = null

    internal var recipientInfo: RecipientInfo? = null

    /**
     * Both requests write here on failure, so a later failure overwrites an earlier one.
     */
    internal var error: Throwable? = null

  public fun loadCashoutData(
      cashoutDetail: CashoutDetail,
      loanDetails: LoanDetails,
      cashoutOutlet: CashoutOutlet?,
      requestId: String?,
  ): Subscription {
    this.loanDetails = loanDetails
    this.cashoutOutlet = cashoutOutlet
    // Throws ClassCastException if any other CashoutRemoteDataSource implementation is injected.
    val dataSource = remoteDataSource as CashoutRemoteDataSourceImpl
    // On success, savedInput is stored. On failure, the Throwable goes to error.
    val savedInputRequest = Wrapper(1, Pipe(
        Pipe(
            dataSource.getCashoutSavedInput(cashoutOutlet, requestId),
            FunctionConsumer({ input: CashoutSavedInput -> savedInput = input }, 12),
            1,
        ),
        FunctionConsumer({ throwable: Throwable -> error = throwable }, 13),
        0,
    ))
    // The outlet has to be set before the user data is requested.
    if (this.cashoutOutlet == null) {
      // By this point loanDetails and cashoutOutlet are already assigned and the saved-input
      // request is built, but getUserData has not been called.
      throw UninitializedPropertyAccessException(
          "lateinit property cashoutOutlet has not been initialized")
    }
    this.loanDetails.totalAmount
    val userDataRequest = dataSource.getUserData()
    // Both requests are zipped and handed to CashoutDataRequest together with the same arguments
    // this call received.
    return Subscription(
        Flows.zip(
            savedInputRequest,
            Wrapper(1, Pipe(
                Pipe(
                    userDataRequest,
                    FunctionConsumer({ info: RecipientInfo -> recipientInfo = info }, 14),
                    1,
                ),
                FunctionConsumer({ throwable: Throwable -> error = throwable }, 15),
                0,
            )),
        ),
        CashoutDataRequest(
            this@CashoutInteractorImpl,
            cashoutDetail,
            loanDetails,
            cashoutOutlet,
            requestId,
        ),
        null,
        0,
    )
  }
}
