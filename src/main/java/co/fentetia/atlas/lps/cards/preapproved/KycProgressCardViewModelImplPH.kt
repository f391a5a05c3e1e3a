/*
 * Drives a KYC progress card from the user's KYC steps. startKycFlow either shows the in-review
 * state or loads the KYC page overview, turns each step into a card status and picks one card
 * state from those statuses. If no steps come back, it saves a survey link built from the KYC
 * documents and then reloads the steps. Every state change goes through emitState, which also
 * triggers the Braze analytics call when the card moves into StartKyc. launchKyc checks for a
 * service interruption before emitting a LaunchKyc event, then puts back the card state it had
 * before the check.
 */
package co.fentetia.atlas.lps.cards.preapproved

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.interruption.domain.models.Category
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import co.fentetia.atlas.talakyc.presentation.overview.model.QuestionToKycStepDomainMapper
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.coroutines.ActionResult
import co.fentetia.common.utils.coroutines.onError
import co.fentetia.kyc.common.manual.kycnavigator.ManualKycSurveyLinkProvider
import co.fentetia.kyc.common.manual.mappers.mapKycStepUi
import co.fentetia.kyc.domain.KycState
import co.fentetia.kyc.domain.KycStep
import co.fentetia.kyc.domain.UiStepStatus
import co.fentetia.utilities.DoOnce
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable

