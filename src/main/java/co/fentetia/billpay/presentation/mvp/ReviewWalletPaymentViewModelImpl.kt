/*
 * Drives a review screen for paying from a wallet. loadPaymentDetails fetches the balance, builds
 * a ReviewWalletPaymentModel with a masked account id and publishes its confirmation fields.
 * confirmPayment then pays the model's amount in minor units and passes a success or failure model
 * to the payment navigator. Each Rx subscription is registered through trackDisposable. Confirming
 * only works after a successful load, and each exit action logs its own analytics event before
 * navigating.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.billpay.presentation.analytics.ReviewWalletPaymentAnalytics
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.billpay.presentation.model.ReviewWalletPaymentModel
import co.fentetia.billpay.presentation.model.WalletPaymentMethod
import co.fentetia.billpay.presentation.views.WalletPaymentFieldsBuilder
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject
import mapper.WalletPaymentMapper
import co.fentetia.billpay.presentation.navigation.WalletPaymentNavigator
import co.fentetia.billpay.domain.WalletPaymentRepository

class ReviewWalletPaymentViewModelImpl @Inject constructor(
    private val walletPaymentRepository: WalletPaymentRepository,
    private val walletPaymentFieldsBuilder: WalletPaymentFieldsBuilder,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val errorNavigator: ErrorNavigator,
    private val walletPaymentNavigator: WalletPaymentNavigator,
    private val mapper: WalletPaymentMapper,
    private val analytics: ReviewWalletPaymentAnalytics,
    private val homeNavigator: HomeNavigator,
) : ReviewWalletPaymentViewModel() {

    /**
     * Stays null until the balance load succeeds, and is replaced on every later successful load
     * or retry.
     */
    private var model: ReviewWalletPaymentModel? = null

    override val confirmationFields = MutableLiveData(listOf<ConfirmationFieldItem>())

    override val navigationEvent = NavigationEvent<Unit>()

    /**
     * Returns isConfirmEnabled, so the balance load in loadPaymentDetails is wired through that
     * flag rather than through isLoading.
     */
    override val loadingState: MutableLiveData<Boolean>
        get() = isConfirmEnabled

    /**
     * Backs the loading passed to withLoading during confirmPayment.
     */
    override fun getLoading(): MutableLiveData<Boolean> = isLoading

    private val isLoading = MutableLiveData(false)

    private val isConfirmEnabled = MutableLiveData(false)

    override fun onHelpRequested() {
        analytics.logFirstExit()
        homeNavigator.openHome()
    }

    override fun confirmPayment() {
        // Without a loaded model, confirming does nothing and logs no analytics.
        val model = model ?: return

        walletPaymentRepository
            .pay(model.paymentAmount.minorUnitAmount)
            .subscribeOn(x90.a.c())
            .observeOn(b90.a.a())
            .withLoading(isLoading)
            .doFinally(::logConfirmPayment)
            .subscribe(
                commonFailureRxObserver.invoke(
                    { success ->
                        val resultModel = mapper.toSuccessModel(model, success.value)
                        // The success model is built from the loaded model plus the value returned
                        // by the payment.
                        walletPaymentNavigator.navigate(resultModel)
                    },
                    {
                        // The failure branch needs no payment result, only the loaded model.
                        val resultModel = mapper.toFailureModel(model)
                        walletPaymentNavigator.navigate(resultModel)
                    }
                )
            ).trackDisposable()
    }

    /**
     * The balance value from the repository becomes the fourth field of the model.
     */
    override fun loadPaymentDetails(accountId: String, amountToPay: Money) {
        walletPaymentRepository
            .getBalance()
            .subscribeOn(x90.a.c())
            .observeOn(b90.a.a())
            .withLoading(loadingState)
            .subscribe(
                commonFailureRxObserver.invoke(
                    {
                        model = ReviewWalletPaymentModel(
                            WalletPaymentMethod.TalaWallet,
                            accountId.maskAccountId(),
                            amountToPay,
                            it.value,
                        )

                        // The !! is needed because model is a mutable property, so the null check
                        // cannot carry over even right after it is assigned.
                        confirmationFields.value = walletPaymentFieldsBuilder.build(model!!)
                    },

                    {
                        // Retrying calls this method again with the same account id and amount.
                        errorNavigator.navigateRetry {
                            loadPaymentDetails(accountId, amountToPay)
                        }
                    }
                )
            ).trackDisposable()
    }

    private fun String.maskAccountId(): String {
        // For example, "12345678" becomes "****5678", and a shorter id such as "12" becomes
        // "****12".
        return "****" + takeLast(4)
    }

    override fun onEditDetails() {
        analytics.logThirdExit()
        // Emits the same event as onNavigateBack, so the two differ only in the analytics logged.
        navigationEvent.emit()
    }

    override fun onNavigateBack() {
        analytics.logExitBack()
        navigationEvent.emit()
    }

    private fun logConfirmPayment() {
        // Runs through doFinally, so it logs whether the payment succeeds or fails.
        analytics.logSecondExit()
    }
}
