/*
 * Declares, without implementing, the view model contract for the QR payment-instructions screen.
 * Screen state flows out as a StateFlow of QrCodePaymentInstructionUiModel, with loading and
 * expiry on separate streams, while the view reports user actions and QR expiry through
 * Unit-returning callbacks. Only onPaymentStatusChanged takes data.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.graphics.Bitmap
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

public abstract class QrPaymentInstructionsViewModel : BaseRxViewModel() {
    public abstract fun onQrExpired(): Unit

    public abstract fun onRefreshQrClicked(): Unit

    /**
     * The QR image to save; throws while the screen has none yet.
     */
    public abstract fun getQrCodeBitmap(): Bitmap

    /**
     * Separate from the isLoading and isQrLoading flags in the UI model; as a StateFlow it always
     * holds a current value for new collectors.
     */
    public abstract fun getLoadingState(): StateFlow<Boolean>

    /**
     * Typed as a plain Flow rather than a StateFlow, so callers get no guaranteed current value to
     * read.
     */
    public abstract fun observeExpiry(): Flow<QrCodePaymentInstructionsEvents>

    public abstract fun observeEvents(): StateFlow<QrCodePaymentInstructionUiModel>

    public abstract fun onBackClicked(): Unit

    public abstract fun onCloseClicked(): Unit

    public abstract fun onMarkAsCompleteClicked(): Unit

    public abstract fun onHowToPayClicked(): Unit

    public abstract fun onShareQrClicked(): Unit

    public abstract fun onDownloadQrClicked(): Unit

    /**
     * payout is nullable, so implementations must handle a QR status update that arrives with no
     * disbursement status.
     */
    public abstract fun onPaymentStatusChanged(qrOptions: PaymentOption.QrCode, payout: CashoutDisbursementStatus?)

    /**
     * Immutable screen snapshot where each default stands for a blank screen; isQrExpired starts
     * true, so a model built from defaults shows the QR as expired until an update sets it false.
     */
    public data class QrCodePaymentInstructionUiModel(
        public val toolbarTitle: String = "",
        public val showToolbarClose: Boolean = false,
        public val channelOptionsTitle: String = "",
        public val isCountDownInHours: Boolean = false,
        public val isSingleLogo: Boolean = false,
        public val totalAmountText: String = "",
        public val isDeductFeeFromTotalAmountValue: Boolean = false,
        public val amount: String = "",
        public val transferFee: String = "",
        public val instructionsHeader: String = "",
        public val showHowToPayAmination: Boolean = true,
        public val instructions: List<QrInstructions> = emptyList(),
        public val showConcatUsText: Boolean = false,
        public val showMarkPaymentAsComplete: Boolean = false,
        public val urlToLoad: String = "",
        public val gifPath: String = "",
        public val downloadImage: Bitmap? = null,
        public val displayImage: Bitmap? = null,
        public val isQrExpired: Boolean = true,
        public val isQrLoading: Boolean = false,
        public val isLoading: Boolean = false,
        public val expiryTimeText: String = "",
        public val expiredMinutesText: String = "",
        public val remainingTimeForTimer: Long = 0L,
        public val qrButtonText: String = "",
        public val qrButtonImage: Int? = null,
        public val referenceNumber: String? = null,
    )
}
