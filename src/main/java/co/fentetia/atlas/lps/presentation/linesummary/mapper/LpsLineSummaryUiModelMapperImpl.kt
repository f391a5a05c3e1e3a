package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig.AmountsInfo
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig.ConsentInfo
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig.ExtraInfo
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryData
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel.ConsentUiModel
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel.LabelWithValue
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel.TitleWithDescriptions
import co.fentetia.m3.theme.models.ConcatDisplayText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DisplayFormat
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R
import java.util.Locale

/**
 * Builds the line summary's ui model from the draw waiting on consent and the fees of its due date,
 * in the sections and order of the country's line summary config.
 */
class LpsLineSummaryUiModelMapperImpl(
    internal val config: LpsLineSummaryUiConfig,
    internal val extraInfoMapper: LpsLineSummaryUiExtraInfoMapper,
    internal val amountInfoMapper: LpsLineSummaryUiAmountInfoMapper,
    internal val consentUiModelMapper: LpsLineSummaryConsentUiModelMapper,
    internal val moneyFormatter: LpsMoneyFormatter,
) : LpsLineSummaryUiModelMapper {

    override fun map(data: LpsLineSummaryData): LpsLineSummaryUiModel {
        val lpsAccount = data.lpsAccount
        val projectedFee = data.projectedFee
        val consent = lpsAccount.accountStatus as AccountStatus.DrawConsent
        val creditsAvailable = moneyFormatter.formatAmount(
            projectedFee.nonCashCreditsAvailable,
            lpsAccount.productType,
        )
        val uiConfig = config
        val consentInfo = uiConfig.consentInfo
        // Document review consent always gets the generic continue label and ignores
        // the configured confirm button.
        val buttonText = if (consentInfo is ConsentInfo.DocumentReviewConsent) {
            ResourceDisplayText(R.string.continue_button)
        } else {
            ResourceDisplayText(uiConfig.acceptButtonResId)
        }
        val title = ResourceDisplayText(uiConfig.screenTitle)
        // Without credits the line is `EmptyDisplayText`, so the formatted
        // `creditsAvailable` goes unused.
        val creditsText: DisplayText = if (projectedFee.hasCreditsAvailable) {
            ResourceDisplayText(uiConfig.creditInfoResId, StringDisplayText(creditsAvailable))
        } else {
            EmptyDisplayText
        }

        // Same rule as above: the amount-info mapper must be the Impl class, or the
        // cast throws.
        val amountInfoMapper = this.amountInfoMapper as LpsLineSummaryUiAmountInfoMapperImpl
        val amountFormatter = amountInfoMapper.formattingMapper
        // Rows keep the order of `uiConfig.amountsInfo`; `mapNotNull` drops only the
        // tax row when no tax applies.
        val amounts = uiConfig.amountsInfo.mapNotNull { info ->
            when (info) {
                is AmountsInfo.AccountStatusAmount -> LabelWithValue(
                    label = ResourceDisplayText(info.label),
                    value = StringDisplayText(
                        amountFormatter.formatMoney(consent.amount, lpsAccount.productType),
                    ),
                    areDataInBold = true,
                )
                is AmountsInfo.AccountStatusDueDate -> LabelWithValue(
                    label = ResourceDisplayText(info.label),
                    value = StringDisplayText(amountFormatter.formatDate(consent.dueDate, info.dateFormat)),
                    areDataInBold = true,
                )
                is AmountsInfo.ProjectedFeeInterest -> {
                    val interestLabel = info.label
                    // Only a `WithInterestRate` label gets a formatted rate; any other
                    // label gets an empty string as its argument.
                    val rateText = (interestLabel as? AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate)?.let {
                        // The feature flag decides whether the fixed or the regular
                        // interest rate is shown; both come from the projected fee.
                        val rate = if (amountInfoMapper.config.shouldUseOneDrawFixedInterestRate) {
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
                        labelTooltip = tooltip,
                        value = StringDisplayText(
                            amountFormatter.formatMoney(projectedFee.totalInterest, lpsAccount.productType),
                        ),
                    )
                }
                is AmountsInfo.ProjectedFeeProcessingFee -> {
                    // With `showRate` false the label resource is resolved with no
                    // arguments.
                    val labelArgs: Array<DisplayText> = if (info.showRateOnTitle) {
                        arrayOf(StringDisplayText(amountFormatter.formatRate(projectedFee.processingFeeRate)))
                    } else {
                        emptyArray()
                    }
                    LabelWithValue(
                        label = ResourceDisplayText(info.titleResId, *labelArgs),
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
                            StringDisplayText(amountFormatter.formatDate(projectedFee.date, totalLabel.dateFormat)),
                        )
                    }
                    LabelWithValue(
                        label = label,
                        value = StringDisplayText(
                            amountFormatter.formatMoney(projectedFee.totalBalance, lpsAccount.productType),
                        ),
                        areDataInBold = true,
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

        val extraInfoMapper = this.extraInfoMapper as LpsLineSummaryUiExtraInfoMapperImpl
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
                    val descriptionArgs = info.args.map { args ->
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
                        title = ResourceDisplayText(info.title),
                        description = ResourceDisplayText(info.description, *descriptionArgs),
                    )
                }
                is ExtraInfo.ProjectedFeeInterestRate -> {
                    val descriptionArgs = info.args.map { args ->
                        when (args) {
                            is ExtraInfo.ProjectedFeeInterestRate.DescriptionArgs.WithDailyInterestRate ->
                                StringDisplayText(extraFormatter.formatRate(projectedFee.interestRate))
                        }
                    }.toTypedArray()
                    TitleWithDescriptions(
                        title = ResourceDisplayText(info.title),
                        description = ResourceDisplayText(info.description, *descriptionArgs),
                    )
                }
                is ExtraInfo.ProjectedFeeLateFeeRate -> {
                    val descriptionArgs = info.args.map { args ->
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
                    val additionalInfoRes = info.additionalInfo
                    // Without an additional-info resource the entry gets a default
                    // `AdditionalInfo()` and the late-fee URL is not attached.
                    val additionalInfo = if (additionalInfoRes != null) {
                        TitleWithDescriptions.AdditionalInfo(
                            ResourceDisplayText(additionalInfoRes),
                            extraInfoMapper.config.feesInformationUrl,
                        )
                    } else {
                        TitleWithDescriptions.AdditionalInfo()
                    }
                    TitleWithDescriptions(
                        title = ResourceDisplayText(info.title),
                        description = ResourceDisplayText(info.description, *descriptionArgs),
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
                            topIcon = iconRes,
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
        val consentMapper = this.consentUiModelMapper as LpsLineSummaryConsentUiModelMapperImpl
        val partnershipType = lpsAccount.loanPartnership?.type
        val consentUiModel = when (consentInfo) {
            is ConsentInfo.CheckboxesConsent -> {
                // A checkbox is kept only when its `visibleFor` matches this customer:
                // everyone, first-time or repeat borrower, no partnership, or one of
                // the listed partnership types.
                val items = consentInfo.items.filter { item ->
                    when (val visibleFor = item.visibleFor) {
                        ConsentInfo.CheckboxesConsent.Item.VisibleFor.All -> true
                        ConsentInfo.CheckboxesConsent.Item.VisibleFor.FirstTimeBorrower -> !lpsAccount.isRepeatBorrower
                        ConsentInfo.CheckboxesConsent.Item.VisibleFor.RepeatBorrower -> lpsAccount.isRepeatBorrower
                        ConsentInfo.CheckboxesConsent.Item.VisibleFor.NoPartnership -> partnershipType == null
                        is ConsentInfo.CheckboxesConsent.Item.VisibleFor.Partnership ->
                            partnershipType in visibleFor.types
                    }
                }.map { item ->
                    val text = consentMapper.resourceResolver.getString(item.templateResId)
                    // `textParts` holds the sentence in order; `linkTags` holds only
                    // the parts that came from a known token.
                    val textParts = ArrayList<DisplayText>()
                    val linkTags = ArrayList<ConsentUiModel.CheckboxesConsentUi.Item.LinkTag>()
                    var lastIndex = 0
                    // Split the text around token placeholders, turning known tokens into link parts.
                    for (match in LpsLineSummaryConsentUiModelMapperImpl.placeholderRegex.findAll(text)) {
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
                        val token = ConsentInfo.CheckboxesConsent.Item.ConsentToken.fromTag(key)
                        // A known token with no entry in `item.parts` is treated like
                        // an unknown one.
                        val part = if (token != null) item.parts[token] else null
                        if (token != null && part != null) {
                            val linkText = ResourceDisplayText(part.textResId)
                            textParts.add(linkText)
                            linkTags.add(
                                ConsentUiModel.CheckboxesConsentUi.Item.LinkTag(
                                    key,
                                    linkText,
                                    part.color,
                                    part.textStyle,
                                    part.shouldUnderline,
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

        return LpsLineSummaryUiModel(
            title,
            amounts,
            creditsText,
            extraInfo,
            consentUiModel,
            buttonText,
            poweredByLogo,
        )
    }
}
