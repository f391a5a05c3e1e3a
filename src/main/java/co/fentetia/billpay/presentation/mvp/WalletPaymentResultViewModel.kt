package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.billpay.domain.model.WalletPaymentResultModel
import co.fentetia.billpay.presentation.model.WalletPaymentResultUiModel

/**
 * The wallet payment result screen's view model (the first commit lacks it; written from the
 * screen): the result that the screen was handed, resolved for display, and the screen's exits.
 */
abstract class WalletPaymentResultViewModel : ViewModel() {
    abstract val resultResolvedUiModel: LiveData<WalletPaymentResultUiModel>

    abstract fun setPaymentResult(dataModel: WalletPaymentResultModel)

    abstract fun handleBack()

    abstract fun handleClose()

    abstract fun handleShareReceiptPressed()
}
