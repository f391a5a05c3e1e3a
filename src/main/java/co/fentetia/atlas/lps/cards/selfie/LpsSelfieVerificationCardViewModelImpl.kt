/*
 * Turns card lifecycle events into UI state and one-shot navigation effects for a selfie
 * verification card. OnStart stores the card's selfie state and publishes a mapped UI model plus
 * an optional document name. OnVerifyNowClicked then reads that stored state to pick a selfie mode
 * and emits an effect that opens the selfie flow.
 */
package co.fentetia.atlas.lps.cards.selfie

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.lpscard.LpsCardUiState
import co.fentetia.atlas.lps.cards.selfie.mapper.LpsSelfieVerificationCardUiModelMapper
import co.fentetia.atlas.selfie.domain.SelfieMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class LpsSelfieVerificationCardViewModelImpl(
    private val mapper: LpsSelfieVerificationCardUiModelMapper,
) : LpsSelfieVerificationCardViewModel() {

    /**
     * Set only by OnStart and read by OnVerifyNowClicked, so OnStart must arrive first, because
     * reading a lateinit property before it is assigned throws.
     */
    private lateinit var selfieState: LpsCardUiState.SelfieVerificationState

    /**
     * Starts with no UI model and no document name until the first OnStart event fills both.
     */
    private val state = MutableStateFlow(
        value = LpsSelfieVerificationCardUiState(null, null)
    )
    override val uiState: kotlinx.coroutines.flow.StateFlow<LpsSelfieVerificationCardUiState>
        get() = state

    /**
     * No replay or buffer is configured, so emit suspends until current collectors take each
     * effect, and effects sent while nobody collects are dropped.
     */
    override val effects = MutableSharedFlow<LpsSelfieVerificationCardUiEffect>()


    override fun onEvent(event: LpsSelfieVerificationCardUiEvent) {
        when (event) {
            is LpsSelfieVerificationCardUiEvent.OnStart -> {

                this.selfieState = event.selfieState

                // update applies the copy atomically and keeps any other fields of the current
                // state, so a repeated OnStart simply overwrites both fields.
                state.update {
                    it.copy(
                        uiModel = mapper.map(event.selfieState),
                        // Only cards that ask for a selfie carry a document name
                        documentName = when (val verificationState = event.selfieState) {
                            is LpsCardUiState.SelfieVerificationState.SelfieRequiredCard -> verificationState.documentName
                            is LpsCardUiState.SelfieVerificationState.SelfieFailedCard -> verificationState.documentName
                            is LpsCardUiState.SelfieVerificationState.SelfieUnderReviewCard -> null
                        }
                    )
                }
            }

            is LpsSelfieVerificationCardUiEvent.OnVerifyNowClicked -> {
                viewModelScope.launch {
                    // ContractSigning copies its product and item id into the selfie mode, while
                    // the Disbursement object maps straight to a disbursement mode.
                    val mode = when (val selfieLaunchingFlow = selfieState.getSelfieLaunchingFlow()) {
                        is LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.ContractSigning -> {
                            SelfieMode.ContractSigning(
                                product = selfieLaunchingFlow.product,
                                productItemId = selfieLaunchingFlow.productItemId,
                            )
                        }

                        LpsCardUiState.SelfieVerificationState.SelfieLaunchingFlow.Disbursement -> SelfieMode.Disbursement("")
                    }

                    // The document name comes from the click event itself, not from the state
                    // published on OnStart.
                    effects.emit(
                        LpsSelfieVerificationCardUiEffect.OpenSelfieVerificationFlow(
                            selfieMode = mode,
                            documentName = event.documentName,
                        )
                    )
                }
            }
        }
    }
}
