/*
 * Runs the screen where the user picks one of several offer variants. OnStart loads the variants,
 * keeps the raw list in offerVariants and shows a UiState.Success with one option model per
 * variant. Selecting an option stores its id in that state, and committing claims the matching
 * variant's offerId and attaches a Confirmed model to the same state. Lasting screen content goes
 * through the StateFlow, while one-off navigation (finish, add to calendar) goes through a
 * SharedFlow of UiEffect. Commit and add-to-calendar depend on a successful OnStart having filled
 * offerVariants. The code casts several collaborators to their Impl classes to read uiConfig,
 * repository and brazeAnalytics, so those exact implementations must be injected.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.OfferVariant
import co.fentetia.payment.plans.domain.models.OfferVariantOption
import co.fentetia.payment.plans.impl.create.analytics.PersonalizedOfferAnalytics
import co.fentetia.payment.plans.impl.create.analytics.PersonalizedOfferAnalyticsImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.ClaimOfferUseCase
import co.fentetia.payment.plans.impl.create.domain.usecases.ClaimOfferUseCaseImpl
import co.fentetia.payment.plans.impl.create.domain.usecases.GetOfferVariantsUseCase
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionConfirmationUiModelMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionConfirmationUiModelMapperImpl
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionUiStateMapper
import co.fentetia.payment.plans.impl.create.presentation.mappers.OfferVariantSelectionUiStateMapperImpl
import co.fentetia.payment.plans.impl.create.presentation.models.OfferOptionUiModel
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.endOfDay
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Anvil binds this class as the OfferVariantSelectionViewModel in the ActivityScope graph, so
 * consumers depend on the abstract type and never construct this one directly.
 */
