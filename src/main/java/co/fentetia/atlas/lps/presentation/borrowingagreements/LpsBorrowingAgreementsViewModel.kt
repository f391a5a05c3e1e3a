/*
 * Defines the contract the agreements screen talks to. The view sends OnStart with the record and
 * agreement type to show, reads viewState for loading and content, and watches screenState for
 * Finish. It also collects effects for one-off errors or a jump to the PDF viewer.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class LpsBorrowingAgreementsViewModel : ViewModel(), WithBackNavigation {
    abstract val viewState: StateFlow<LpsBorrowingAgreementsViewState>
    abstract val screenState: MutableStateFlow<LpsBorrowingAgreementsScreenState>
    abstract val effects: SharedFlow<Effect>
    abstract fun onStart(event: Event.OnStart)
    interface Event {
        data class OnStart(
            val recordType: String,
            val recordId: String,
            val agreementType: LpsAgreementType
        )
    }
    sealed interface Effect {
        data class ShowError(val throwable: Throwable?) : Effect
        data object None : Effect
        data class NavigateToDocumentViewer(val content: DocumentContent.PdfBrowsable.FromDss) : Effect

    }
}
