/*
 * Declares the contract a QR payment-instructions screen view model must meet. It publishes screen
 * state and a loading flag as StateFlows, one-shot effects as a SharedFlow, and takes all user and
 * lifecycle input through onEvent. The UI model carries amounts, QR bitmaps, timer values and a
 * render mode that picks either native instructions or server-driven components.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.ViewModel

import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrInstructions
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Subclasses supply the flows; consumers observe uiState and loading and collect effects, which a
 * StateFlow would not replay-deduplicate the same way.
 */
abstract class QrInstructionsViewModel : ViewModel() {
    abstract val uiState: StateFlow<QrCodePaymentInstructionUiModel>
    abstract val effects: SharedFlow<Effect>
    abstract val loading: StateFlow<Boolean>

    abstract fun onEvent(event: Event)

    /**
     * Exactly one branch is active: Native holds local instructions plus optional media paths,
     * SDUI holds server components with their config.
     */
    sealed interface QrPaymentInstructionDetailsRenderMode {
        data class Native(
            val instructions: List<QrInstructions> = listOf(),
            val gifPath: String = "",
            val urlToLoad: String = ""
        ) : QrPaymentInstructionDetailsRenderMode

        data class SDUI(
            val components: List<ComponentType>,
            val config: PaymentInstructionsConfigSDUI,
        ) : QrPaymentInstructionDetailsRenderMode
    }

    /**
     * Defaults describe the state before any QR exists: isQrExpired starts true, no bitmaps, a
     * zero timer and an empty Native render mode.
     */
    data class QrCodePaymentInstructionUiModel(
        val amount: String = "",
        val transferFee: String = "",
        val showMarkPaymentAsComplete: Boolean = false,
        val downloadImage: Bitmap? = null,
        val displayImage: Bitmap? = null,
        val isQrExpired: Boolean = true,
        val isQrLoading: Boolean = false,
        val isLoading: Boolean = false,
        val isFeeDisplayable: Boolean = true,
        val expiryTimeText: String = "",
        val expiredMinutesText: String = "",
        val remainingTimeForTimer: Long = 0,
        val qrButtonText: String = "",
        val qrButtonImage: Int? = null,
        val instructionsRenderMode: QrPaymentInstructionDetailsRenderMode = QrPaymentInstructionDetailsRenderMode.Native(),
        val showPayWithOptions: Boolean = false,
    )

    /**
     * Results of share or save actions that the UI should handle once, such as opening a share
     * sheet for the uri.
     */
    sealed interface Effect {
        data class QrCodeShareUriCreated(val uri: Uri) : Effect
        data object QrCodeSaved : Effect
        data object SaveQrCodeFailed : Effect
    }

    /**
     * Inputs the screen sends, covering start-up, QR generation, expiry, saving and marking the
     * payment complete.
     */
    sealed interface Event {
        data object MarkPaymentAsCompleted : Event
        data object Start : Event
        data object GenerateQrClicked : Event
        data object QrCodeExpired : Event
        data object SaveQrCodeClicked : Event
    }

}
