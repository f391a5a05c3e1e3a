/*
 * Holds the immutable settings for an offer selection view: string resource ids, date formats and
 * an ordered list of amount rows, plus ready-made presets of these settings. The top and bottom
 * parts are fixed-shape records. The middle is a list of AmountInformation entries, and their
 * sealed subtypes let a reader branch with an exhaustive when and read the extra data each row
 * carries. Every preset is a companion val, built once and shared by all readers, so a variant
 * should come from copy() rather than from a new hand-written block.
 */
package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.StringRes
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

data class LpsOfferSelectionUiConfig(
    val topInformation: TopInformation,
    val amountInformationList: List<AmountInformation>,
    @StringRes val totalAmountDescription: Int,
    val bottomInformation: BottomInformation,
    val amountFormat: AmountFormat = AmountFormat.DISPLAY,
) {
    /** Display writes an amount with its currency symbol, AlternativeDisplay without symbols or spaces. */
    enum class AmountFormat { DISPLAY, ALTERNATIVE_DISPLAY }

    /**
     * All six fields are required, so each preset spells them out. standardConfig, vatConfig,
     * fixedInterestConfig and dailyInterestVatConfig give identical values. gstConfig and
     * calendarButtonConfig swap calendarTitle for the bottom-sheet title id. withoutInterestConfig
     * and phConfig use their own ids throughout.
     */
    data class TopInformation(
        @StringRes val customAmountInformation: Int,
        val selectedDateFormat: DisplayFormat,
        @StringRes val dueDateInformation: Int,
        @StringRes val calendarActionLabel: Int,
        @StringRes val calendarTitle: Int,
        @StringRes val calendarDescription: Int
    )

    /**
     * The four label ids have defaults, so presets name only what they change: gstConfig and
     * calendarButtonConfig override calendarCtaText, and no preset overrides the other three. The
     * defaults for selectedDateLabel and selectedAmountLabel are the same ids several presets use
     * for the SelectedDueDate row and for totalAmountDescription, so editing either string changes
     * both places. The two required fields come after defaulted ones, so naming them is how a
     * caller keeps the defaults.
     */
    data class BottomInformation(
        @StringRes val selectedDateLabel: Int = R.string.lps_offer_selection_bottom_sheet_payment_date_label,
        @StringRes val selectedAmountLabel: Int = R.string.lps_offer_selection_bottom_sheet_payment_amount_label,
        @StringRes val paymentInfoLabel: Int = R.string.lps_offer_selection_bottom_sheet_payment_info_inline_label,
        @StringRes val calendarCtaText: Int = R.string.lps_offer_selection_bottom_section_button,
        val showPaymentInfoInline: Boolean,
        val calendarDateFormat: DisplayFormat
    )

    /**
     * Because the interface is sealed, a when over an entry can be exhaustive without an else
     * branch. A new subtype then stops every such exhaustive when from compiling until it is
     * handled. Each subtype is a data class, so entries with equal values are equal. A List also
     * allows the same type twice, and nothing here prevents that.
     */
    sealed interface AmountInformation {

        /**
         * Carries only a label; the amount itself is not part of this config.
         */
        data class SelectedAmount(@StringRes val label: Int) : AmountInformation

        /**
         * This dateFormat is set apart from TopInformation.selectedDateFormat and
         * BottomInformation.calendarDateFormat, so one date can be written three ways. In
         * phConfig, for example, they are SHORT_MONTH_FULL_DAY,
         * SHORT_DAY_IN_WEEK_SHORT_MONTH_FULL_DAY and FULL_DAY_SHORT_MONTH.
         */
        data class SelectedDueDate(
            @StringRes val label: Int,
            val dateFormat: DisplayFormat
        ) : AmountInformation

        /**
         * The wording choice is carried by the Label subtype rather than by a flag. phConfig
         * reuses this row with the total services fee id, so the row is not tied to interest
         * wording.
         */
        data class ProjectedFeeInterest(val label: Label) : AmountInformation {

            /**
             * Both subtypes expose label through this interface, so a reader can take the id
             * without matching. Matching is needed only to tell the two kinds apart:
             * WithInterestRate(x) and WithoutInterestRate(x) are not equal, even for the same x.
             */
            sealed interface Label {
                /**
                 * An interface property has no backing field, so the annotation can only sit on
                 * the getter, and get: chooses that target.
                 */
                @get:StringRes
                val label: Int

                /**
                 * Needs an explicit id; the presets pass the daily_interest, fixed_interest or
                 * total_services_fee strings.
                 */
                data class WithInterestRate(@StringRes override val label: Int) : Label

                /**
                 * Defaults its label, so withoutInterestConfig builds it with no arguments, and
                 * passing a label replaces the default.
                 */
                data class WithoutInterestRate(
                    @StringRes override val label: Int = R.string.lps_offer_selection_top_section_amounts_info_interest
                ) : Label
            }
        }

        /**
         * isRateDisplayed is true in every preset that has this row, except calendarButtonConfig,
         * which also relabels the row as a platform fee. withoutInterestConfig and
         * fixedInterestConfig leave this row out entirely.
         */
        data class ProcessingFee(
            @StringRes val label: Int,
            val isRateDisplayed: Boolean
        ) : AmountInformation

        /**
         * Works like ProjectedFeeInterest: the WithRate or WithoutRate subtype is the only thing
         * that separates the two wordings. phConfig is the only preset without this row.
         */
        data class ProjectedFeeTax(val label: Label) : AmountInformation {

            sealed interface Label {
                @get:StringRes
                val label: Int

                /**
                 * Used by every preset that has a tax row, except withoutInterestConfig. The ids
                 * passed are the _itbis, _vat, _gst and vat_on_platform_fee strings.
                 */
                data class WithRate(@StringRes override val label: Int) : Label

                /**
                 * Like WithoutInterestRate, it defaults its label, so it can be built with no
                 * arguments.
                 */
                data class WithoutRate(
                    @StringRes override val label: Int = R.string.lps_offer_selection_top_section_amounts_info_gov_excise_duty
                ) : Label
            }
        }
    }

    /**
     * Each val is created once, when the companion is first used, and every read returns that same
     * instance. Each preset builds its own TopInformation, list and BottomInformation, so presets
     * that look alike share equal values, not objects.
     */
    companion object {

        /**
         * Five rows in the order due date, amount, processing fee, interest, tax. This preset
         * matches vatConfig except that its tax row uses the _itbis label instead of _vat.
         */
        val standardConfig: LpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig(
            topInformation = TopInformation(
                customAmountInformation = R.string.lps_offer_selection_top_section_amount_title_tiab,
                selectedDateFormat = DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH,
                dueDateInformation = R.string.lps_offer_selection_top_section_due_date_title_tiab,
                calendarActionLabel = R.string.lps_offer_selection_view_calendar,
                calendarTitle = R.string.lps_offer_selection_top_section_calendar_due_date_title_tiab,
                calendarDescription = R.string.lps_offer_selection_top_section_calendar_due_date_description_tiab
            ),
            amountInformationList = listOf(
                AmountInformation.SelectedDueDate(
                    label = R.string.lps_offer_selection_bottom_sheet_payment_date_label,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH
                ),
                AmountInformation.SelectedAmount(
                    label = R.string.lps_offer_selection_top_section_amounts_info_amount_tiab
                ),
                AmountInformation.ProcessingFee(
                    label = R.string.lps_offer_selection_top_section_amounts_info_processing_fee,
                    isRateDisplayed = true
                ),
                AmountInformation.ProjectedFeeInterest(
                    AmountInformation.ProjectedFeeInterest.Label.WithInterestRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_daily_interest
                    )
                ),
                AmountInformation.ProjectedFeeTax(
                    AmountInformation.ProjectedFeeTax.Label.WithRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_itbis
                    )
                )
            ),
            totalAmountDescription = R.string.lps_offer_selection_bottom_sheet_payment_amount_label,
            bottomInformation = BottomInformation(
                calendarDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                showPaymentInfoInline = false
            )
        )

        /**
         * Every value here, tax label included, equals dailyInterestVatConfig. The two presets
         * therefore compare equal with == and give the same hashCode, and only === tells them
         * apart.
         */
        val vatConfig: LpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig(
            topInformation = TopInformation(
                customAmountInformation = R.string.lps_offer_selection_top_section_amount_title_tiab,
                selectedDateFormat = DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH,
                dueDateInformation = R.string.lps_offer_selection_top_section_due_date_title_tiab,
                calendarActionLabel = R.string.lps_offer_selection_view_calendar,
                calendarTitle = R.string.lps_offer_selection_top_section_calendar_due_date_title_tiab,
                calendarDescription = R.string.lps_offer_selection_top_section_calendar_due_date_description_tiab
            ),
            amountInformationList = listOf(
                AmountInformation.SelectedDueDate(
                    label = R.string.lps_offer_selection_bottom_sheet_payment_date_label,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH
                ),
                AmountInformation.SelectedAmount(
                    label = R.string.lps_offer_selection_top_section_amounts_info_amount_tiab
                ),
                AmountInformation.ProcessingFee(
                    label = R.string.lps_offer_selection_top_section_amounts_info_processing_fee,
                    isRateDisplayed = true
                ),
                AmountInformation.ProjectedFeeInterest(
                    AmountInformation.ProjectedFeeInterest.Label.WithInterestRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_daily_interest
                    )
                ),
                AmountInformation.ProjectedFeeTax(
                    AmountInformation.ProjectedFeeTax.Label.WithRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_vat
                    )
                )
            ),
            totalAmountDescription = R.string.lps_offer_selection_bottom_sheet_payment_amount_label,
            bottomInformation = BottomInformation(
                calendarDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                showPaymentInfoInline = false
            )
        )

        /**
         * Differs from vatConfig in three places. calendarTitle uses the bottom-sheet title id,
         * the tax row uses the _gst label, and calendarCtaText replaces the default with the
         * confirm button text.
         */
        val gstConfig: LpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig(
            topInformation = TopInformation(
                customAmountInformation = R.string.lps_offer_selection_top_section_amount_title_tiab,
                selectedDateFormat = DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH,
                dueDateInformation = R.string.lps_offer_selection_top_section_due_date_title_tiab,
                calendarActionLabel = R.string.lps_offer_selection_view_calendar,
                calendarTitle = R.string.lps_offer_selection_bottom_sheet_title_tiab,
                calendarDescription = R.string.lps_offer_selection_top_section_calendar_due_date_description_tiab
            ),
            amountInformationList = listOf(
                AmountInformation.SelectedDueDate(
                    label = R.string.lps_offer_selection_bottom_sheet_payment_date_label,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH
                ),
                AmountInformation.SelectedAmount(
                    label = R.string.lps_offer_selection_top_section_amounts_info_amount_tiab
                ),
                AmountInformation.ProcessingFee(
                    label = R.string.lps_offer_selection_top_section_amounts_info_processing_fee,
                    isRateDisplayed = true
                ),
                AmountInformation.ProjectedFeeInterest(
                    AmountInformation.ProjectedFeeInterest.Label.WithInterestRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_daily_interest
                    )
                ),
                AmountInformation.ProjectedFeeTax(
                    AmountInformation.ProjectedFeeTax.Label.WithRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_gst
                    )
                )
            ),
            totalAmountDescription = R.string.lps_offer_selection_bottom_sheet_payment_amount_label,
            bottomInformation = BottomInformation(
                calendarCtaText = R.string.lps_offer_selection_bottom_section_confirm_button,
                calendarDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                showPaymentInfoInline = false
            )
        )

        /**
         * Uses ids without the _tiab suffix for the top section and the first two rows, and its
         * totalAmountDescription is the bottom-section total id. It has no ProcessingFee row,
         * builds both fee labels from their defaults, and is one of two presets, with phConfig,
         * that set showPaymentInfoInline to true.
         */
        val withoutInterestConfig: LpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig(
            topInformation = TopInformation(
                customAmountInformation = R.string.lps_offer_selection_top_section_amount_title,
                selectedDateFormat = DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH,
                dueDateInformation = R.string.lps_offer_selection_top_section_due_date_title,
                calendarActionLabel = R.string.lps_offer_selection_bottom_sheet_action_label,
                calendarTitle = R.string.lps_offer_selection_bottom_sheet_title,
                calendarDescription = R.string.lps_offer_selection_bottom_sheet_description
            ),
            amountInformationList = listOf(
                AmountInformation.SelectedDueDate(
                    label = R.string.lps_offer_selection_top_section_amounts_info_selected_date,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH
                ),
                AmountInformation.SelectedAmount(
                    label = R.string.lps_offer_selection_top_section_amounts_info_amount
                ),
                AmountInformation.ProjectedFeeInterest(
                    AmountInformation.ProjectedFeeInterest.Label.WithoutInterestRate()
                ),
                AmountInformation.ProjectedFeeTax(
                    AmountInformation.ProjectedFeeTax.Label.WithoutRate()
                )
            ),
            totalAmountDescription = R.string.lps_offer_selection_bottom_section_total,
            bottomInformation = BottomInformation(
                calendarDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                showPaymentInfoInline = true
            )
        )

        /**
         * Same top section as vatConfig, but with four rows. There is no ProcessingFee row, the
         * interest row uses the fixed interest label, and the tax row shares the _vat label with
         * vatConfig.
         */
        val fixedInterestConfig: LpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig(
            topInformation = TopInformation(
                customAmountInformation = R.string.lps_offer_selection_top_section_amount_title_tiab,
                selectedDateFormat = DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH,
                dueDateInformation = R.string.lps_offer_selection_top_section_due_date_title_tiab,
                calendarActionLabel = R.string.lps_offer_selection_view_calendar,
                calendarTitle = R.string.lps_offer_selection_top_section_calendar_due_date_title_tiab,
                calendarDescription = R.string.lps_offer_selection_top_section_calendar_due_date_description_tiab
            ),
            amountInformationList = listOf(
                AmountInformation.SelectedDueDate(
                    label = R.string.lps_offer_selection_bottom_sheet_payment_date_label,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH
                ),
                AmountInformation.SelectedAmount(
                    label = R.string.lps_offer_selection_top_section_amounts_info_amount_tiab
                ),
                AmountInformation.ProjectedFeeInterest(
                    AmountInformation.ProjectedFeeInterest.Label.WithInterestRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_fixed_interest
                    )
                ),
                AmountInformation.ProjectedFeeTax(
                    AmountInformation.ProjectedFeeTax.Label.WithRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_vat
                    )
                )
            ),
            totalAmountDescription = R.string.lps_offer_selection_bottom_sheet_payment_amount_label,
            bottomInformation = BottomInformation(
                calendarDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                showPaymentInfoInline = false
            )
        )

        /**
         * Has the same values as vatConfig but is built separately. Editing one of the two presets
         * leaves the other as it is, although while they match they still compare equal.
         */
        val dailyInterestVatConfig: LpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig(
            topInformation = TopInformation(
                customAmountInformation = R.string.lps_offer_selection_top_section_amount_title_tiab,
                selectedDateFormat = DisplayFormat.SHORT_DAY_IN_WEEK_FULL_DAY_SHORT_MONTH,
                dueDateInformation = R.string.lps_offer_selection_top_section_due_date_title_tiab,
                calendarActionLabel = R.string.lps_offer_selection_view_calendar,
                calendarTitle = R.string.lps_offer_selection_top_section_calendar_due_date_title_tiab,
                calendarDescription = R.string.lps_offer_selection_top_section_calendar_due_date_description_tiab
            ),
            amountInformationList = listOf(
                AmountInformation.SelectedDueDate(
                    label = R.string.lps_offer_selection_bottom_sheet_payment_date_label,
                    dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH
                ),
                AmountInformation.SelectedAmount(
                    label = R.string.lps_offer_selection_top_section_amounts_info_amount_tiab
                ),
                AmountInformation.ProcessingFee(
                    label = R.string.lps_offer_selection_top_section_amounts_info_processing_fee,
                    isRateDisplayed = true
                ),
                AmountInformation.ProjectedFeeInterest(
                    AmountInformation.ProjectedFeeInterest.Label.WithInterestRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_daily_interest
                    )
                ),
                AmountInformation.ProjectedFeeTax(
                    AmountInformation.ProjectedFeeTax.Label.WithRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_vat
                    )
                )
            ),
            totalAmountDescription = R.string.lps_offer_selection_bottom_sheet_payment_amount_label,
            bottomInformation = BottomInformation(
                calendarDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                showPaymentInfoInline = false
            )
        )

        /**
         * The only preset without a ProjectedFeeTax row, so its list has four entries, and its
         * interest row carries the total services fee label. Every top-section id except
         * calendarTitle has the _ph suffix. Its top and row formats are the SHORT_MONTH variants,
         * while calendarDateFormat stays FULL_DAY_SHORT_MONTH as in the other presets.
         */
        val phConfig: LpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig(
            topInformation = TopInformation(
                customAmountInformation = R.string.lps_offer_selection_top_section_amount_title_ph,
                selectedDateFormat = DisplayFormat.SHORT_DAY_IN_WEEK_SHORT_MONTH_FULL_DAY,
                dueDateInformation = R.string.lps_offer_selection_top_section_due_date_title_ph,
                calendarActionLabel = R.string.lps_offer_selection_bottom_sheet_action_label_ph,
                calendarTitle = R.string.lps_offer_selection_bottom_sheet_title,
                calendarDescription = R.string.lps_offer_selection_bottom_sheet_description_ph
            ),
            amountInformationList = listOf(
                AmountInformation.SelectedDueDate(
                    label = R.string.lps_offer_selection_top_section_amounts_info_selected_date_ph,
                    dateFormat = DisplayFormat.SHORT_MONTH_FULL_DAY
                ),
                AmountInformation.SelectedAmount(
                    label = R.string.lps_offer_selection_top_section_amounts_info_amount_ph
                ),
                AmountInformation.ProcessingFee(
                    label = R.string.lps_offer_selection_top_section_amounts_info_processing_fee,
                    isRateDisplayed = true
                ),
                AmountInformation.ProjectedFeeInterest(
                    AmountInformation.ProjectedFeeInterest.Label.WithInterestRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_total_services_fee
                    )
                )
            ),
            totalAmountDescription = R.string.lps_offer_selection_bottom_section_total_ph,
            bottomInformation = BottomInformation(
                calendarDateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH,
                showPaymentInfoInline = true
            )
        )

        /**
         * The only preset that lists the interest row before the processing fee row, so anything
         * that keeps list order shows them in that order. The fee row becomes a platform fee with
         * isRateDisplayed false, and the tax row uses the VAT-on-platform-fee label. All three
         * date formats are the FULL_ variants, calendarTitle is the bottom-sheet title id, and
         * calendarCtaText is the calendar button text.
         */
        val calendarButtonConfig: LpsOfferSelectionUiConfig = LpsOfferSelectionUiConfig(
            topInformation = TopInformation(
                customAmountInformation = R.string.lps_offer_selection_top_section_amount_title_tiab,
                selectedDateFormat = DisplayFormat.FULL_DAY_IN_WEEK_FULL_DAY_FULL_MONTH,
                dueDateInformation = R.string.lps_offer_selection_top_section_due_date_title_tiab,
                calendarActionLabel = R.string.lps_offer_selection_view_calendar,
                calendarTitle = R.string.lps_offer_selection_bottom_sheet_title_tiab,
                calendarDescription = R.string.lps_offer_selection_top_section_calendar_due_date_description_tiab
            ),
            amountInformationList = listOf(
                AmountInformation.SelectedDueDate(
                    label = R.string.lps_offer_selection_bottom_sheet_payment_date_label,
                    dateFormat = DisplayFormat.FULL_DAY_FULL_MONTH
                ),
                AmountInformation.SelectedAmount(
                    label = R.string.lps_offer_selection_top_section_amounts_info_amount_tiab
                ),
                AmountInformation.ProjectedFeeInterest(
                    AmountInformation.ProjectedFeeInterest.Label.WithInterestRate(
                        label = R.string.lps_offer_selection_top_section_amounts_info_daily_interest
                    )
                ),
                AmountInformation.ProcessingFee(
                    label = R.string.lps_offer_selection_platform_fee,
                    isRateDisplayed = false
                ),
                AmountInformation.ProjectedFeeTax(
                    AmountInformation.ProjectedFeeTax.Label.WithRate(
                        label = R.string.lps_offer_selection_vat_on_platform_fee
                    )
                )
            ),
            totalAmountDescription = R.string.lps_offer_selection_bottom_sheet_payment_amount_label,
            bottomInformation = BottomInformation(
                calendarCtaText = R.string.lps_offer_selection_calendar_button,
                calendarDateFormat = DisplayFormat.FULL_DAY_FULL_MONTH,
                showPaymentInfoInline = false
            )
        )
    }
}
