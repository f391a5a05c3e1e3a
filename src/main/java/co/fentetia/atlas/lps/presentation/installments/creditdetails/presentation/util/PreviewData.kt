package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util

import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentsLoanStatusTagType
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValue
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

// Sample credit details state used by previews.
val previewModel: CreditDetailsUIModel = CreditDetailsUIModel(
  screenTitle = ResourceDisplayText(R.string.credit_details_title),
  isCloseButtonVisible = true,
  paymentDueDateSectionUiModel = CreditDetailsUIModel.PaymentDueDateSectionUiModel(
    title = ResourceDisplayText(
      R.string.credit_details_payment_due,
      StringDisplayText("20 Nov"),
    ),
    amount = StringDisplayText("\$3,447.61"),
    talaTagType = InstallmentsLoanStatusTagType.OVER_DUE
  ),

  paymentPlanSectionUiModel = CreditDetailsUIModel.PaymentPlanSectionUiModel(
    title = ResourceDisplayText(R.string.credit_details_payment_plan_title),
    stepperState = StepperState(
      listOf(
        StepperState.Step(
          status = StepStatus.Completed(),
          text = ResourceDisplayText(
            R.string.credit_details_due_on,
            StringDisplayText("\$3,323.00"),
            StringDisplayText("16 Oct")
          )
        ),
        StepperState.Step(
          status = StepStatus.Error(),
          text = ResourceDisplayText(
            R.string.credit_details_was_due_on,
            StringDisplayText("\$3,447.61"),
            StringDisplayText("19 Nov")
          )
        ),
        StepperState.Step(
          status = StepStatus.Pending(),
          text = ResourceDisplayText(
            R.string.credit_details_due_on,
            StringDisplayText("\$3,323.00"),
            StringDisplayText("16 Dic")
          )
        ),
      )
    ),
    items = persistentListOf(
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_principal_label),
        value = StringDisplayText("\$1,403.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_processing_fee_label),
        value = StringDisplayText("\$179.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_interest_label),
        value = StringDisplayText("\$1,476.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_iva_label),
        value = StringDisplayText("\$265.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_late_fee_label),
        value = StringDisplayText("\$498.45"),
        textColor = TalaTextColor.Error,
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_savings_label),
        value = StringDisplayText("-\$249.22"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_waiver_offer_label),
        value = StringDisplayText("-\$124.61"),
        textColor = TalaTextColor.SecondaryClickable,
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_total_today_label),
        value = StringDisplayText("\$3,447.61"),
      )
    ),
    isStepperVisible = true,
  ),

  earlyPaymentSectionUiModel = CreditDetailsUIModel.EarlyPaymentSectionUiModel(
    title = ResourceDisplayText(R.string.credit_details_pay_early_title),
    subtitle = ResourceDisplayText(
      R.string.credit_details_pay_early_description_interest,
      StringDisplayText("\$5,165.00")
    ),
    items = persistentListOf(
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_pay_early_total_owed_label),
        value = StringDisplayText("\$13,085.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_pay_early_savings_label),
        value = StringDisplayText("-\$5,165.00"),
        textColor = TalaTextColor.SecondaryClickable,
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_pay_early_pay_full_today_label),
        value = StringDisplayText("\$7,920.00"),
        isBold = true,
      )
    ),
    learnMoreActionLink = ResourceDisplayText(R.string.credit_details_pay_early_learn_more_link),
  ),

  activitySectionUiModel = CreditDetailsUIModel.ActivitySectionUiModel(
    title = ResourceDisplayText(R.string.credit_details_activity_title),
    items = persistentListOf(
      LabelWithValueAndDescription(
        label = StringDisplayText("15 Sep, 2024"),
        description = ResourceDisplayText(R.string.credit_details_activity_withdrawal),
        value = StringDisplayText("\$6,000.00"),
      )
    ),
  ),

  creditDetailsSectionUiModel = CreditDetailsUIModel.CreditDetailsSectionUiModel(
    title = ResourceDisplayText(R.string.credit_details_section_title),
    items = persistentListOf(
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_section_amount_withdrawn_label),
        value = StringDisplayText("\$6,000.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_section_processing_fee_label),
        value = StringDisplayText("\$179.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_section_interest_label),
        value = StringDisplayText("\$5,929.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_section_iva_label),
        value = StringDisplayText("\$977.00"),
        isBold = true,
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_section_amount_paid_label),
        value = StringDisplayText("\$0.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_section_outstanding_balance_label),
        value = StringDisplayText("\$13,085.00"),
        isBold = true,
      )
    ),
    seeAgreementActionLink = ResourceDisplayText(R.string.credit_details_section_see_agreement_link),
    seeCoverSheetLink = ResourceDisplayText(R.string.credit_details_section_see_cover_sheet_link),
    isLastSection = false,
  ),

  borrowingHistorySectionUiModel = CreditDetailsUIModel.BorrowingHistorySectionUiModel(
    title = ResourceDisplayText(R.string.credit_details_borrowing_history_title),
    items = persistentListOf(
      LabelWithValueAndDescription(
        label = ResourceDisplayText(
          R.string.credit_details_borrowing_history_paid,
          StringDisplayText("December 22, 2023")
        ),
        description = ResourceDisplayText(R.string.credit_details_borrowing_history_paid_on_time),
        value = StringDisplayText("\$1,500.00"),
      ),
      LabelWithValueAndDescription(
        label = ResourceDisplayText(
          R.string.credit_details_borrowing_history_paid,
          StringDisplayText("October 2, 2023")
        ),
        description = ResourceDisplayText(R.string.credit_details_borrowing_history_paid_late),
        value = StringDisplayText("\$2,500.00"),
      )
    ),
    fullHistoryActionLink = ResourceDisplayText(R.string.credit_details_borrowing_history_view_full_link),
    isVisible = true
  ),

  bottomButtonsSectionUiModel = CreditDetailsUIModel.BottomButtonsSectionUiModel(
    continueButton = ResourceDisplayText(R.string.credit_details_pay_now_button),
    helpActionLink = ResourceDisplayText(R.string.credit_details_need_help_link),
    isHelpButtonVisible = true
  ),
)
