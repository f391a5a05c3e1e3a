/*
 * Defines the contract for the in-app payment view model. The screen sends Events through onEvent,
 * renders the uiState StateFlow and collects one-off Effects from the effects Flow. The state
 * types cover three cases: a full loading page, a web view still paired with a long-wait loading
 * model, and a web view on its own. The effects carry navigation targets or error handling.
 */
package co.fentetia.atlas.tiab.cashin.presentation.payments.inapp

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.tiab.cashin.api.navigation.InAppPaymentArgs
import co.fentetia.atlas.tiab.cashin.api.navigation.PaymentMethodUnavailableParameters
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.pages.loading.LongWaitingLoadingUiModel
import co.fentetia.m3.theme.pages.webpage.TalaWebViewUiModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class InAppPaymentViewModel : ViewModel() {

    abstract val uiState: StateFlow<CashInCardPaymentUiState>

    abstract val effects: Flow<InAppPaymentViewModel.Effect>

    abstract fun onEvent(event: Event)

    /**
     * screenTitle is open, so the web-view states can narrow it to StringDisplayText while Loading
     * still accepts any DisplayText.
     */
    sealed class CashInCardPaymentUiState(open val screenTitle: DisplayText) {

        data class Loading(
            override val screenTitle: DisplayText,
            val model: LongWaitingLoadingUiModel
        ): CashInCardPaymentUiState(screenTitle)

        // Holds both the web view model and a loading model, so the loading UI can show while the
        // page loads underneath.
        data class WebViewInitialLoading(
            override val screenTitle: StringDisplayText,
            val talaWebViewUiModel: TalaWebViewUiModel,
            val longWaitingLoadingUiModel: LongWaitingLoadingUiModel,
        ): CashInCardPaymentUiState(screenTitle)

        data class WebViewReady(
            override val screenTitle: StringDisplayText,
            val talaWebViewUiModel: TalaWebViewUiModel,
        ): CashInCardPaymentUiState(screenTitle)
    }

    sealed interface Effect {
        /**
         * Carries two callbacks, so the collector can either hand the throwable to delegateAction
         * or offer a retry via reloadAction. The throwable may be null.
         */
        data class HandleExceptionOrDelegate(
            val throwable: Throwable?,
            val delegateAction: (Throwable) -> Unit,
            val reloadAction: () -> Unit,
        ) : Effect

        data class HandleDeepLink(val url: String): Effect

        data class PopInAppPaymentScreenAndLaunchPaymentMethodUnavailableScreen(
            val parameters: PaymentMethodUnavailableParameters
        ) : Effect

        data object PopToCategoryList : Effect
        data object LaunchHomeScreen : Effect
    }

    sealed interface Event {
        data class OnCreate(val params: InAppPaymentArgs) : Event
        /**
         * Only the host and the query parameters of the new URL arrive, not the full URL. Query
         * values may be null.
         */
        data class OnUrlChanged(
            val host: String?,
            val queryParams: Map<String, String?>,
        ) : Event

        data class OnUrlLoadingError(val errorMessage: String) : Event
        data object OnWebViewInitialLoadCompleted : Event
        data object OnClose : Event
        data object OnNavigateBack : Event
        data class OnDeepLinkReceived(val url: String) : Event
    }
}
