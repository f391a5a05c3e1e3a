/*
 * Drives the confirm-address screen: it stores the address the activity passes in, submits it when
 * the user confirms, and turns the outcome into navigation, dialogs and exit analytics. Request
 * code 1 ties the two halves together. A confirmed status navigates for a result with code 1. When
 * that result comes back as RESULT_OK, the activity forwards it to onActivityResult, which
 * finishes with RESULT_OK.
 */
package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.common.presentation.mvp.LifecycleStopAwareRxPresenter
import co.fentetia.mvp.rx.extensions.bindProgress as bindToView
import co.fentetia.walletui.apply.domain.ApplicationInteractor
import co.fentetia.walletui.apply.presentation.navigation.ConfirmAddressNavigator
import co.fentetia.wallet.account.domain.model.WalletAccountTransitionStatus
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import co.fentetia.wallet.apply.presentation.analytics.ConfirmAddressAnalytics
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.presentation.analytics.Amplitude
import javax.inject.Inject
import m.b.e0.b.a

internal class ConfirmAddressPresenter @Inject constructor(
    override val view: ConfirmAddressView,
    private val interactor: ApplicationInteractor,
    private val commonFailureRxObserver: CommonFailureRxObserver,
    private val navigator: ConfirmAddressNavigator,
    private val analytics: ConfirmAddressAnalytics
) : LifecycleStopAwareRxPresenter<ConfirmAddressView>(view),
    ConfirmAddressPresenterContract {

    /**
     * Set only by onShippingAddressReceived; calling onConfirmButtonClicked before that would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var shippingAddress: ShippingAddress

    override fun onActivityResult(requestCode: Int) {
        when (requestCode) {
            // Other request codes are ignored, and the screen stays open.
            1 -> view.finishWithResult()
        }
    }

    override fun onIndeterminateResult() {
        view.finishWithResult()
        analytics.logExit(Amplitude.ExitValue.WALLET_CARD_APPLY_INDETERMINATE)
    }

    override fun onModifyAddress() {
        view.finish()
        analytics.logExit(Amplitude.ExitValue.WALLET_MODIFY)
    }

    override fun onNavigateBack() {
        view.finish()
        analytics.trackBackExit()
    }

    override fun onShippingAddressReceived(shippingAddress: ShippingAddress) {
        this.shippingAddress = shippingAddress
        view.showAddress(shippingAddress)
    }

    override fun onConfirmButtonClicked() {
        // On success, the wrapped WalletAccountTransitionStatus decides the next step; the second
        // lambda shows the address error dialog. trackDisposable registers the subscription with
        // the base presenter.
        interactor.submitApplication(shippingAddress)
            .subscribeOn(m.b.m0.a.c())
            .observeOn(a.a())
            .bindToView(view)
            .subscribe(
                commonFailureRxObserver(
                    {
                        it.value.onTransitionStatus()
                    },
                    {
                        view.showAddressError()
                    }
                )
            )
            .trackDisposable()
    }

    private fun WalletAccountTransitionStatus.onTransitionStatus() {
        if (isConfirmed) {
            navigator.navigateForResult(requestCode = 1)
            analytics.logExit(Amplitude.ExitValue.WALLET_CONFIRM)
        } else {
            // When the status is not confirmed, the dialog's OK button returns through the
            // activity's onOk to onIndeterminateResult, which still finishes with RESULT_OK.
            view.showCreateAccountError()
        }
    }
}
