/*
 * Builds the due-information card's display model from a drawn account and handles its dismiss and
 * learn-more actions. OnStart stores the account and maps its repayment schedule into the model
 * held in uiState. OnDismiss later reads that stored account's current cycle state to record the
 * dismissal, then emits RemoveCard on effects. OnLearnMore logs a click and emits OpenWebView only
 * when a FAQ URL is configured. OnStart must come before OnDismiss, or the dismissal is recorded
 * with a null cycle state.
 */
package co.fentetia.atlas.lps.cards.dueinformation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationUiEffect.OpenWebView
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationUiEffect.RemoveCard
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationUiEvent.OnDismiss
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationUiEvent.OnLearnMore
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationUiEvent.OnStart
import co.fentetia.atlas.lps.cards.dueinformation.mapper.LpsDueInformationCardUiModelMapper
import co.fentetia.atlas.lps.cards.dueinformation.mapper.LpsDueInformationCardUiModelMapperImpl
import co.fentetia.atlas.lps.cards.dueinformation.model.LpsDueInformationCardUiModel
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCase
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.utilities.formatWith
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * onEvent requires the injected mapper to be LpsDueInformationCardUiModelMapperImpl and the use
 * case to be MarkDueBannerDismissedUseCaseImpl, because it reads their config and dismissalRepo
 * directly through casts.
 */
