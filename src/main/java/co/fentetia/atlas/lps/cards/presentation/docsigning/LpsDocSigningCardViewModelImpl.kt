/*
 * Drives a document-signing card: an OnStart event stores the card state and publishes a matching
 * UI model, and a CTA click turns that stored state into a one-off navigation effect. The UI model
 * goes out through uiState, which starts with no model, and navigation goes out through effects.
 * OnStart must arrive before any OnCtaClicked, because the click handler reads the state that
 * OnStart saved. For a failed card, the click also removes the stored product item id of the sign
 * request before it resolves where the withdraw flow should go.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.presentation.docsigning.mapper.LpsDocSigningCardUiModelMapper
import co.fentetia.atlas.lps.cards.presentation.docsigning.model.LpsDocSigningCardUiModel
import co.fentetia.atlas.lps.core.domain.model.toDrawAvailableData
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCase
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.data.SignRequestLocalDataSourceImpl
import co.fentetia.useragreement.domain.usecase.ClearSignRequestProductItemIdUseCase
import co.fentetia.useragreement.domain.usecase.ClearSignRequestProductItemIdUseCaseImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

class LpsDocSigningCardViewModelImpl(
    private val mapper: LpsDocSigningCardUiModelMapper,
    private val clearSignRequestProductItemIdUseCase: ClearSignRequestProductItemIdUseCase,
    private val getWithdrawNavigationEventUseCase: GetWithdrawNavigationEventUseCase,
) : LpsDocSigningCardViewModel() {

    /**
     * Starts with a null model, so the card has nothing to draw until OnStart maps a state.
     */
    private val _uiState: MutableStateFlow<LpsDocSigningCardUiState> = MutableStateFlow(
        LpsDocSigningCardUiState(
            lpsDocSigningCardUiModel = null,
        )
    )
    override val uiState: StateFlow<LpsDocSigningCardUiState> = _uiState

    /**
     * Built with no replay, so an effect emitted while no collector is subscribed is dropped and
     * is not delivered to later collectors.
     */
    private val _uiEffect: MutableSharedFlow<UiEffect> = MutableSharedFlow<UiEffect>()
    override val effects: SharedFlow<UiEffect> = _uiEffect

    /**
     * Only OnStart sets this, so a CTA click before any OnStart throws because the lateinit field
     * is still uninitialized.
     */
    private lateinit var docSigningState: LpsCardUiState.DocSigningState

    override fun onEvent(event: LpsDocSigningCardUiEvent) {
        when (event) {
            is LpsDocSigningCardUiEvent.OnStart -> {
                docSigningState = event.docSigningState
                // In-progress picks the teal image with the extra true flag and the in-progress
                // texts, and failed picks the red image and the failed texts.
                val model = when (docSigningState) {
                    is LpsCardUiState.DocSigningState.DocSigningInProgressCard ->
                        LpsDocSigningCardUiModel(
                            LpsDocSigningCardUiModel.ImageUiModel(R.drawable.img_doc_signing_in_progress, true),
                            Palette.Teal.color,
                            ResourceDisplayText(R.string.lps_doc_signing_in_progress_title),
                            ResourceDisplayText(R.string.lps_doc_signing_in_progress_description),
                            ResourceDisplayText(R.string.lps_doc_signing_in_progress_button),
                        )
                    is LpsCardUiState.DocSigningState.DocSigningFailedCard ->
                        LpsDocSigningCardUiModel(
                            LpsDocSigningCardUiModel.ImageUiModel(R.drawable.img_doc_signing_failed),
                            Palette.Red.color,
                            ResourceDisplayText(R.string.lps_doc_signing_failed_title),
                            ResourceDisplayText(R.string.lps_doc_signing_failed_description),
                            ResourceDisplayText(R.string.lps_doc_signing_failed_button),
                        )
                }
                // copy keeps every other field of the current state and replaces only the model.
                _uiState.update { it.copy(lpsDocSigningCardUiModel = model) }
            }
            is LpsDocSigningCardUiEvent.OnCtaClicked ->
                when (val state = docSigningState) {
                    // The in-progress card is matched by equality rather than by type, and its CTA
                    // only sends the user home.
                    LpsCardUiState.DocSigningState.DocSigningInProgressCard ->
                        viewModelScope.launch { _uiEffect.emit(UiEffect.NavigateToHome) }
                    is LpsCardUiState.DocSigningState.DocSigningFailedCard -> {
                        // Read before the launch, so the coroutine works from the failed card's
                        // status as it was at this click.
                        val accountStatus = state.accountStatus
                        // Drop the stored product item id of the pending sign request
                        val editor = (((clearSignRequestProductItemIdUseCase as ClearSignRequestProductItemIdUseCaseImpl)
                            .userAgreementRepo as UserAgreementRepoImpl)
                            .signRequestLocalDataSource as SignRequestLocalDataSourceImpl)
                            .preferences
                            .edit()
                        // Only this one key is removed, and other entries in the same preferences
                        // stay.
                        editor.remove("co.fentetia.useragreement.sign_request.product_item_id")
                        // The editor's removal takes effect only once apply is called.
                        editor.apply()
                        viewModelScope.launch {
                            // Runs in viewModelScope, so the resolution and the emit that follows
                            // are cancelled if the view model is cleared.
                            val navEvent = (getWithdrawNavigationEventUseCase as GetWithdrawNavigationEventUseCaseImpl).resolveWithdrawNavigationEvent(
                                accountStatus.toDrawAvailableData()
                            )
                            _uiEffect.emit(UiEffect.NavigateToWithdraw(navEvent))
                        }
                    }
                }
        }
    }
}
