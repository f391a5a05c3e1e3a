package co.fentetia.atlas.lps.presentation.linesummary

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCase
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCase
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalytics
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig.AmountsInfo
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig.ConsentInfo
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig.ExtraInfo
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryConsentUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiAmountInfoMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiExtraInfoMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelMapper
import co.fentetia.atlas.lps.presentation.linesummary.mapper.LpsLineSummaryUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel.ConsentUiModel
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel.LabelWithValue
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel.TitleWithDescriptions
import co.fentetia.common.core.domain.exceptions.AccountInWrongStateException
import co.fentetia.common.core.domain.exceptions.ProjectedFeeNotFoundException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.models.ConcatDisplayText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DisplayFormat
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import mx.com.tala.R
import java.util.Locale

/**
 * A [BaseViewModel] that provides the LPS Line Summary capabilities.
 *
 * @param getLpsLineSummaryDataUseCase The use case that will allow to get the LPS Line Summary data.
 * @param drawConsentUseCase The use case that will allow to get the drawn consent for the LPS drawing.
 * @param isRepeatBorrowerUseCase The use case that will allow to check if the customer is a repeat borrower.
 * @param uiModelMapper Mapper that will prepare all the UI model for different customers.
 * @param cancelDrawUseCase Use case that will allow to cancel an LPS draw.
 * @param analytics The analytics used to track events.
 *
 * @property state The current UI state of the LPS Line Summary screen.
 * @property effect The effect that contains the details to perform the navigation.
 */
