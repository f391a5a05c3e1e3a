/*
 * Drives the document-type selection screen. It builds the row list once, at construction, from
 * the mapper's config and exposes it as read-only state. It turns each UI action into analytics
 * calls and one-shot effects. Every action runs in its own coroutine on viewModelScope, so onEvent
 * returns at once. A selection records the chosen type, tracks the event and only then emits
 * navigation.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.analytics.UnderwritingDocSelectionAmplitudeAnalytics
import co.fentetia.atlas.underwritingdocupload.impl.presentation.selection.analytics.UnderwritingDocSelectionAmplitudeAnalyticsImpl
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiModelMapperImpl
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

class UnderwritingDocSelectionViewModelImpl(
    private val analytics: UnderwritingDocSelectionAmplitudeAnalytics,
    mapper: UnderwritingDocRowUiModelMapper,
) : UnderwritingDocSelectionViewModel() {

    /**
     * Created with no replay and no extra buffer. With no collector, emit returns at once and the
     * effect is dropped. With collectors, emit suspends until each one takes the effect.
     */
    private val mutableEffects = MutableSharedFlow<UnderwritingDocSelectionUiEffect>()

    /**
     * Built once from the mapper's config. Nothing in this class writes it again, so config
     * changes after construction don't reach the screen.
     */
    private val mutableUiState: MutableStateFlow<UnderwritingDocSelectionUiState> = MutableStateFlow(
        UnderwritingDocSelectionUiState(
            docList = (mapper as UnderwritingDocRowUiModelMapperImpl).availableDocs(),
        )
    )

    // One row per document type offered by the config; the suggested one gets a badge.
    private fun UnderwritingDocRowUiModelMapperImpl.availableDocs() = uiConfig.availableDocuments.map { type ->
        val uiData = when (type) {
            // The when is exhaustive over the enum, so adding a document type fails to compile
            // until it gets a branch here. Bank statement and proof of income show no description.
            UnderwritingDocumentType.BANK_STATEMENT -> DocUiData(
                description = EmptyDisplayText,
                icon = TalaIconResource.File,
            )
            UnderwritingDocumentType.PROOF_OF_ADDRESS -> DocUiData(
                description = ResourceDisplayText(R.string.underwriting_doc_upload_selection_address_proof_description),
                icon = TalaIconResource.Home,
            )
            UnderwritingDocumentType.PROOF_OF_INCOME -> DocUiData(
                description = EmptyDisplayText,
                icon = TalaIconResource.Card,
            )
            UnderwritingDocumentType.E_WALLET -> DocUiData(
                description = ResourceDisplayText(R.string.underwriting_doc_upload_selection_e_wallet_description),
                icon = TalaIconResource.Wallet,
            )
        }
        // Rows keep the order of availableDocuments. The tag is non-null only on the row equal to
        // suggestedDocument. If suggestedDocument is E_WALLET, only that row is badged. If the
        // suggested type isn't in the list, no row is.
        UnderwritingDocRowUiState(
            docType = type,
            icon = uiData.icon,
            title = (docTypeUiModelMapper as DocTypeUiModelMapperImpl).toDisplayText(type),
            description = uiData.description,
            tag = type.takeIf { it == uiConfig.suggestedDocument }?.let {
                ResourceDisplayText(R.string.underwriting_doc_upload_selection_suggested)
            }
        )
    }.toImmutableList()

    /**
     * Read-only views, so callers can't emit effects or replace state.
     */
    override val effects: SharedFlow<UnderwritingDocSelectionUiEffect> get() = mutableEffects

    override val uiState: StateFlow<UnderwritingDocSelectionUiState> get() = mutableUiState

    /**
     * The when must cover every action; each branch runs inside the launched coroutine.
     */
    override fun onEvent(action: UnderwritingDocSelectionUiAction) {
        viewModelScope.launch {
            when(action) {
                is UnderwritingDocSelectionUiAction.OnDocumentSelected -> {
                    val amplitudeAnalytics = analytics as UnderwritingDocSelectionAmplitudeAnalyticsImpl
                    // The property is set under the same event name before trackEvent. The value
                    // is the lowercased enum name, so PROOF_OF_ADDRESS is sent as
                    // "proof_of_address", which matches the possible values the analytics class
                    // registers.
                    amplitudeAnalytics.setEventProperty(
                        UnderwritingDocSelectionAmplitudeAnalyticsImpl.DOCUMENT_TYPE_SELECTED,
                        UnderwritingDocSelectionAmplitudeAnalyticsImpl.DOCUMENT_TYPE_KEY,
                        action.docType.name.lowercase(),
                    )
                    amplitudeAnalytics.trackEvent(name = UnderwritingDocSelectionAmplitudeAnalyticsImpl.DOCUMENT_TYPE_SELECTED)
                    // Emitted after tracking, so the event is recorded even if no collector
                    // receives the navigation.
                    mutableEffects.emit(UnderwritingDocSelectionUiEffect.NavigateToDocumentUpload(action.docType))
                }

                // Tracks the screen-view event with no properties.
                UnderwritingDocSelectionUiAction.OnScreenEntered -> {
                    (analytics as UnderwritingDocSelectionAmplitudeAnalyticsImpl).trackEvent(
                        name = UnderwritingDocSelectionAmplitudeAnalyticsImpl.DOCUMENT_TYPE_SELECTION_SCREEN_VIEWED
                    )
                }
                // Like navigation, this is lost if no one is collecting effects.
                UnderwritingDocSelectionUiAction.OnCloseClicked -> mutableEffects.emit(
                    UnderwritingDocSelectionUiEffect.CloseScreen
                )
            }
        }
    }
}
