/*
 * Holds the display data for a credit details screen as one data class that nests a data class for
 * each section, from the payment due date down to the bottom buttons. Every text is a DisplayText
 * and every list is an ImmutableList, so the lists cannot be changed in place and two instances
 * compare by value. Whether a part is visible, or has a link, is passed in as a boolean or a
 * nullable field.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentsLoanStatusTagType
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValue
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.DisplayText
import kotlinx.collections.immutable.ImmutableList

/**
 * Combines the screen title, the close-button flag and seven section models; none of these fields
 * is nullable, so a section must be supplied even when its own flag hides it.
 */
data class CreditDetailsUIModel(
    val screenTitle: DisplayText,
    val isCloseButtonVisible: Boolean,

    val paymentDueDateSectionUiModel: PaymentDueDateSectionUiModel,
    val paymentPlanSectionUiModel: PaymentPlanSectionUiModel,

    val earlyPaymentSectionUiModel: EarlyPaymentSectionUiModel,
    val activitySectionUiModel: ActivitySectionUiModel,
    val creditDetailsSectionUiModel: CreditDetailsSectionUiModel,
    val borrowingHistorySectionUiModel: BorrowingHistorySectionUiModel,

    val bottomButtonsSectionUiModel: BottomButtonsSectionUiModel,
) {

    /**
     * talaTagType selects which InstallmentsLoanStatusTagType goes with the amount.
     */
    data class PaymentDueDateSectionUiModel(
        val title: DisplayText,
        val amount: DisplayText,
        val talaTagType: InstallmentsLoanStatusTagType,
    )

    /**
     * isStepperVisible is separate from stepperState, so a stepper state is required even when the
     * stepper is not shown.
     */
    data class PaymentPlanSectionUiModel(
        val title: DisplayText,
        val stepperState: StepperState,
        val items: ImmutableList<LabelWithValue>,
        val isStepperVisible: Boolean,
    )

    /**
     * learnMoreActionLink is nullable, so this section can be built without that link.
     */
    data class EarlyPaymentSectionUiModel(
        val title: DisplayText,
        val subtitle: DisplayText,
        val items: ImmutableList<LabelWithValue>,
        val learnMoreActionLink: DisplayText?,
    )

    data class ActivitySectionUiModel(
        val title: DisplayText,
        val items: ImmutableList<LabelWithValueAndDescription>,
    )

    /**
     * The agreement link is required while the cover sheet link may be null.
     */
    data class CreditDetailsSectionUiModel(
        val title: DisplayText,
        val items: ImmutableList<LabelWithValue>,
        val seeAgreementActionLink: DisplayText,
        val seeCoverSheetLink: DisplayText?,
        val isLastSection: Boolean,
    )

    /**
     * Its own isVisible flag means the title, items and link must still be filled in when the
     * section is hidden.
     */
    data class BorrowingHistorySectionUiModel(
        val title: DisplayText,
        val items: ImmutableList<LabelWithValueAndDescription>,
        val fullHistoryActionLink: DisplayText,
        val isVisible: Boolean,
    )

    /**
     * helpActionLink is required even when isHelpButtonVisible is false.
     */
    data class BottomButtonsSectionUiModel(
        val continueButton: DisplayText,
        val helpActionLink: DisplayText,
        val isHelpButtonVisible: Boolean,
    )
}