class KycProgressCardViewModelImplPH(
    private val brazeUserTracker: BrazeUserTracker,
    private val kycInteractor: KycInteractor,
    private val surveyInteractor: SurveyInteractor,
    private val manualKycSurveyLinkProvider: ManualKycSurveyLinkProvider,
    private val questionToKycStepMapper: QuestionToKycStepDomainMapper,
    private val serviceInterruptionDetectionUseCase: LpsServiceInterruptionDetectionUseCase
) :
    KycProgressCardViewModelPH() {
    /**
     * Set by startKycFlow and read later when StartKyc is emitted, so startKycFlow must run before
     * initializeKycSteps; reading it earlier throws.
     */
    private lateinit var approvedAmount: Money
    /**
     * Starts as Loading, so observers see a loading card until startKycFlow picks a state.
     */
    private val _uiState =
        MutableLiveData<KycCardStepsUiState>(KycCardStepsUiState.Loading)

    override val uiState: LiveData<KycCardStepsUiState>
        get() = _uiState


    /**
     * Navigation requests go here, apart from the card state in uiState.
     */
    private val _events = SingleLiveEvent<KycCardEvents>()
    override val events: LiveData<KycCardEvents>
        get() = _events


    /**
     * Invoked from emitState when the card changes into StartKyc.
     */
    private val brazeAnalyticsOnce = DoOnce {
        brazeUserTracker.logEvent("View Loan Offer: Approved")
    }

    /**
     * Only error results change the card, which then shows Error with that error.
     */
    override fun handleActionResult(result: ActionResult) {
        result.onError(viewModelScope) { error, _ ->
            emitState(KycCardStepsUiState.Error(error))
        }
    }

    /**
     * A null result is ignored.
     */
    override fun onActionResult(result: ActionResult?) {
        result?.let(::handleActionResult)
    }

    override fun startKycFlow(accountId: Long?, approvedAmount: Money, shouldInitialize: Boolean) {
        this.approvedAmount = approvedAmount
        // Without an account id, or when initialization is not asked for, no steps are loaded and
        // the card goes straight to KycInReview.
        if (shouldInitialize && accountId != null) {
            initializeKycSteps(accountId)
        } else {
            emitState(KycCardStepsUiState.KycInReview)
        }
    }

    private fun initializeKycSteps(accountId: Long) {
        // The overview map is mapped with an empty question list; the work runs on the IO
        // scheduler and the result is handled on the UI thread.
        kycInteractor.kycRepo.getKycPageOverviewMap()
            .map {
                questionToKycStepMapper.getKycSteps(emptyList(), it)
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                { kycSteps ->
                    if (!kycSteps.isNullOrEmpty()) {
                        // SUBMITTED becomes Done. A PENDING step with status Resubmit becomes
                        // Rejected. Any other PENDING step is Pending if it is the first pending
                        // step, otherwise Locked. For example, submitted, pending, pending gives
                        // Done, Pending, Locked.
                        val stepsStatus = mapKycStepUi(kycSteps).map { kycStep ->
                            when (kycStep.uiStepStatus) {
                                UiStepStatus.SUBMITTED -> KycCardStepStatus.Done
                                UiStepStatus.PENDING -> when (kycStep.kycStep.status) {
                                    KycStep.Status.Resubmit -> KycCardStepStatus.Rejected
                                    else -> if (kycStep.firstPendingStep) KycCardStepStatus.Pending else KycCardStepStatus.Locked
                                }
                            }
                        }
                        // With no Done or Rejected step the user has not started, so the card
                        // offers StartKyc. For example, Pending, Locked, Locked gives StartKyc.
                        if (!stepsStatus.any { it != KycCardStepStatus.Pending && it != KycCardStepStatus.Locked }) {
                            emitState(KycCardStepsUiState.StartKyc(accountId, approvedAmount))
                        } else {
                            // Branch order matters because any Rejected step wins over a Pending
                            // one. Done, Rejected, Pending gives ReSubmitKyc. Done, Pending,
                            // Locked gives KycInProgress. Only Done steps give KycInReview. A mix
                            // such as Done, Locked gives Error(null).
                            when {
                                stepsStatus.any { it == KycCardStepStatus.Rejected } -> emitState(
                                    KycCardStepsUiState.ReSubmitKyc(
                                        accountId,
                                        stepsStatus
                                    )
                                )

                                stepsStatus.any { it == KycCardStepStatus.Pending } -> emitState(
                                    KycCardStepsUiState.KycInProgress(
                                        accountId,
                                        stepsStatus
                                    )
                                )

                                stepsStatus.all { it == KycCardStepStatus.Done } ->
                                    emitState(KycCardStepsUiState.KycInReview)

                                else -> emitState(KycCardStepsUiState.Error(null))
                            }
                        }
                    } else {
                        // A null or empty step list means no steps are set up yet. The KYC
                        // documents are turned into a survey link and saved, and success starts
                        // initializeKycSteps again to read the steps.
                        kycInteractor.kycRepo.getKycData().map { it.getKycDocuments() }
                            .flatMapCompletable { kycDocumentList ->
                                rxCompletable {
                                    val surveyLink =
                                        manualKycSurveyLinkProvider.getKycSurveyLink(
                                            kycDocumentList
                                        )
                                    surveyInteractor.saveSurvey(surveyLink)
                                }
                            }.subscribeOnIo()
                            .observeOnUi().doOnSubscribe {
                                // Shows Loading for as long as the survey is being saved.
                                emitState(KycCardStepsUiState.Loading)
                            }
                            .subscribe({
                                // survey was saved and to retrieve questions to set the steps and display kyc steps
                                initializeKycSteps(accountId)
                            }, {
                                // A failure to fetch the KYC data or to save the survey shows
                                // Error with that throwable.
                                emitState(KycCardStepsUiState.Error(it))
                            }).apply { disposables.add(this) }
                    }
                },
                { error ->
                    emitState(KycCardStepsUiState.Error(error))
                }
            ).apply { disposables.add(this) }
    }

    /**
     * Analytics runs only when the new state is StartKyc and differs by equality from the current
     * one. The value is set either way.
     */
    private fun emitState(state: KycCardStepsUiState) {
        if (_uiState.value != state && state is KycCardStepsUiState.StartKyc) {
            brazeAnalyticsOnce.invokeOnce()
        }
        _uiState.value = state
    }

    override fun launchKyc(
        accountId: Long,
        kycState: KycState
    ) {
        // Kept so the card can go back to its earlier state, since it shows Loading during the
        // check.
        val cachedState = _uiState.value
        _uiState.value = KycCardStepsUiState.Loading
        viewModelScope.launch {
            when (val result =
                serviceInterruptionDetectionUseCase.execute(Category.APPLICATIONS_LOC)) {
                is RequestResult.Success -> {
                    // Only a Disabled result launches KYC. Any other successful result emits no
                    // event, and the card just returns to its cached state.
                    when (result.data) {
                        is LpsServiceInterruptionDetectionUseCase.ServiceInterruptionResult.Disabled -> {
                            _events.value = KycCardEvents.LaunchKyc(accountId, kycState)
                        }

                        else -> {
                        }
                    }
                }

                is RequestResult.Error -> {
                    // A failed interruption check is logged but does not block the user, so KYC is
                    // launched anyway.
                    Logger.reportMessage(
                        message = "Failed to retrieve service interruption: ${result.throwable.message}",
                        extra = null,
                        sender = this@KycProgressCardViewModelImplPH
                    )
                    _events.value = KycCardEvents.LaunchKyc(accountId, kycState)
                }
            }
            // Runs after every branch. A null cached value leaves the card on Loading.
            cachedState?.let {
                _uiState.value = it
            }
        }
    }
}