internal class LpsDueInformationCardViewModelImpl @Inject constructor(
    private val analytics: HomeAmplitudeAnalyticsV2,
    private val mapper: LpsDueInformationCardUiModelMapper,
    private val markDueBannerDismissedUseCase: MarkDueBannerDismissedUseCase,
    private val config: LpsCardsUiConfig,

    ) : LpsDueInformationCardViewModel() {
    /**
     * Holds the account from the latest OnStart. It is null until then, and OnDismiss reads it for
     * the cycle state.
     */
    private var accountStatus: AccountStatus.Drawn? = null
    /**
     * Starts with a null model, so there is nothing to show before OnStart.
     */
    private val mutableUiState = MutableStateFlow(LpsDueInformationUiState(null))
    /**
     * Has no replay and no extra buffer. Each emit suspends until current collectors take the
     * effect, and an effect emitted while nothing collects is lost.
     */
    private val mutableEffects = MutableSharedFlow<LpsDueInformationUiEffect>()
    override val uiState: StateFlow<LpsDueInformationUiState> get() = mutableUiState
    override val effects: MutableSharedFlow<LpsDueInformationUiEffect> get() = mutableEffects

    /**
     * OnStart updates the state synchronously. OnDismiss and the web-view effect run in
     * viewModelScope coroutines.
     */
    override fun onEvent(event: LpsDueInformationUiEvent) {
        when (event) {
            is OnStart -> {
                // Kept for OnDismiss, which needs the current cycle's state later.
                accountStatus = event.drawAccountStatus

                // update can rerun this lambda when another writer races it, so the lambda only
                // builds the model and has no other side effects.
                mutableUiState.update { state ->
                    val mapperImpl = mapper as LpsDueInformationCardUiModelMapperImpl
                    // Supplies the date pattern used by both late-fee branches below.
                    val dueInformationConfig = mapperImpl.config
                    val drawAccountStatus = event.drawAccountStatus
                    // Throws IllegalArgumentException when the drawn account has no repayment
                    // schedule.
                    val repaymentSchedule = requireNotNull(drawAccountStatus.repaymentSchedule)
                    // An overdue cycle takes precedence: the mapper's own model is used whatever
                    // the repayment status is.
                    val uiModel = if (repaymentSchedule.lastOverdueCycle != null) {
                        mapperImpl.createUiModel()
                    } else {
                        val currentCycle = repaymentSchedule.currentCycle
                        when (drawAccountStatus.repaymentStatus) {
                            LpsRepaymentStatus.FIRST_LATE_FEE_APPLIED -> {
                                // The second late fee entry is the one still ahead once the first fee is applied
                                val lateFeeSchedule = requireNotNull(currentCycle.lateFeeSchedule.getOrNull(1))
                                // Red danger card whose text takes the second fee's date and its
                                // amount in FULL money format, with a learn-more link in the error
                                // colour.
                                LpsDueInformationCardUiModel(
                                    Palette.Red.base,
                                    R.drawable.ic_calendar_payment_overdue_danger_lps,
                                    ResourceDisplayText(
                                        R.string.lps_due_information_first_late_fee,
                                        StringDisplayText(
                                            lateFeeSchedule.lateFeeOn.formatWith(dueInformationConfig.dateFormatPattern)
                                        ),
                                        StringDisplayText(
                                            MoneyAmountFormatter.format(
                                                lateFeeSchedule.lateFee,
                                                MoneyAmountFormatPattern.FULL
                                            )
                                        )
                                    ),
                                    LpsDueInformationCardUiModel.Action(
                                        ResourceDisplayText(R.string.lps_due_information_learn_more),
                                        TalaTextColor.Error
                                    ),
                                )
                            }

                            // Once the full late fee is applied, the card uses the mapper's model,
                            // the same as for an overdue cycle.
                            LpsRepaymentStatus.FULL_LATE_FEE_APPLIED -> mapperImpl.createUiModel()

                            else -> {
                                // Every other status uses the first scheduled late fee. An empty
                                // schedule throws here.
                                val lateFeeSchedule = requireNotNull(currentCycle.lateFeeSchedule.firstOrNull())
                                // Orange card that shows only the upcoming fee date and no amount,
                                // with a learn-more link in the primary clickable colour.
                                LpsDueInformationCardUiModel(
                                    Palette.Orange.base,
                                    R.drawable.ic_calendar_payment_overdue_primary_lps,
                                    ResourceDisplayText(
                                        R.string.lps_due_information_no_late_fee,
                                        StringDisplayText(
                                            lateFeeSchedule.lateFeeOn.formatWith(dueInformationConfig.dateFormatPattern)
                                        )
                                    ),
                                    LpsDueInformationCardUiModel.Action(
                                        ResourceDisplayText(R.string.lps_due_information_learn_more),
                                        TalaTextColor.PrimaryClickable
                                    ),
                                )
                            }
                        }
                    }
                    // Only the model is replaced. Any other state fields keep their values.
                    state.copy(
                        model =
                            uiModel
                    )
                }
            }

            OnDismiss -> {
                // RemoveCard is emitted only after the repository call returns. If that call
                // throws, no effect is sent and the card stays.
                viewModelScope.launch {
                    // This is null when OnStart never ran or the cycle chain is missing, and it is
                    // passed on as null.
                    val cycleState = accountStatus?.repaymentSchedule?.currentCycle?.state
                    // Skips the use case's own logic and calls its repository directly, always
                    // marking the card dismissed along with the current cycle's state.
                    val useCase = markDueBannerDismissedUseCase as MarkDueBannerDismissedUseCaseImpl
                    (useCase.dismissalRepo as LpsDismissalRepoImpl).markDueInformationCardDismissed(true, cycleState)
                    mutableEffects.emit(RemoveCard)
                }
            }

            is OnLearnMore -> {
                // With no FAQ URL configured, the tap does nothing: no analytics event and no
                // effect.
                val url = config.delinquentFaqUrl
                if (url != null) {
                    // Logged before the effect is emitted, using the tapped button's label as
                    // ctaText.
                    analytics.logLpsCardClickedEvent(
                        lpsState = LpsCardAnalyticsState.DUE_INFORMATION,
                        ctaKey = "know_more",
                        ctaType = "link",
                        ctaText = event.buttonText
                    )
                    // emit suspends, so it runs in a coroutine and onEvent stays non-suspending.
                    viewModelScope.launch {
                        mutableEffects.emit(OpenWebView(url = url))
                    }
                }
            }
        }
    }
}