@ContributesBinding(ActivityScope::class)
class OfferVariantSelectionViewModelImpl(
    private val offerVariantsUseCase: GetOfferVariantsUseCase,
    private val claimOfferUseCase: ClaimOfferUseCase,
    private val uiStateMapper: OfferVariantSelectionUiStateMapper,
    private val confirmationMapper: OfferVariantSelectionConfirmationUiModelMapper,
    private val analytics: PersonalizedOfferAnalytics,
) : OfferVariantSelectionViewModel() {

    /**
     * Starts in Loading so collectors see a loading screen until OnStart's request completes;
     * every update replaces the whole value rather than mutating it.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Has no replay and no extra buffer, so an effect emitted while no collector is subscribed is
     * dropped and never delivered later.
     */
    private val effects = MutableSharedFlow<UiEffect>()
    /**
     * Raw domain variants from the last successful load. The option UI models hold only display
     * text, so commit and add-to-calendar look the selected id up here to get offerId, payByDate
     * and discountedBalance.
     */
    private var offerVariants: List<OfferVariantOption> = emptyList()

    /**
     * Read-only views, so only dispatch can change state or emit effects.
     */
    override val uiEffects: SharedFlow<UiEffect> get() = effects
    override val uiState: StateFlow<UiState> get() = _uiState

    /**
     * Single entry point for UI actions. State changes that need no network happen synchronously
     * on the caller's thread; loading, claiming and effect emission run in viewModelScope
     * coroutines.
     */
    override fun dispatch(action: UiActions.UiAction) {
        when (action) {
            // Each OnStart logs a screen view, resets to Loading and reloads. Two OnStarts in a
            // row start two loads, and whichever finishes last sets the state.
            UiActions.UiAction.OnStart -> {
                (analytics as PersonalizedOfferAnalyticsImpl).logScreenViewedEvent()
                _uiState.value = UiState.Loading
                viewModelScope.launch {
                    // Suspends until the use case returns either an Error carrying a throwable or
                    // a Success carrying the variant list.
                    when (val result = offerVariantsUseCase.execute()) {
                        is RequestResult.Error -> {
                            analytics.logError(result.throwable)
                            _uiState.value = UiState.Error
                        }

                        is RequestResult.Success -> {
                            // An empty list is handled like a failure, with a null throwable. This
                            // also means first() below always has an element.
                            if (result.data.isEmpty()) {
                                analytics.logError(null)
                                _uiState.value = UiState.Error
                                return@launch
                            }
                            // Stored before any mapping so that later actions can resolve option
                            // ids against the same list that produced the displayed options.
                            offerVariants = result.data
                            val uiStateMapperImpl = uiStateMapper as OfferVariantSelectionUiStateMapperImpl
                            val variants = result.data
                            require(variants.isNotEmpty()) { "Offer variants list must not be empty" }
                            // The decline text's balance and the header expiry come only from the
                            // first variant. endOfDay moves the expiry to the end of that date.
                            val originalBalance = variants.first().originalBalance
                            val expiresAt = variants.first().offerExpirationDate.endOfDay()
                            val title = ResourceDisplayText(R.string.offer_variant_selection_title)
                            val subtitle = ResourceDisplayText(R.string.offer_variant_selection_subtitle)
                            val sectionHeader = ResourceDisplayText(R.string.offer_variant_selection_section_header)
                            // Builds one option per variant, in the use case's order.
                            // forceMonthFullDisplay picks a full or short month name for the
                            // pay-by date.
                            val options = variants.map { option ->
                                val payByDate = option.payByDate.formatWith(
                                    if (uiStateMapperImpl.uiConfig.forceMonthFullDisplay) {
                                        DisplayFormat.FULL_DAY_FULL_MONTH
                                    } else {
                                        DisplayFormat.FULL_DAY_SHORT_MONTH
                                    }
                                )
                                // Each known variant gets its own tag text. UNKNOWN gets an empty
                                // string, so that option shows no visible tag text.
                                val tag: DisplayText = when (option.variant) {
                                    OfferVariant.BIGGEST_SAVINGS ->
                                        ResourceDisplayText(R.string.offer_variant_selection_tag_biggest_savings)

                                    OfferVariant.MORE_TIME ->
                                        ResourceDisplayText(R.string.offer_variant_selection_tag_more_time)

                                    OfferVariant.UNKNOWN -> StringDisplayText("")
                                }
                                // Positional arguments, in order: id, variant, tag, pay-by label,
                                // formatted date, total label, discounted total, original total,
                                // savings caption built from savingsAmount, and days caption built
                                // from payBackInDays. Their order must match the model's
                                // constructor.
                                OfferOptionUiModel(
                                    option.id,
                                    option.variant,
                                    tag,
                                    ResourceDisplayText(R.string.offer_variant_selection_pay_by),
                                    StringDisplayText(payByDate),
                                    ResourceDisplayText(R.string.offer_variant_selection_total_to_pay),
                                    StringDisplayText(
                                        MoneyAmountFormatter.format(
                                            option.discountedBalance,
                                            MoneyAmountFormatPattern.FULL
                                        )
                                    ),
                                    StringDisplayText(
                                        MoneyAmountFormatter.format(
                                            option.originalBalance,
                                            MoneyAmountFormatPattern.FULL
                                        )
                                    ),
                                    ResourceDisplayText(
                                        R.string.offer_variant_selection_savings_caption,
                                        StringDisplayText(
                                            MoneyAmountFormatter.format(
                                                option.savingsAmount,
                                                MoneyAmountFormatPattern.FULL
                                            )
                                        )
                                    ),
                                    ResourceDisplayText(
                                        R.string.offer_variant_selection_savings_caption_days,
                                        StringDisplayText(option.payBackInDays.toString())
                                    ),
                                )
                            }.toImmutableList()
                            val commitText = ResourceDisplayText(R.string.offer_variant_selection_commit)
                            // The decline button quotes the first variant's original balance, i.e.
                            // the amount owed without any offer.
                            val declineText = ResourceDisplayText(
                                R.string.offer_variant_selection_decline,
                                StringDisplayText(
                                    MoneyAmountFormatter.format(originalBalance, MoneyAmountFormatPattern.FULL)
                                )
                            )
                            // selectedOptionId and confirmation are left at their defaults, so a
                            // fresh load clears any earlier selection or confirmation.
                            _uiState.value = UiState.Success(
                                title,
                                subtitle,
                                expiresAt,
                                sectionHeader,
                                options,
                                commitText,
                                declineText,
                            )
                        }
                    }
                }
            }

            // Each exit path logs its own analytics event and then emits Finish.
            UiActions.UiAction.OnBackPressed -> {
                analytics.logBackPressed()
                emitFinish()
            }

            UiActions.UiAction.OnCloseClicked -> {
                analytics.logCloseClicked()
                emitFinish()
            }

            UiActions.UiAction.OnDeclineClicked -> {
                analytics.logDeclineClicked()
                emitFinish()
            }

            // Dismissing the error screen is logged as a close click, not as a separate event.
            UiActions.UiAction.OnErrorClicked -> {
                analytics.logCloseClicked()
                emitFinish()
            }

            // Closing the confirmation logs nothing here and only finishes.
            UiActions.UiAction.OnConfirmedDismissed -> {
                emitFinish()
            }

            is UiActions.UiAction.OnOptionSelected -> {
                // The action is ignored unless the screen is in Success and the id matches a
                // displayed option. Taps during Loading or Error, and unknown ids, are dropped
                // silently.
                val selectedOption = (_uiState.value as? UiState.Success)
                    ?.takeIf { successState -> successState.options.any { it.id == action.optionId } }
                    ?: return

                analytics.logOptionSelected(action.optionId)

                // copy keeps options, texts and any existing confirmation, and swaps only the
                // selected id.
                _uiState.value = selectedOption.copy(selectedOptionId = action.optionId)
            }

            is UiActions.UiAction.OnCommitToPlanClicked -> {
                // Committing needs both a Success state and a prior selection; otherwise nothing
                // happens.
                val selected = (_uiState.value as? UiState.Success)
                    ?.takeIf { it.selectedOptionId != null }
                    ?: return

                val selectedOptionId = selected.selectedOptionId

                // The confirm click is logged to Amplitude and to Braze before the claim starts,
                // so it is recorded even if the claim later fails.
                val analyticsImpl = analytics as PersonalizedOfferAnalyticsImpl
                analyticsImpl.logClickEvent(AmplitudeEvents.Click.Value.Confirm.value)
                analyticsImpl.brazeAnalytics.logEvent("Confirm Personalized Offer")

                // A miss means the displayed options no longer match offerVariants. That is
                // reported, logged as an error and shown as the Error state.
                val variant = offerVariants.firstOrNull { it.id == selectedOptionId }
                if (variant == null) {
                    Logger.reportMessage(
                        "Selected variant not found in loaded variants",
                        "selectedId=${selectedOptionId}",
                        this,
                    )
                    analytics.logError(null)
                    _uiState.value = UiState.Error
                    return
                }

                // The Success state is replaced by Loading during the claim. The captured selected
                // value keeps the pre-claim state, so a successful claim restores options and
                // selection. A failed claim ends in Error and the selection is lost.
                _uiState.value = UiState.Loading
                viewModelScope.launch {
                    // Claims by the variant's offerId, not by the option id, by calling the
                    // repository on the cast use case directly.
                    when (val result = (claimOfferUseCase as ClaimOfferUseCaseImpl).repository.claimOffer(variant.offerId)) {
                        is RequestResult.Error -> {
                            analytics.logError(result.throwable)
                            _uiState.value = UiState.Error
                        }

                        is RequestResult.Success -> {
                            val confirmationMapperImpl =
                                confirmationMapper as OfferVariantSelectionConfirmationUiModelMapperImpl
                            // Formatted once and reused both as a description argument and in the
                            // list of highlighted strings.
                            val formattedBalance = MoneyAmountFormatter.format(
                                variant.discountedBalance,
                                MoneyAmountFormatPattern.FULL
                            )
                            val dateFormat = if (confirmationMapperImpl.uiConfig.forceMonthFullDisplay) {
                                DisplayFormat.FULL_DAY_FULL_MONTH
                            } else {
                                DisplayFormat.FULL_DAY_SHORT_MONTH
                            }
                            val formattedPayByDate = variant.payByDate.formatWith(dateFormat)
                            // Built from the captured state, not from the current Loading value,
                            // so the confirmation appears on top of the original options and
                            // selection.
                            _uiState.value = selected.copy(
                                confirmation = UiState.Success.ConfirmationUiModel.Confirmed(
                                    ResourceDisplayText(R.string.offer_variant_selection_confirmed_title),
                                    ResourceDisplayText(
                                        R.string.offer_variant_selection_confirmed_description,
                                        StringDisplayText(formattedBalance),
                                        StringDisplayText(formattedPayByDate)
                                    ),
                                    persistentListOf(formattedBalance, formattedPayByDate),
                                    ResourceDisplayText(R.string.offer_variant_selection_confirmed_add_to_calendar),
                                )
                            )
                        }
                    }
                }
            }

            // Only valid once a Confirmed model is attached, which happens only after a successful
            // claim.
            UiActions.UiAction.OnConfirmedAddToCalendarClicked -> {
                val selected = (_uiState.value as? UiState.Success)
                    ?.takeIf { it.confirmation is UiState.Success.ConfirmationUiModel.Confirmed }
                    ?: return

                val selectedOptionId = selected.selectedOptionId
                // The raw variant is needed again because the confirmation holds only formatted
                // text, while the calendar event needs the actual payByDate.
                val variant = offerVariants.firstOrNull { it.id == selectedOptionId }
                if (variant == null) {
                    Logger.reportMessage(
                        "Selected variant not found when adding to calendar",
                        "selectedOptionId=$selectedOptionId",
                        this,
                    )
                    return
                }
                // emit is a suspend function, so it runs in viewModelScope. If no collector is
                // attached, the effect is lost and the screen does not finish.
                viewModelScope.launch {
                    effects.emit(
                        UiEffect.AddToCalendarAndFinish(
                            titleResId = R.string.calendar_title,
                            descriptionResId = R.string.calendar_description,
                            descriptionArg = MoneyAmountFormatter.formatMoney(
                                money = variant.discountedBalance,
                                moneyAmountFormatPattern = MoneyAmountFormatPattern.FULL
                            ),
                            startTime = variant.payByDate
                        )
                    )
                }
            }
        }
    }

    /**
     * Shared by every exit action. Emission is asynchronous, so dispatch returns before Finish is
     * delivered.
     */
    private fun emitFinish() {
        viewModelScope.launch { effects.emit(UiEffect.Finish) }
    }

}