public class LpsLineSummaryViewModelImpl(
    private val getLpsLineSummaryDataUseCase: LpsLineSummaryDataRetrieverUseCase,
    private val drawConsentUseCase: LpsDrawConsentProcessUseCase,
    private val isRepeatBorrowerUseCase: CheckRepeatBorrowerUseCase,
    private val uiModelMapper: LpsLineSummaryUiModelMapper,
    private val cancelDrawUseCase: CancelDrawUseCase,
    private val analytics: OfferAmplitudeAnalytics,
) : BaseViewModel(), LpsLineSummaryViewModel {

    /**
     * Backing state that only this class writes; the screen reads it through `state`, starting
     * from the default `LpsLineSummaryUiState()`.
     */
    private val _uiState = MutableStateFlow(LpsLineSummaryUiState())
    override val state: StateFlow<LpsLineSummaryUiState> = _uiState

    /**
     * No replay and no buffer, so an effect emitted while nothing collects `effect` is dropped
     * rather than delivered later.
     */
    internal val effects = MutableSharedFlow<LpsLineSummaryViewModel.Effect>()
    override val effect: SharedFlow<LpsLineSummaryViewModel.Effect> = effects

    /**
     * These three are set only by a successful load and stay null until then; `onAgree` before a
     * load finishes passes a null consent and cannot build `GoToDisburse`.
     */
    private var accountId: String? = null
    private var drawConsent: AccountStatus.DrawConsent? = null
    internal var productType: ProductType? = null

    init {
        // The load starts as soon as the view model is built, so the first `state` the screen sees
        // may already have `isLoading` set.
        loadLineSummaryData()
    }

    /**
     * Sends the stored draw consent for processing and turns the result into exactly one
     * navigation or error effect.
     */
    override fun onAgree() {
        analytics.logActionAccepted(origin = AnalyticsSummaryScreenOrigin)
        launchSafely {
            _uiState.update { it.copy(isLoading = true) }

            when (val result = drawConsentUseCase.process(LpsDrawConsentProcessUseCase.Input(consent = drawConsent))) {
                is LpsDrawConsentProcessUseCase.DrawConsentProcessResult.Success -> {
                    // The Manual case needs the concrete option in `result.navigation`; every
                    // other case goes to LPS settings.
                    val booleanNavigation = result.navigation.toBooleanNavigation()
                    if (booleanNavigation == LpsBooleanNavigation.Manual) {
                        when (val manual = result.navigation) {
                            is LpsManualNavigationOption.RequestLine -> {
                                // Loading is cleared before the emit because `emit` can suspend
                                // until the effect is collected.
                                _uiState.update { it.copy(isLoading = false) }
                                effects.emit(
                                    LpsLineSummaryViewModel.Effect.GoToRequestLine(
                                        hasHeraldSet = manual.hasHeraldSet,
                                    ),
                                )
                            }
                            is LpsManualNavigationOption.AnotherMethod -> {
                                _uiState.update { it.copy(isLoading = false) }
                                // Copied into locals so the null checks smart-cast; mutable
                                // properties cannot be smart-cast.
                                val lpsAccountId = accountId
                                val prodType = productType
                                if (lpsAccountId != null && prodType != null) {
                                    effects.emit(
                                        LpsLineSummaryViewModel.Effect.GoToDisburse(
                                            lpsAccountId = lpsAccountId,
                                            productType = prodType,
                                        ),
                                    )
                                } else {
                                    _uiState.update { it.copy(isLoading = false) }
                                    val errorMsg = "No LpsAccountId or ProductType: cannot be Disbursed."
                                    // The map carries both values, null or not, so the report
                                    // shows which one was missing.
                                    Logger.reportMessage(errorMsg, origin = this@LpsLineSummaryViewModelImpl) {
                                        HashMap(
                                            mapOf(
                                                "productType" to prodType,
                                                "lpsAccountId" to lpsAccountId,
                                            ),
                                        )
                                    }
                                    // Retrying from this error reloads the line summary, which
                                    // sets `accountId` and `productType` again.
                                    effects.emit(
                                        LpsLineSummaryViewModel.Effect.ShowError(
                                            throwable = LpsAccountIdOrProductTypeNotFoundException(),
                                            reloadAction = ReloadLineSummaryAction(this@LpsLineSummaryViewModelImpl),
                                        ),
                                    )
                                }
                            }
                        }
                    } else {
                        // A null boolean navigation falls back to plain LPS settings instead of
                        // being dropped.
                        val navigation = booleanNavigation ?: LpsBooleanNavigation.LpsSettings
                        _uiState.update { it.copy(isLoading = false) }
                        effects.emit(LpsLineSummaryViewModel.Effect.GoToLpsSettings(navigation))
                    }
                }
                is LpsDrawConsentProcessUseCase.DrawConsentProcessResult.Error -> {
                    val throwable = result.throwable
                    analytics.logFailedValidation(throwable = throwable, origin = AnalyticsSummaryScreenOrigin)
                    _uiState.update { it.copy(isLoading = false) }
                    // A missing navigation is not shown as an error; the user is sent to request a
                    // line without a herald set.
                    if (throwable is LpsNavigationNotFoundException) {
                        effects.emit(LpsLineSummaryViewModel.Effect.GoToRequestLine(hasHeraldSet = false))
                    } else {
                        effects.emit(
                            LpsLineSummaryViewModel.Effect.ShowError(
                                throwable = throwable,
                                reloadAction = ReloadLineSummaryAction(this@LpsLineSummaryViewModelImpl),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Rejecting the offer cancels the draw and, on success, shows the draw-canceled screen.
     */
    override fun onCancel() {
        analytics.logActionRejected(origin = AnalyticsSummaryScreenOrigin)
        launchSafely {
            cancelDraw(navigateOnSuccess = true)
        }
    }

    override fun onRetryWhenProjectedFeeNotCompleted() {
        launchSafely { loadLineSummaryData() }
    }

    /**
     * Builds the whole UI model from the retrieved data and maps failures to home, a silent draw
     * cancel, or an error with reload.
     */
    private fun loadLineSummaryData() {
        launchSafely {
            analytics.logScreenViewed(origin = AnalyticsSummaryScreenOrigin)
            _uiState.update { it.copy(isLoading = true) }

            when (val result = getLpsLineSummaryDataUseCase()) {
                is LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult.Success -> {
                    val data = result.data
                    accountId = data.lpsAccount.accountId
                    productType = data.lpsAccount.productType
                    val accountStatus = data.lpsAccount.accountStatus
                    // The account must be in the DrawConsent state here; any other status makes
                    // this cast throw `ClassCastException`.
                    drawConsent = accountStatus as AccountStatus.DrawConsent
                    // Checked on every load; it decides which consent checkboxes are shown further
                    // down.
                    val isRepeatBorrower = isRepeatBorrowerUseCase.execute()

                    val lpsAccount = data.lpsAccount
                    val projectedFee = data.projectedFee
                    // Only `LpsLineSummaryUiModelMapperImpl` is accepted, because its formatters
                    // and config are read directly; any other mapper makes this cast throw.
                    val modelMapper = uiModelMapper as LpsLineSummaryUiModelMapperImpl
                    val consent = lpsAccount.accountStatus as AccountStatus.DrawConsent
                    val creditsAvailable = modelMapper.moneyFormatter.format(
                        projectedFee.nonCashCreditsAvailable,
                        lpsAccount.productType,
                    )
                    val uiConfig = modelMapper.uiConfig
                    val consentInfo = uiConfig.consentInfo
                    // Document review consent always gets the generic continue label and ignores
                    // the configured confirm button.
                    val buttonText = if (consentInfo is ConsentInfo.DocumentReviewConsent) {
                        ResourceDisplayText(R.string.continue_button)
                    } else {
                        ResourceDisplayText(uiConfig.confirmButtonRes)
                    }
                    val title = ResourceDisplayText(uiConfig.titleRes)
                    // Without credits the line is `EmptyDisplayText`, so the formatted
                    // `creditsAvailable` goes unused.
                    val creditsText: DisplayText = if (projectedFee.hasCreditsAvailable) {
                        ResourceDisplayText(uiConfig.creditsAvailableRes, StringDisplayText(creditsAvailable))
                    } else {
                        EmptyDisplayText
                    }

                    // Same rule as above: the amount-info mapper must be the Impl class, or the
                    // cast throws.
                    val amountInfoMapper = modelMapper.amountInfoMapper as LpsLineSummaryUiAmountInfoMapperImpl
                    val amountFormatter = amountInfoMapper.formattingMapper
                    // Rows keep the order of `uiConfig.amountsInfo`; `mapNotNull` drops only the
                    // tax row when no tax applies.
                    val amounts = uiConfig.amountsInfo.mapNotNull { info ->
                        when (info) {
                            is AmountsInfo.AccountStatusAmount -> LabelWithValue(
                                label = ResourceDisplayText(info.labelRes),
                                value = StringDisplayText(
                                    amountFormatter.formatMoney(consent.amount, lpsAccount.productType),
                                ),
                                isHighlighted = true,
                            )
                            is AmountsInfo.AccountStatusDueDate -> LabelWithValue(
                                label = ResourceDisplayText(info.labelRes),
                                value = StringDisplayText(amountFormatter.formatDate(consent.dueDate, info.format)),
                                isHighlighted = true,
                            )
                            is AmountsInfo.ProjectedFeeInterest -> {
                                val interestLabel = info.label
                                // Only a `WithInterestRate` label gets a formatted rate; any other
                                // label gets an empty string as its argument.
                                val rateText = (interestLabel as? AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate)?.let {
                                    // The feature flag decides whether the fixed or the regular
                                    // interest rate is shown; both come from the projected fee.
                                    val rate = if (amountInfoMapper.featureConfig.useFixedInterestRate) {
                                        projectedFee.fixedInterestRate
                                    } else {
                                        projectedFee.interestRate
                                    }
                                    amountFormatter.formatRate(rate)
                                } ?: ""
                                // The tooltip shows the partnership fee as a percentage with two
                                // decimals, e.g. 0.015 becomes "1.50".
                                val loanPartnership = lpsAccount.loanPartnership
                                val tooltip: DisplayText = if (loanPartnership != null) {
                                    // `Locale.ROOT` keeps a dot as the decimal separator whatever
                                    // the device locale is.
                                    val feeRate = StringDisplayText(
                                        "%.2f".format(Locale.ROOT, loanPartnership.partnershipFeeRate * 100.0),
                                    )
                                    // Each partnership type has its own tooltip text; a new type
                                    // needs a branch here.
                                    when (loanPartnership.type) {
                                        LpsLoanPartnership.Type.MAYA -> ResourceDisplayText(
                                            R.string.lps_line_summary_amounts_total_service_fees_label_tooltip,
                                            feeRate,
                                        )
                                        LpsLoanPartnership.Type.GOTYME -> ResourceDisplayText(
                                            R.string.lps_line_summary_amounts_total_service_fees_label_tooltip_gotyme,
                                            feeRate,
                                        )
                                    }
                                } else {
                                    EmptyDisplayText
                                }
                                LabelWithValue(
                                    label = ResourceDisplayText(interestLabel.label, StringDisplayText(rateText)),
                                    tooltip = tooltip,
                                    value = StringDisplayText(
                                        amountFormatter.formatMoney(projectedFee.totalInterest, lpsAccount.productType),
                                    ),
                                )
                            }
                            is AmountsInfo.ProjectedFeeProcessingFee -> {
                                // With `showRate` false the label resource is resolved with no
                                // arguments.
                                val labelArgs: Array<DisplayText> = if (info.showRate) {
                                    arrayOf(StringDisplayText(amountFormatter.formatRate(projectedFee.processingFeeRate)))
                                } else {
                                    emptyArray()
                                }
                                LabelWithValue(
                                    label = ResourceDisplayText(info.labelRes, *labelArgs),
                                    value = StringDisplayText(
                                        amountFormatter.formatMoney(projectedFee.totalProcessingFee, lpsAccount.productType),
                                    ),
                                )
                            }
                            is AmountsInfo.ProjectedFeeTotal -> {
                                // A Static label always uses the total-payment text; only
                                // `WithProjectedFeeDate` puts the formatted projected-fee date
                                // into the label.
                                val label = when (val totalLabel = info.label) {
                                    is AmountsInfo.ProjectedFeeTotal.Label.Static ->
                                        ResourceDisplayText(R.string.lps_line_summary_amounts_total_payment_label)
                                    is AmountsInfo.ProjectedFeeTotal.Label.WithProjectedFeeDate -> ResourceDisplayText(
                                        R.string.lps_line_summary_amounts_final_due_date_label,
                                        StringDisplayText(amountFormatter.formatDate(projectedFee.date, totalLabel.format)),
                                    )
                                }
                                LabelWithValue(
                                    label = label,
                                    value = StringDisplayText(
                                        amountFormatter.formatMoney(projectedFee.totalBalance, lpsAccount.productType),
                                    ),
                                    isHighlighted = true,
                                )
                            }
                            is AmountsInfo.ProjectedFeeTotalTax -> if (lpsAccount.hasTaxToApply) {
                                val taxLabel = info.label
                                // Interest tax takes priority: the processing-fee tax rate is used
                                // only when no interest tax applies.
                                val taxRate = if (lpsAccount.hasInterestTaxToApply) {
                                    projectedFee.taxOnInterestRate
                                } else {
                                    projectedFee.taxOnProcessingFeeRate
                                }
                                // As with interest, only a `WithInterestRate` label shows the
                                // rate; the amount is always `totalTax`.
                                val rateText = (taxLabel as? AmountsInfo.ProjectedFeeTotalTax.Label.WithInterestRate)?.let {
                                    amountFormatter.formatRate(taxRate)
                                } ?: ""
                                LabelWithValue(
                                    label = ResourceDisplayText(taxLabel.label, StringDisplayText(rateText)),
                                    value = StringDisplayText(
                                        amountFormatter.formatMoney(projectedFee.totalTax, lpsAccount.productType),
                                    ),
                                )
                            } else {
                                null
                            }
                        }
                    }

                    val extraInfoMapper = modelMapper.extraInfoMapper as LpsLineSummaryUiExtraInfoMapperImpl
                    val extraFormatter = extraInfoMapper.formattingMapper
                    // Entries keep the order of `uiConfig.extraInfo`; null results are dropped, so
                    // some configured entries may not appear.
                    val extraInfo = uiConfig.extraInfo.mapNotNull { info ->
                        when (info) {
                            // The excise duty entry is shown only when interest tax applies.
                            ExtraInfo.LpsAccountTaxRate -> if (lpsAccount.hasInterestTaxToApply) {
                                TitleWithDescriptions(
                                    title = ResourceDisplayText(R.string.lps_line_summary_excise_duty_title),
                                    description = ResourceDisplayText(
                                        R.string.lps_line_summary_excise_duty_description,
                                        StringDisplayText((lpsAccount.interestTaxRate * 100.0).toInt().toString()),
                                    ),
                                )
                            } else {
                                null
                            }
                            // Arguments are positional: the late fee percentage (truncated like
                            // the tax rate), then the contractual due date.
                            ExtraInfo.LpsAccountLateFeeRate -> TitleWithDescriptions(
                                title = ResourceDisplayText(R.string.lps_line_summary_conditional_charges_title),
                                description = ResourceDisplayText(
                                    R.string.lps_line_summary_conditional_charges_description,
                                    StringDisplayText((lpsAccount.lateFeeRate * 100.0).toInt().toString()),
                                    StringDisplayText(
                                        extraFormatter.formatDate(
                                            projectedFee.contractualDueDate,
                                            DisplayFormat.FULL_DAY_FULL_MONTH,
                                        ),
                                    ),
                                ),
                            )
                            is ExtraInfo.ProjectedFeeProcessingFeeRate -> {
                                // Arguments are built in the order the config lists them and must
                                // match the placeholders in `descriptionRes`.
                                val descriptionArgs = info.descriptionArgs.map { args ->
                                    when (args) {
                                        is ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeRate ->
                                            StringDisplayText(extraFormatter.formatRate(projectedFee.processingFeeRate))
                                        is ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithDailyInterestRate ->
                                            StringDisplayText(extraFormatter.formatRate(projectedFee.interestRate))
                                        is ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithTotalTaxRate -> {
                                            // Same priority as the tax row: the interest tax rate
                                            // when it applies, otherwise the processing-fee tax
                                            // rate, both read from the account.
                                            val taxRate = if (lpsAccount.hasInterestTaxToApply) {
                                                lpsAccount.interestTaxRate
                                            } else {
                                                lpsAccount.processingFeeTaxRate
                                            }
                                            StringDisplayText(extraFormatter.formatRate(taxRate))
                                        }
                                        is ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeTaxRate ->
                                            StringDisplayText(extraFormatter.formatRate(lpsAccount.processingFeeTaxRate))
                                    }
                                }.toTypedArray()
                                TitleWithDescriptions(
                                    title = ResourceDisplayText(info.titleRes),
                                    description = ResourceDisplayText(info.descriptionRes, *descriptionArgs),
                                )
                            }
                            is ExtraInfo.ProjectedFeeInterestRate -> {
                                val descriptionArgs = info.descriptionArgs.map { args ->
                                    when (args) {
                                        is ExtraInfo.ProjectedFeeInterestRate.DescriptionArgs.WithDailyInterestRate ->
                                            StringDisplayText(extraFormatter.formatRate(projectedFee.interestRate))
                                    }
                                }.toTypedArray()
                                TitleWithDescriptions(
                                    title = ResourceDisplayText(info.titleRes),
                                    description = ResourceDisplayText(info.descriptionRes, *descriptionArgs),
                                )
                            }
                            is ExtraInfo.ProjectedFeeLateFeeRate -> {
                                val descriptionArgs = info.descriptionArgs.map { args ->
                                    when (args) {
                                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeeRate ->
                                            StringDisplayText(extraFormatter.formatRate(projectedFee.lateFeeRate))
                                        // The late fee with tax on it, lateFeeRate × (1 +
                                        // taxOnInterestRate), e.g. 0.05 and 0.16 give 0.058.
                                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeePlusTaxOnRate ->
                                            StringDisplayText(
                                                extraFormatter.formatRate(
                                                    projectedFee.lateFeeRate +
                                                        projectedFee.lateFeeRate * projectedFee.taxOnInterestRate,
                                                ),
                                            )
                                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithProcessingFeeTaxRate ->
                                            StringDisplayText(extraFormatter.formatRate(projectedFee.taxOnProcessingFeeRate))
                                    }
                                }.toTypedArray()
                                val additionalInfoRes = info.additionalInfoRes
                                // Without an additional-info resource the entry gets a default
                                // `AdditionalInfo()` and the late-fee URL is not attached.
                                val additionalInfo = if (additionalInfoRes != null) {
                                    TitleWithDescriptions.AdditionalInfo(
                                        ResourceDisplayText(additionalInfoRes),
                                        extraInfoMapper.config.lateFeeInfoUrl,
                                    )
                                } else {
                                    TitleWithDescriptions.AdditionalInfo()
                                }
                                TitleWithDescriptions(
                                    title = ResourceDisplayText(info.titleRes),
                                    description = ResourceDisplayText(info.descriptionRes, *descriptionArgs),
                                    additionalInfo = additionalInfo,
                                )
                            }
                            is ExtraInfo.LoanPartnershipInformation -> {
                                val loanPartnership = lpsAccount.loanPartnership
                                // The partnership entry is left out entirely when the account has
                                // no loan partnership.
                                if (loanPartnership != null) {
                                    val titleRes: Int
                                    val learnMoreRes: Int
                                    val iconRes: Int
                                    // The three ids are declared without initializers, so every
                                    // branch must assign all of them or this will not compile.
                                    when (loanPartnership.type) {
                                        LpsLoanPartnership.Type.MAYA -> {
                                            titleRes = R.string.lps_line_summary_credit_funded_by_maya_bank
                                            learnMoreRes = R.string.lps_line_summary_credit_funded_by_maya_bank_learn_morre
                                            iconRes = R.drawable.ic_maya_bank
                                        }
                                        LpsLoanPartnership.Type.GOTYME -> {
                                            titleRes = R.string.lps_line_summary_credit_funded_by_gotyme
                                            learnMoreRes = R.string.lps_line_summary_credit_funded_by_gotyme_learn_more
                                            iconRes = R.drawable.ic_gotyme_bank
                                        }
                                    }
                                    TitleWithDescriptions(
                                        title = ResourceDisplayText(titleRes),
                                        additionalInfo = TitleWithDescriptions.AdditionalInfo(
                                            ResourceDisplayText(learnMoreRes),
                                            loanPartnership.disclaimerUrl,
                                        ),
                                        icon = iconRes,
                                    )
                                } else {
                                    null
                                }
                            }
                            ExtraInfo.ProjectedFeeMonthlyEffectiveInterestRate -> TitleWithDescriptions(
                                title = ResourceDisplayText(R.string.lps_line_summary_effective_interest_rate_title),
                                description = ResourceDisplayText(
                                    R.string.lps_line_summary_effective_interest_rate_description,
                                    StringDisplayText(extraFormatter.formatRate(projectedFee.monthlyEffectiveInterestRate)),
                                ),
                            )
                            // The description takes three positional arguments: projected-fee
                            // date, total day interest, then contractual due date.
                            ExtraInfo.ProjectedFeeTotalDayInterest -> {
                                val contractualDueDate = extraFormatter.formatDate(
                                    projectedFee.contractualDueDate,
                                    DisplayFormat.FULL_DAY_FULL_MONTH,
                                )
                                TitleWithDescriptions(
                                    title = ResourceDisplayText(R.string.lps_line_summary_interest_charges_title),
                                    description = ResourceDisplayText(
                                        R.string.lps_line_summary_interest_charges_description,
                                        StringDisplayText(
                                            extraFormatter.formatDate(projectedFee.date, DisplayFormat.FULL_DAY_FULL_MONTH),
                                        ),
                                        StringDisplayText(
                                            extraFormatter.formatMoney(projectedFee.totalDayInterest, lpsAccount.productType),
                                        ),
                                        StringDisplayText(contractualDueDate),
                                    ),
                                )
                            }
                            ExtraInfo.KeyFactsStatementNote -> TitleWithDescriptions(
                                description = ResourceDisplayText(R.string.lps_line_summary_key_facts_statement_note),
                            )
                            // The lending partner text is fixed and does not depend on the
                            // account's loan partnership.
                            ExtraInfo.PartnershipNote -> TitleWithDescriptions(
                                title = ResourceDisplayText(R.string.lps_line_summary_lending_partner),
                                description = ResourceDisplayText(R.string.lps_line_summary_lending_partner_cimb),
                            )
                            is ExtraInfo.Static -> TitleWithDescriptions(
                                title = ResourceDisplayText(R.string.lps_line_summary_identity_verification_title),
                                description = ResourceDisplayText(R.string.lps_line_summary_identity_verification_description),
                            )
                        }
                    }

                    // The consent mapper must also be the Impl class; only its string provider is
                    // used here.
                    val consentMapper = modelMapper.consentUiModelMapper as LpsLineSummaryConsentUiModelMapperImpl
                    val partnershipType = lpsAccount.loanPartnership?.type
                    val consentUiModel = when (consentInfo) {
                        is ConsentInfo.CheckboxesConsent -> {
                            // A checkbox is kept only when its `visibleFor` matches this customer:
                            // everyone, first-time or repeat borrower, no partnership, or one of
                            // the listed partnership types.
                            val items = consentInfo.items.filter { item ->
                                when (val visibleFor = item.visibleFor) {
                                    ConsentInfo.CheckboxesConsent.Item.VisibleFor.All -> true
                                    ConsentInfo.CheckboxesConsent.Item.VisibleFor.FirstTimeBorrower -> !isRepeatBorrower
                                    ConsentInfo.CheckboxesConsent.Item.VisibleFor.RepeatBorrower -> isRepeatBorrower
                                    ConsentInfo.CheckboxesConsent.Item.VisibleFor.NoPartnership -> partnershipType == null
                                    is ConsentInfo.CheckboxesConsent.Item.VisibleFor.Partnership ->
                                        partnershipType in visibleFor.types
                                }
                            }.map { item ->
                                val text = consentMapper.stringProvider.getString(item.textRes)
                                // `textParts` holds the sentence in order; `linkTags` holds only
                                // the parts that came from a known token.
                                val textParts = ArrayList<DisplayText>()
                                val linkTags = ArrayList<ConsentUiModel.CheckboxesConsentUi.Item.LinkTag>()
                                var lastIndex = 0
                                // Split the text around token placeholders, turning known tokens into link parts.
                                for (match in LpsLineSummaryConsentUiModelMapperImpl.TOKEN_REGEX.findAll(text)) {
                                    val start = match.range.first
                                    // `IntRange.last` is inclusive, so one is added to get the
                                    // exclusive end that `substring` expects.
                                    val end = match.range.last + 1
                                    // Text between the previous match and this one is kept as
                                    // plain text; it is skipped when two tokens touch.
                                    if (start > lastIndex) {
                                        val before = text.substring(lastIndex, start)
                                        if (before.isNotEmpty()) {
                                            textParts.add(StringDisplayText(before))
                                        }
                                    }
                                    // The key is the regex's first capture group; `fromKey`
                                    // returns null for keys it does not know.
                                    val key = match.groupValues[1]
                                    val token = ConsentInfo.CheckboxesConsent.Item.ConsentToken.fromKey(key)
                                    // A known token with no entry in `item.parts` is treated like
                                    // an unknown one.
                                    val part = if (token != null) item.parts[token] else null
                                    if (token != null && part != null) {
                                        val linkText = ResourceDisplayText(part.textRes)
                                        textParts.add(linkText)
                                        linkTags.add(
                                            ConsentUiModel.CheckboxesConsentUi.Item.LinkTag(
                                                key,
                                                linkText,
                                                part.color,
                                                part.style,
                                                part.isUnderlined,
                                            ),
                                        )
                                    } else {
                                        // An unresolved placeholder is kept verbatim, so it stays
                                        // visible instead of vanishing.
                                        textParts.add(StringDisplayText(text.substring(start, end)))
                                    }
                                    lastIndex = end
                                }
                                // Text after the last match, or the whole string when nothing
                                // matched, is added as a final plain part.
                                if (lastIndex < text.length) {
                                    val rest = text.substring(lastIndex)
                                    if (rest.isNotEmpty()) {
                                        textParts.add(StringDisplayText(rest))
                                    }
                                }
                                ConsentUiModel.CheckboxesConsentUi.Item(
                                    ConcatDisplayText(textParts),
                                    linkTags.toImmutableList(),
                                )
                            }
                            ConsentUiModel.CheckboxesConsentUi(items.toImmutableList())
                        }
                        is ConsentInfo.DocumentReviewConsent -> ConsentUiModel.DocumentReviewUi
                    }

                    // Only the presence of `poweredBy` is checked; the logo and its label are
                    // always the same.
                    val poweredByLogo = if (uiConfig.poweredBy != null) {
                        LpsLineSummaryUiModel.PoweredByLogo(
                            ResourceDisplayText(R.string.lps_line_summary_powered_by),
                            R.drawable.cimb_bank_logo,
                        )
                    } else {
                        null
                    }

                    val uiModel = LpsLineSummaryUiModel(
                        title,
                        amounts,
                        creditsText,
                        extraInfo,
                        consentUiModel,
                        buttonText,
                        poweredByLogo,
                    )
                    // Loading and model are cleared and set in one update, so the screen never
                    // shows a finished load without a model.
                    _uiState.update { it.copy(isLoading = false, uiModel = uiModel) }
                }
                is LpsLineSummaryDataRetrieverUseCase.LineSummaryDataRetrieveResult.Error -> {
                    val throwable = result.throwable
                    // A null error is replaced only for analytics; the error effect below still
                    // receives the original, possibly null, value.
                    analytics.logFailedValidation(
                        throwable = throwable ?: IllegalStateException("Unknown error retrieving line summary data"),
                        origin = AnalyticsSummaryScreenOrigin,
                    )
                    when (throwable) {
                        is AccountInWrongStateException -> {
                            _uiState.update { it.copy(isLoading = false) }
                            Logger.reportMessage(
                                "LPS Account is in wrong state for LineSummary: ${throwable.message}",
                                null,
                                this@LpsLineSummaryViewModelImpl,
                            )
                            effects.emit(LpsLineSummaryViewModel.Effect.GoToHome)
                        }
                        is ProjectedFeeNotFoundException -> cancelDraw(navigateOnSuccess = false)
                        else -> effects.emit(
                            LpsLineSummaryViewModel.Effect.ShowError(
                                throwable = throwable,
                                reloadAction = { loadLineSummaryData() },
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared by the cancel action and the missing-fee path; `navigateOnSuccess` picks
     * draw-canceled versus home.
     */
    private suspend fun cancelDraw(navigateOnSuccess: Boolean) {
        _uiState.update { it.copy(isLoading = true) }
        when (val result = cancelDrawUseCase.execute()) {
            is CancelDrawUseCase.CancelOfferResult.Canceled -> {
                _uiState.update { it.copy(isLoading = false) }
                if (navigateOnSuccess) {
                    effects.emit(LpsLineSummaryViewModel.Effect.GoToDrawCanceled)
                } else {
                    effects.emit(LpsLineSummaryViewModel.Effect.GoToHome)
                }
            }
            is CancelDrawUseCase.CancelOfferResult.Error -> {
                // A failed cancel offers a line summary reload as the retry, not another cancel.
                _uiState.update { it.copy(isLoading = false) }
                effects.emit(
                    LpsLineSummaryViewModel.Effect.ShowError(
                        throwable = result.throwable,
                        reloadAction = ReloadLineSummaryAction(this),
                    ),
                )
            }
        }
    }

    private companion object {
        /**
         * Origin value sent with every analytics event logged from this screen.
         */
        const val AnalyticsSummaryScreenOrigin = "review"
    }
}
