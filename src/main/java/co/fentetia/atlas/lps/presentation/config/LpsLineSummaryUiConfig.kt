/*
 * Describes, as plain data, how a loan line summary screen is laid out: its title, the ordered
 * amount rows, the ordered extra-information blocks, the consent area, the accept button, an
 * optional fee-info link and an optional attribution strip. Each choice is a resource ID or a
 * variant of a sealed interface, so a consumer can branch over a section with an exhaustive when
 * and read only the IDs and marker arguments that variant carries. The companion object holds
 * eight preset configurations. They differ only in which variants they pick, in what order, and
 * which resources they point at. The only logic is ConsentToken.fromTag, which turns a tag string
 * back into its token.
 */
package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.atlas.lps.core.domain.model.LpsLoanPartnership
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

data class LpsLineSummaryUiConfig(
    val screenTitle: Int,
    val amountsInfo: List<AmountsInfo>,
    val extraInfo: List<ExtraInfo>,
    val feesInformationUrl: String?,
    val consentInfo: ConsentInfo,
    val creditInfoResId: Int,
    val acceptButtonResId: Int,
    val poweredBy: PoweredBy?
) {

    /**
     * Credit agreement section that allows template-based consent provided in checklist form
     * or document review only.
     */
    sealed interface ConsentInfo {
        /**
         * Represents the checkboxes consent area.
         */
        data class CheckboxesConsent(val items: List<Item>) : ConsentInfo {
            /**
             * Info about a checkbox consent item.
             */
            data class Item(
                @StringRes val templateResId: Int,
                val parts: Map<ConsentToken, ConsentPart>,
                val visibleFor: VisibleFor = VisibleFor.All
            ) {
                /**
                 * Styling for a consent part which should be interpolated into the template.
                 */
                data class ConsentPart(
                    @StringRes val textResId: Int,
                    val color: TalaTextColor,
                    val textStyle: TalaTextStyle = TalaTextStyle.Caption,
                    val shouldUnderline: Boolean = false
                )

                /**
                 * Token used in template injection.
                 */
                enum class ConsentToken(val tag: String) {
                    /** Terms and conditions */
                    TERMS_AND_CONDITIONS("terms_and_conditions"),

                    /** Services and fees terms */
                    SERVICES_AND_FEES_TERMS("services_and_fees_terms"),

                    /** Partnership contract */
                    PARTNERSHIP_CONTRACT("partnership_contract"),

                    /** Simple credit opening */
                    SIMPLE_CREDIT_OPENING("simple_credit_opening"),

                    /** Cover sheet */
                    COVER_SHEET("cover_sheet"),

                    /** Privacy policy */
                    PRIVACY_POLICY("privacy_policy");

                    /**
                     * The companion gives the lookup a static-style entry point,
                     * ConsentToken.fromTag(...), so callers do not need an existing token to
                     * resolve a tag.
                     */
                    companion object {
                        /**
                         * Finds the consent token by its tag.
                         */
                        fun fromTag(tag: String): ConsentToken? {
                            // Compares against each entry's tag property, not its enum name, with
                            // exact and case-sensitive equality. It scans entries in declaration
                            // order and returns the first match; the six tags shown are all
                            // different, so at most one can match. For example,
                            // fromTag("cover_sheet") returns COVER_SHEET, while
                            // fromTag("COVER_SHEET") and fromTag("") both return null. Callers
                            // must handle the null, and a new token needs a tag that no other
                            // entry uses, or the later entry can never be found.
                            return entries.firstOrNull { it.tag == tag }
                        }
                    }
                }

                /**
                 * Defines who should see this checklist item of the consent.
                 */
                sealed interface VisibleFor {
                    /**
                     * All borrowers should see this.
                     */
                    data object All : VisibleFor

                    /**
                     * First time borrowers only.
                     */
                    data object FirstTimeBorrower : VisibleFor

                    /**
                     * A borrower that is not associated to any partnership.
                     */
                    data object NoPartnership : VisibleFor

                    /**
                     * Use for specific partnership types.
                     */
                    data class Partnership(val types: Set<LpsLoanPartnership.Type>) : VisibleFor

                    /**
                     * Repeat borrowers.
                     */
                    data object RepeatBorrower : VisibleFor
                }
            }
        }

        /**
         * Marker interface for a document review consent - when the user must perform an action
         * to signify their consent after reading the document.
         */
        data object DocumentReviewConsent : ConsentInfo
    }

    /**
     * Section that shows amounts related information.
     */
    sealed interface AmountsInfo {
        /**
         * Info for showing the amount of the loan.
         */
        data class AccountStatusAmount(
            @StringRes val label: Int,
        ) : AmountsInfo

        /**
         * Info for showing the due date of the loan in the account.
         */
        data class AccountStatusDueDate(
            @StringRes val label: Int,
            val dateFormat: DisplayFormat,
        ) : AmountsInfo

        /**
         * Info for showing the projected interest in the summary.
         */
        data class ProjectedFeeInterest(val label: Label) : AmountsInfo {
            /**
             * Both variants expose the same label property through this interface, so a consumer
             * can read label without matching the subtype and branch only to decide whether an
             * interest rate goes into the text. Static defaults to the generic interest label
             * resource. WithInterestRate has no default and must be given its resource explicitly,
             * as every preset except keConfig does, each with a different label resource.
             */
            sealed interface Label {
                @get:StringRes
                val label: Int

                /**
                 * Static label.
                 */
                data class Static(
                    @StringRes override val label: Int = R.string.lps_line_summary_amounts_interest_label,
                ) : Label

                /**
                 * Shows the interest rate (if applicable) in the label.
                 */
                data class WithInterestRate(
                    @StringRes override val label: Int,
                ) : Label
            }
        }

        /**
         * Info for showing the processing fee.
         */
        data class ProjectedFeeProcessingFee(
            @StringRes val titleResId: Int,
            val showRateOnTitle: Boolean,
        ) : AmountsInfo

        /**
         * Info for showing the amounts total.
         */
        data class ProjectedFeeTotal(val label: Label) : AmountsInfo {
            /**
             * Unlike the interest and tax labels, this interface declares no shared label
             * property, so a consumer must match Static or WithProjectedFeeDate to reach the
             * resource ID. Only WithProjectedFeeDate carries a DisplayFormat for the date it adds.
             * Only keConfig uses WithProjectedFeeDate; every other preset uses Static() with its
             * default total-payment label resource.
             */
            sealed interface Label {
                /**
                 * Static label.
                 */
                data class Static(
                    @StringRes val label: Int = R.string.lps_line_summary_amounts_total_payment_label,
                ) : Label

                /**
                 * Label includes the projected fee date.
                 */
                data class WithProjectedFeeDate(
                    @StringRes val label: Int = R.string.lps_line_summary_amounts_final_due_date_label,
                    val dateFormat: DisplayFormat,
                ) : Label
            }
        }

        /**
         * Info for showing the country's tax in the summary.
         */
        data class ProjectedFeeTotalTax(val label: Label) : AmountsInfo {
            /**
             * Has the same shape as the interest Label: a shared label getter and two variants
             * that differ only by type. Static defaults to a tax label resource and is used only
             * by keConfig. WithInterestRate needs an explicit resource, and each preset that uses
             * it passes a different tax label. phConfig has no ProjectedFeeTotalTax row at all.
             */
            sealed interface Label {
                @get:StringRes
                val label: Int

                /**
                 * Static label.
                 */
                data class Static(
                    @StringRes override val label: Int = R.string.lps_line_summary_amounts_gov_excise_duty_label,
                ) : Label

                /**
                 * Shows the interest rate (if applicable) in the label.
                 */
                data class WithInterestRate(
                    @StringRes override val label: Int,
                ) : Label
            }
        }
    }

    /**
     * Section that shows extra information.
     */
    sealed interface ExtraInfo {
        /**
         * Info for showing key facts statement note description.
         */
        data object KeyFactsStatementNote : ExtraInfo

        /**
         * Info for showing interest rate description.
         */
        data class ProjectedFeeInterestRate(
            @StringRes val title: Int,
            @StringRes val description: Int,
            @StringRes val additionalInfo: Int? = null,
            val args: List<DescriptionArgs>,
        ) : ExtraInfo {
            /**
             * Marker arguments that tell the consumer which computed values to supply to the
             * description resource. The list is kept in order, and an empty list, as the
             * early-repayment blocks use, means no values are requested. This interface is
             * separate from the DescriptionArgs of the other two rate blocks, so objects with the
             * same name in different blocks are distinct types and cannot be swapped.
             */
            sealed interface DescriptionArgs {
                /**
                 * Used by keConfig and phConfig, each of which passes it as the only argument of
                 * its interest-rate block.
                 */
                data object WithDailyInterestRate : DescriptionArgs
            }
        }

        /**
         * Info for showing late payment fee description.
         */
        data class ProjectedFeeLateFeeRate(
            @StringRes val title: Int,
            @StringRes val description: Int,
            @StringRes val additionalInfo: Int? = null,
            val args: List<DescriptionArgs>,
        ) : ExtraInfo {
            /**
             * Builds the same object as calling the primary constructor with additionalInfo =
             * null. Because additionalInfo sits third in the primary constructor, this overload is
             * what allows the positional form (title, description, args). For a three-argument
             * named call, Kotlin picks this constructor over the primary one, because it needs no
             * default values.
             */
            constructor(
                @StringRes title: Int,
                @StringRes description: Int,
                args: List<DescriptionArgs>
            ) : this(title = title, description = description, additionalInfo = null, args = args)

            /**
             * Markers naming the values a late-fee description asks for, in list order.
             * latamConfig, tiabConfig and mxConfig pass only WithLateFeeRate. latamVatConfig,
             * paConfig and phConfig add WithLateFeePlusTaxOnRate after it. vnConfig passes only
             * WithProcessingFeeTaxRate.
             */
            sealed interface DescriptionArgs {
                data object WithLateFeeRate : DescriptionArgs
                // Every preset that lists this marker places it after WithLateFeeRate in the same
                // list.
                data object WithLateFeePlusTaxOnRate : DescriptionArgs
                // This object belongs to the late-fee block and is a different type from
                // ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeTaxRate, even
                // though the names match. vnConfig uses this one in its late-fee block.
                data object WithProcessingFeeTaxRate : DescriptionArgs
            }
        }

        /**
         * Info for showing loan processing fee details.
         */
        data class ProjectedFeeProcessingFeeRate(
            @StringRes val title: Int,
            @StringRes val description: Int,
            val args: List<DescriptionArgs>,
        ) : ExtraInfo {
            /**
             * Markers for the processing-fee description, read in list order. Most presets list
             * WithProcessingFeeRate, WithDailyInterestRate, WithTotalTaxRate. tiabConfig moves
             * WithDailyInterestRate to the front, and vnConfig lists only WithProcessingFeeTaxRate
             * then WithDailyInterestRate. Reordering a preset's list changes the order in which a
             * consumer that walks the list receives the values.
             */
            sealed interface DescriptionArgs {
                data object WithTotalTaxRate : DescriptionArgs
                data object WithProcessingFeeRate : DescriptionArgs
                data object WithProcessingFeeTaxRate : DescriptionArgs
                /**
                 * Shares its name with
                 * ProjectedFeeInterestRate.DescriptionArgs.WithDailyInterestRate but is a separate
                 * type, so a when over one interface never matches the other.
                 */
                data object WithDailyInterestRate : DescriptionArgs
            }
        }

        /**
         * Contains a fixed title/description.
         */
        data class Static(
            @StringRes val title: Int = R.string.lps_line_summary_identity_verification_title,
            @StringRes val description: Int = R.string.lps_line_summary_identity_verification_description,
        ) : ExtraInfo

        /**
         * Info for showing loan partnership information.
         */
        data object LoanPartnershipInformation : ExtraInfo

        /**
         * Info for showing the projected total day interest.
         */
        data object ProjectedFeeTotalDayInterest : ExtraInfo

        /**
         * Info for showing the effective monthly interest rate.
         */
        data object ProjectedFeeMonthlyEffectiveInterestRate : ExtraInfo

        /**
         * Info for showing the partnership note.
         */
        data object PartnershipNote : ExtraInfo

        /**
         * Info for showing the account tax rate.
         */
        data object LpsAccountTaxRate : ExtraInfo

        /**
         * Info for showing the account late fee rate.
         */
        data object LpsAccountLateFeeRate : ExtraInfo
    }

    /**
     * Section that shows partner attribution information.
     */
    data class PoweredBy(
        @StringRes val text: Int = R.string.lps_line_summary_powered_by,
        @DrawableRes val icon: Int = R.drawable.cimb_bank_logo,
    )

    /**
     * The eight presets are vals initialised together when the companion is first initialised.
     * Each access then returns the same instance. Every property and collection declared in this
     * file is a val or a read-only List, Map or Set. To vary a preset, use the generated copy
     * function, for example latamConfig.copy(poweredBy = PoweredBy()), which leaves the shared
     * instance untouched.
     */
    companion object {
        /**
         * Amount rows, in order: due date in FULL_DAY_SHORT_MONTH, chosen amount, processing fee
         * with its rate in the title, interest and tax with WithInterestRate labels, and a static
         * total. Extra blocks: processing-fee details taking three values; a late-fee block taking
         * only the late fee rate, with a description resource named for having no tax; and an
         * early-repayment block taking no values. Consent is one checkbox, visible to all, whose
         * TERMS_AND_CONDITIONS part uses PrimaryClickable with the default Caption style and no
         * underline.
         */
        val latamConfig = LpsLineSummaryUiConfig(
            screenTitle = R.string.lps_line_summary_title_latam,
            amountsInfo = listOf(
                AmountsInfo.AccountStatusDueDate(
                    label = R.string.lps_line_summary_amounts_repayment_date_label_tiab,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                ),
                AmountsInfo.AccountStatusAmount(
                    R.string.lps_line_summary_amounts_chosen_amount_label,
                ),
                AmountsInfo.ProjectedFeeProcessingFee(
                    R.string.lps_line_summary_amounts_processing_fee_label,
                    true,
                ),
                AmountsInfo.ProjectedFeeInterest(
                    AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate(R.string.lps_line_summary_amounts_daily_interest),
                ),
                AmountsInfo.ProjectedFeeTotalTax(
                    AmountsInfo.ProjectedFeeTotalTax.Label.WithInterestRate(R.string.lps_line_summary_amounts_itbis_label),
                ),
                AmountsInfo.ProjectedFeeTotal(AmountsInfo.ProjectedFeeTotal.Label.Static()),
            ),
            extraInfo = listOf(
                ExtraInfo.ProjectedFeeProcessingFeeRate(
                    title = R.string.lps_line_summary_onetime_processing_fee_title_tiab,
                    description = R.string.lps_line_summary_onetime_processing_fee_itbis_description,
                    args = listOf(
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithDailyInterestRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithTotalTaxRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeLateFeeRate(
                    title = R.string.lps_line_summary_late_fee_interest_rate_title,
                    description = R.string.lps_line_summary_late_fee_interest_rate_without_tax_description,
                    args = listOf(
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeeRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeInterestRate(
                    title = R.string.lps_line_summary_early_repayment_rate_title,
                    description = R.string.lps_line_summary_early_repayment_rate_description,
                    args = emptyList(),
                ),
            ),
            feesInformationUrl = null,
            consentInfo = ConsentInfo.CheckboxesConsent(
                items = listOf(
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_conditions_latam,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.TERMS_AND_CONDITIONS to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_conditions_latam_part,
                                color = TalaTextColor.PrimaryClickable,
                            ),
                        ),
                    ),
                ),
            ),
            creditInfoResId = R.string.lps_line_summary_amounts_credits_information,
            acceptButtonResId = R.string.lps_line_summary_button_tiab,
            poweredBy = null,
        )

        /**
         * Matches latamConfig field for field except in four places: the tax row's label resource,
         * the processing-fee description resource, the late-fee description resource, and a second
         * late-fee argument, WithLateFeePlusTaxOnRate, after WithLateFeeRate. Screen title,
         * consent checkbox, credit-info and button resources are the same, so a change meant for
         * both presets must be made in both.
         */
        val latamVatConfig = LpsLineSummaryUiConfig(
            screenTitle = R.string.lps_line_summary_title_latam,
            amountsInfo = listOf(
                AmountsInfo.AccountStatusDueDate(
                    label = R.string.lps_line_summary_amounts_repayment_date_label_tiab,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                ),
                AmountsInfo.AccountStatusAmount(
                    R.string.lps_line_summary_amounts_chosen_amount_label,
                ),
                AmountsInfo.ProjectedFeeProcessingFee(
                    R.string.lps_line_summary_amounts_processing_fee_label,
                    true,
                ),
                AmountsInfo.ProjectedFeeInterest(
                    AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate(R.string.lps_line_summary_amounts_daily_interest),
                ),
                AmountsInfo.ProjectedFeeTotalTax(
                    AmountsInfo.ProjectedFeeTotalTax.Label.WithInterestRate(R.string.lps_line_summary_amounts_vat_label),
                ),
                AmountsInfo.ProjectedFeeTotal(AmountsInfo.ProjectedFeeTotal.Label.Static()),
            ),
            extraInfo = listOf(
                ExtraInfo.ProjectedFeeProcessingFeeRate(
                    title = R.string.lps_line_summary_onetime_processing_fee_title_tiab,
                    description = R.string.lps_line_summary_onetime_processing_fee_description_latam,
                    args = listOf(
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithDailyInterestRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithTotalTaxRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeLateFeeRate(
                    title = R.string.lps_line_summary_late_fee_interest_rate_title,
                    description = R.string.lps_line_summary_late_fee_interest_rate_description,
                    args = listOf(
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeeRate,
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeePlusTaxOnRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeInterestRate(
                    title = R.string.lps_line_summary_early_repayment_rate_title,
                    description = R.string.lps_line_summary_early_repayment_rate_description,
                    args = emptyList(),
                ),
            ),
            feesInformationUrl = null,
            consentInfo = ConsentInfo.CheckboxesConsent(
                items = listOf(
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_conditions_latam,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.TERMS_AND_CONDITIONS to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_conditions_latam_part,
                                color = TalaTextColor.PrimaryClickable,
                            ),
                        ),
                    ),
                ),
            ),
            creditInfoResId = R.string.lps_line_summary_amounts_credits_information,
            acceptButtonResId = R.string.lps_line_summary_button_tiab,
            poweredBy = null,
        )

        /**
         * The only preset using DocumentReviewConsent, so it builds no checkbox items and no
         * consent template parts. It is also the only one whose extra information starts with
         * KeyFactsStatementNote. Its amount rows put interest before the processing fee and use
         * the generic amount label rather than the chosen-amount label. Its processing-fee block
         * requests the daily interest rate first, then the processing fee rate, then the total tax
         * rate.
         */
        val tiabConfig = LpsLineSummaryUiConfig(
            screenTitle = R.string.lps_line_summary_title_tiab,
            amountsInfo = listOf(
                AmountsInfo.AccountStatusDueDate(
                    label = R.string.lps_line_summary_amounts_repayment_date_label_tiab,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                ),
                AmountsInfo.AccountStatusAmount(
                    R.string.lps_line_summary_amounts_amount_label,
                ),
                AmountsInfo.ProjectedFeeInterest(
                    AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate(R.string.lps_line_summary_amounts_daily_interest),
                ),
                AmountsInfo.ProjectedFeeProcessingFee(
                    R.string.lps_line_summary_amounts_processing_fee_label,
                    true,
                ),
                AmountsInfo.ProjectedFeeTotalTax(
                    AmountsInfo.ProjectedFeeTotalTax.Label.WithInterestRate(R.string.lps_line_summary_amounts_gst_label),
                ),
                AmountsInfo.ProjectedFeeTotal(AmountsInfo.ProjectedFeeTotal.Label.Static()),
            ),
            extraInfo = listOf(
                ExtraInfo.KeyFactsStatementNote,
                ExtraInfo.ProjectedFeeProcessingFeeRate(
                    title = R.string.lps_line_summary_onetime_processing_fee_title_tiab,
                    description = R.string.lps_line_summary_onetime_processing_fee_description_gst,
                    args = listOf(
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithDailyInterestRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithTotalTaxRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeLateFeeRate(
                    title = R.string.lps_line_summary_late_fee_interest_rate_title,
                    description = R.string.lps_line_summary_late_fee_interest_rate_description_tiab,
                    args = listOf(
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeeRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeInterestRate(
                    title = R.string.lps_line_summary_early_repayment_rate_title,
                    description = R.string.lps_line_summary_early_repayment_rate_description,
                    args = emptyList(),
                ),
            ),
            feesInformationUrl = null,
            consentInfo = ConsentInfo.DocumentReviewConsent,
            creditInfoResId = R.string.lps_line_summary_amounts_credits_information,
            acceptButtonResId = R.string.lps_line_summary_button_tiab,
            poweredBy = null,
        )

        /**
         * The only preset whose interest and tax rows use the Static labels with their default
         * resources. It is also the only one whose total row uses WithProjectedFeeDate, with the
         * default label and FULL_DAY_SHORT_MONTH. It shows no processing-fee row. Its extra
         * information lists LpsAccountTaxRate, an interest-charges block requesting only the daily
         * interest rate, then LpsAccountLateFeeRate. Its single consent part is the only one in
         * any preset coloured SecondaryClickable.
         */
        val keConfig = LpsLineSummaryUiConfig(
            screenTitle = R.string.lps_line_summary_title,
            amountsInfo = listOf(
                AmountsInfo.AccountStatusDueDate(
                    label = R.string.lps_line_summary_amounts_selected_date_label,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                ),
                AmountsInfo.AccountStatusAmount(
                    R.string.lps_line_summary_amounts_amount_label,
                ),
                AmountsInfo.ProjectedFeeInterest(
                    AmountsInfo.ProjectedFeeInterest.Label.Static(),
                ),
                AmountsInfo.ProjectedFeeTotalTax(
                    AmountsInfo.ProjectedFeeTotalTax.Label.Static(),
                ),
                AmountsInfo.ProjectedFeeTotal(AmountsInfo.ProjectedFeeTotal.Label.WithProjectedFeeDate(dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH)),
            ),
            extraInfo = listOf(
                ExtraInfo.LpsAccountTaxRate,
                ExtraInfo.ProjectedFeeInterestRate(
                    title = R.string.lps_line_summary_interest_charges_title,
                    description = R.string.lps_line_summary_service_fee_description,
                    args = listOf(
                        ExtraInfo.ProjectedFeeInterestRate.DescriptionArgs.WithDailyInterestRate,
                    ),
                ),
                ExtraInfo.LpsAccountLateFeeRate,
            ),
            feesInformationUrl = null,
            consentInfo = ConsentInfo.CheckboxesConsent(
                items = listOf(
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_conditions,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.TERMS_AND_CONDITIONS to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_conditions_part,
                                color = TalaTextColor.SecondaryClickable,
                            ),
                        ),
                    ),
                ),
            ),
            creditInfoResId = R.string.lps_line_summary_amounts_credits_information_ke,
            acceptButtonResId = R.string.lps_line_summary_button,
            poweredBy = null,
        )

        /**
         * Shows no processing-fee row. Its extra information is a late-payment block requesting
         * only the late fee rate, followed by ExtraInfo.Static() with its default title and
         * description resources; no other preset uses that variant. The three consent items are
         * all visible to everyone. The first interpolates two tokens, SIMPLE_CREDIT_OPENING and
         * COVER_SHEET, the second interpolates PRIVACY_POLICY, and every part here uses Subheader2
         * with underline. The third item has an empty parts map, so its template is used with
         * nothing interpolated.
         */
        val mxConfig = LpsLineSummaryUiConfig(
            screenTitle = R.string.lps_line_summary_title_latam,
            amountsInfo = listOf(
                AmountsInfo.AccountStatusDueDate(
                    label = R.string.lps_line_summary_amounts_repayment_date_label_tiab,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                ),
                AmountsInfo.AccountStatusAmount(R.string.lps_line_summary_amounts_loan_amount_mx),
                AmountsInfo.ProjectedFeeInterest(
                    AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate(R.string.lps_line_summary_amounts_fixed_interest),
                ),
                AmountsInfo.ProjectedFeeTotalTax(
                    AmountsInfo.ProjectedFeeTotalTax.Label.WithInterestRate(R.string.lps_line_summary_amounts_vat_label),
                ),
                AmountsInfo.ProjectedFeeTotal(AmountsInfo.ProjectedFeeTotal.Label.Static()),
            ),
            extraInfo = listOf(
                ExtraInfo.ProjectedFeeLateFeeRate(
                    title = R.string.lps_line_summary_late_payment_fee_title,
                    description = R.string.lps_line_summary_late_payment_fee_description,
                    args = listOf(
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeeRate,
                    ),
                ),
                ExtraInfo.Static(),
            ),
            feesInformationUrl = null,
            consentInfo = ConsentInfo.CheckboxesConsent(
                items = listOf(
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_agreement_mx,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.SIMPLE_CREDIT_OPENING to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_agreement_simple_credit_opening,
                                color = TalaTextColor.PrimaryClickable,
                                textStyle = TalaTextStyle.Subheader2,
                                shouldUnderline = true,
                            ),
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.COVER_SHEET to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_agreement_cover_sheet,
                                color = TalaTextColor.PrimaryClickable,
                                textStyle = TalaTextStyle.Subheader2,
                                shouldUnderline = true,
                            ),
                        ),
                    ),
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_policy_mx,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.PRIVACY_POLICY to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_policy_link,
                                color = TalaTextColor.PrimaryClickable,
                                textStyle = TalaTextStyle.Subheader2,
                                shouldUnderline = true,
                            ),
                        ),
                    ),
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_authorize_discount_mx,
                        parts = emptyMap(),
                    ),
                ),
            ),
            creditInfoResId = R.string.lps_line_summary_amounts_credits_information,
            acceptButtonResId = R.string.lps_line_summary_button_one_draw_mx,
            poweredBy = null,
        )

        /**
         * Matches latamVatConfig in every amount row, in the argument lists and in the
         * early-repayment block. It differs only in the processing-fee and late-fee description
         * resources and the consent template resource. The checkbox still reuses the latam
         * TERMS_AND_CONDITIONS part resource, so editing that part text affects latamConfig,
         * latamVatConfig and this preset together.
         */
        val paConfig = LpsLineSummaryUiConfig(
            screenTitle = R.string.lps_line_summary_title_latam,
            amountsInfo = listOf(
                AmountsInfo.AccountStatusDueDate(
                    label = R.string.lps_line_summary_amounts_repayment_date_label_tiab,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                ),
                AmountsInfo.AccountStatusAmount(
                    R.string.lps_line_summary_amounts_chosen_amount_label,
                ),
                AmountsInfo.ProjectedFeeProcessingFee(
                    R.string.lps_line_summary_amounts_processing_fee_label,
                    true,
                ),
                AmountsInfo.ProjectedFeeInterest(
                    AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate(R.string.lps_line_summary_amounts_daily_interest),
                ),
                AmountsInfo.ProjectedFeeTotalTax(
                    AmountsInfo.ProjectedFeeTotalTax.Label.WithInterestRate(R.string.lps_line_summary_amounts_vat_label),
                ),
                AmountsInfo.ProjectedFeeTotal(AmountsInfo.ProjectedFeeTotal.Label.Static()),
            ),
            extraInfo = listOf(
                ExtraInfo.ProjectedFeeProcessingFeeRate(
                    title = R.string.lps_line_summary_onetime_processing_fee_title_tiab,
                    description = R.string.lps_line_summary_onetime_processing_fee_without_vat_description_latam,
                    args = listOf(
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithDailyInterestRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithTotalTaxRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeLateFeeRate(
                    title = R.string.lps_line_summary_late_fee_interest_rate_title,
                    description = R.string.lps_line_summary_late_fee_interest_rate_without_vat_description,
                    args = listOf(
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeeRate,
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeePlusTaxOnRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeInterestRate(
                    title = R.string.lps_line_summary_early_repayment_rate_title,
                    description = R.string.lps_line_summary_early_repayment_rate_description,
                    args = emptyList(),
                ),
            ),
            feesInformationUrl = null,
            consentInfo = ConsentInfo.CheckboxesConsent(
                items = listOf(
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_conditions_pa,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.TERMS_AND_CONDITIONS to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_conditions_latam_part,
                                color = TalaTextColor.PrimaryClickable,
                            ),
                        ),
                    ),
                ),
            ),
            creditInfoResId = R.string.lps_line_summary_amounts_credits_information,
            acceptButtonResId = R.string.lps_line_summary_button_tiab,
            poweredBy = null,
        )

        /**
         * The only preset with a non-null feesInformationUrl, the only one using
         * SHORT_MONTH_FULL_DAY for the due date, and the only one with no tax row. Its interest
         * row uses a service-fee label with WithInterestRate. Its late-fee block, titled as
         * conditional charges, is the only place additionalInfo is set, and extra information ends
         * with LoanPartnershipInformation. The first consent item uses VisibleFor.NoPartnership,
         * and the other two each use VisibleFor.Partnership with a one-element set. Only the third
         * of those parts sets shouldUnderline.
         */
        val phConfig = LpsLineSummaryUiConfig(
            screenTitle = R.string.lps_line_summary_title_ph,
            amountsInfo = listOf(
                AmountsInfo.AccountStatusDueDate(
                    label = R.string.lps_line_summary_amounts_repayment_date_label,
                    dateFormat = DisplayFormat.SHORT_MONTH_FULL_DAY,
                ),
                AmountsInfo.AccountStatusAmount(
                    R.string.lps_line_summary_amounts_chosen_amount_label,
                ),
                AmountsInfo.ProjectedFeeProcessingFee(
                    R.string.lps_line_summary_amounts_processing_fee_label,
                    true,
                ),
                AmountsInfo.ProjectedFeeInterest(
                    AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate(R.string.lps_line_summary_amounts_total_service_fees_label),
                ),
                AmountsInfo.ProjectedFeeTotal(AmountsInfo.ProjectedFeeTotal.Label.Static()),
            ),
            extraInfo = listOf(
                ExtraInfo.ProjectedFeeProcessingFeeRate(
                    title = R.string.lps_line_summary_onetime_processing_fee_title,
                    description = R.string.lps_line_summary_onetime_processing_fee_description,
                    args = listOf(
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithDailyInterestRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithTotalTaxRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeInterestRate(
                    title = R.string.lps_line_summary_service_fee_title,
                    description = R.string.lps_line_summary_service_fee_description,
                    args = listOf(
                        ExtraInfo.ProjectedFeeInterestRate.DescriptionArgs.WithDailyInterestRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeMonthlyEffectiveInterestRate,
                ExtraInfo.ProjectedFeeLateFeeRate(
                    title = R.string.lps_line_summary_conditional_charges_title,
                    description = R.string.lps_line_summary_conditional_charges_description_ph_part_1,
                    additionalInfo = R.string.lps_line_summary_cash_out_in_information,
                    args = listOf(
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeeRate,
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithLateFeePlusTaxOnRate,
                    ),
                ),
                ExtraInfo.LoanPartnershipInformation,
            ),
            feesInformationUrl = "https://support.example/hc/en-us/articles/8941239154964-What-are-the-cash-out-and-repayment-channels",
            consentInfo = ConsentInfo.CheckboxesConsent(
                items = listOf(
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_conditions,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.TERMS_AND_CONDITIONS to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_conditions_part,
                                color = TalaTextColor.PrimaryClickable,
                            ),
                        ),
                        visibleFor = ConsentInfo.CheckboxesConsent.Item.VisibleFor.NoPartnership,
                    ),
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_conditions_maya,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.TERMS_AND_CONDITIONS to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_conditions_maya_part,
                                color = TalaTextColor.PrimaryClickable,
                            ),
                        ),
                        visibleFor = ConsentInfo.CheckboxesConsent.Item.VisibleFor.Partnership(
                            types = setOf(LpsLoanPartnership.Type.MAYA),
                        ),
                    ),
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_conditions_gotyme,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.TERMS_AND_CONDITIONS to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_terms_conditions_gotyme_part,
                                color = TalaTextColor.PrimaryClickable,
                                shouldUnderline = true,
                            ),
                        ),
                        visibleFor = ConsentInfo.CheckboxesConsent.Item.VisibleFor.Partnership(
                            types = setOf(LpsLoanPartnership.Type.GOTYME),
                        ),
                    ),
                ),
            ),
            creditInfoResId = R.string.lps_line_summary_amounts_credits_information_ph,
            acceptButtonResId = R.string.lps_line_summary_button,
            poweredBy = null,
        )

        /**
         * The only preset whose processing-fee row passes false for showRateOnTitle, the only one
         * with FULL_DAY_FULL_MONTH dates, and the only one with a poweredBy section, which takes
         * PoweredBy's default text and icon. Interest comes before the platform-fee row. The
         * processing-fee block requests the processing fee tax rate and the daily interest rate
         * but not the total tax rate. The late-fee block requests only the late-fee block's own
         * WithProcessingFeeTaxRate. The second consent item, which carries PARTNERSHIP_CONTRACT,
         * is limited to VisibleFor.FirstTimeBorrower.
         */
        val vnConfig = LpsLineSummaryUiConfig(
            screenTitle = R.string.lps_line_summary_title_tiab,
            amountsInfo = listOf(
                AmountsInfo.AccountStatusDueDate(
                    label = R.string.lps_line_summary_amounts_repayment_date_label_tiab,
                    dateFormat = DisplayFormat.FULL_DAY_FULL_MONTH,
                ),
                AmountsInfo.AccountStatusAmount(
                    R.string.lps_line_summary_amounts_chosen_amount_label,
                ),
                AmountsInfo.ProjectedFeeInterest(
                    AmountsInfo.ProjectedFeeInterest.Label.WithInterestRate(R.string.lps_line_summary_amounts_daily_interest),
                ),
                AmountsInfo.ProjectedFeeProcessingFee(
                    R.string.lps_line_summary_amounts_platform_fee,
                    false,
                ),
                AmountsInfo.ProjectedFeeTotalTax(
                    AmountsInfo.ProjectedFeeTotalTax.Label.WithInterestRate(R.string.lps_line_summary_amounts_vat_platform_fee),
                ),
                AmountsInfo.ProjectedFeeTotal(AmountsInfo.ProjectedFeeTotal.Label.Static()),
            ),
            extraInfo = listOf(
                ExtraInfo.ProjectedFeeProcessingFeeRate(
                    title = R.string.lps_line_summary_onetime_processing_fee_title_tiab,
                    description = R.string.lps_line_summary_onetime_processing_fee_description_vn,
                    args = listOf(
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithProcessingFeeTaxRate,
                        ExtraInfo.ProjectedFeeProcessingFeeRate.DescriptionArgs.WithDailyInterestRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeLateFeeRate(
                    title = R.string.lps_line_summary_late_fee_interest_rate_title,
                    description = R.string.lps_line_summary_late_fee_interest_rate_description_vn,
                    args = listOf(
                        ExtraInfo.ProjectedFeeLateFeeRate.DescriptionArgs.WithProcessingFeeTaxRate,
                    ),
                ),
                ExtraInfo.ProjectedFeeInterestRate(
                    title = R.string.lps_line_summary_early_repayment_rate_title,
                    description = R.string.lps_line_summary_early_repayment_rate_description,
                    args = emptyList(),
                ),
                ExtraInfo.PartnershipNote,
            ),
            feesInformationUrl = null,
            consentInfo = ConsentInfo.CheckboxesConsent(
                items = listOf(
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_terms_vn,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.SERVICES_AND_FEES_TERMS to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_services_and_fees_part,
                                color = TalaTextColor.PrimaryClickable,
                            ),
                        ),
                    ),
                    ConsentInfo.CheckboxesConsent.Item(
                        templateResId = R.string.lps_line_summary_cimb_contract,
                        parts = mapOf(
                            ConsentInfo.CheckboxesConsent.Item.ConsentToken.PARTNERSHIP_CONTRACT to ConsentInfo.CheckboxesConsent.Item.ConsentPart(
                                textResId = R.string.lps_line_summary_cimb_contract_part,
                                color = TalaTextColor.PrimaryClickable,
                            ),
                        ),
                        visibleFor = ConsentInfo.CheckboxesConsent.Item.VisibleFor.FirstTimeBorrower,
                    ),
                ),
            ),
            creditInfoResId = R.string.lps_line_summary_amounts_credits_information,
            acceptButtonResId = R.string.lps_line_summary_accept_and_sign,
            poweredBy = PoweredBy(),
        )
    }
}
