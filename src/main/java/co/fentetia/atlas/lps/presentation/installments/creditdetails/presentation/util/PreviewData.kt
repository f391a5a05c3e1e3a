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
  topAppBarTitle = ResourceDisplayText(R.string.credit_details_title),
  shouldShowShimmer = true,
  paymentDueDateSectionUiModel = CreditDetailsUIModel.PaymentDueDateSectionUiModel(
    dueDateMessage = ResourceDisplayText(
      R.string.credit_details_payment_due,
      StringDisplayText("20 Nov"),
    ),
    outstandingBalance = StringDisplayText("\$3,447.61"),
    overdueStatus = InstallmentsLoanStatusTagType.OVER_DUE
  ),

  paymentPlanSectionUiModel = CreditDetailsUIModel.PaymentPlanSectionUiModel(
    sectionTitle = ResourceDisplayText(R.string.credit_details_payment_plan_title),
    stepperData = StepperState(
      listOf(
        StepperState.Step(
          stepStatus = StepStatus.Completed(),
          description = ResourceDisplayText(
            R.string.credit_details_due_on,
            StringDisplayText("\$3,323.00"),
            StringDisplayText("16 Oct")
          )
        ),
        StepperState.Step(
          stepStatus = StepStatus.Error(),
          description = ResourceDisplayText(
            R.string.credit_details_was_due_on,
            StringDisplayText("\$3,447.61"),
            StringDisplayText("19 Nov")
          )
        ),
        StepperState.Step(
          stepStatus = StepStatus.Pending(),
          description = ResourceDisplayText(
            R.string.credit_details_due_on,
            StringDisplayText("\$3,323.00"),
            StringDisplayText("16 Dic")
          )
        ),
      )
    ),
    breakDownItems = persistentListOf(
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
        valueColor = TalaTextColor.Error,
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_savings_label),
        value = StringDisplayText("-\$249.22"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_waiver_offer_label),
        value = StringDisplayText("-\$124.61"),
        valueColor = TalaTextColor.SecondaryClickable,
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_payment_plan_total_today_label),
        value = StringDisplayText("\$3,447.61"),
      )
    ),
    supporterText = true,
  ),

  earlyPaymentSectionUiModel = CreditDetailsUIModel.EarlyPaymentSectionUiModel(
    sectionTitle = ResourceDisplayText(R.string.credit_details_pay_early_title),
    sectionDescription = ResourceDisplayText(
      R.string.credit_details_pay_early_description_interest,
      StringDisplayText("\$5,165.00")
    ),
    breakdownItems = persistentListOf(
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_pay_early_total_owed_label),
        value = StringDisplayText("\$13,085.00"),
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_pay_early_savings_label),
        value = StringDisplayText("-\$5,165.00"),
        valueColor = TalaTextColor.SecondaryClickable,
      ),
      LabelWithValue(
        label = ResourceDisplayText(R.string.credit_details_pay_early_pay_full_today_label),
        value = StringDisplayText("\$7,920.00"),
        isBold = true,
      )
    ),
    linkText = ResourceDisplayText(R.string.credit_details_pay_early_learn_more_link),
  ),

  activitySectionUiModel = CreditDetailsUIModel.ActivitySectionUiModel(
    sectionTitle = ResourceDisplayText(R.string.credit_details_activity_title),
    activityItems = persistentListOf(
      LabelWithValueAndDescription(
        startLabel = StringDisplayText("15 Sep, 2024"),
        endLabel = ResourceDisplayText(R.string.credit_details_activity_withdrawal),
        endDescription = StringDisplayText("\$6,000.00"),
      )
    ),
  ),

  creditDetailsSectionUiModel = CreditDetailsUIModel.CreditDetailsSectionUiModel(
    sectionTitle = ResourceDisplayText(R.string.credit_details_section_title),
    creditDetailsItems = persistentListOf(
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
    linkText1 = ResourceDisplayText(R.string.credit_details_section_see_agreement_link),
    linkText2 = ResourceDisplayText(R.string.credit_details_section_see_cover_sheet_link),
    false,
  ),

  borrowingHistorySectionUiModel = CreditDetailsUIModel.BorrowingHistorySectionUiModel(
    sectionTitle = ResourceDisplayText(R.string.credit_details_borrowing_history_title),
    items = persistentListOf(
      LabelWithValueAndDescription(
        startLabel = ResourceDisplayText(
          R.string.credit_details_borrowing_history_paid,
          StringDisplayText("December 22, 2023")
        ),
        endLabel = ResourceDisplayText(R.string.credit_details_borrowing_history_paid_on_time),
        endDescription = StringDisplayText("\$1,500.00"),
      ),
      LabelWithValueAndDescription(
        startLabel = ResourceDisplayText(
          R.string.credit_details_borrowing_history_paid,
          StringDisplayText("October 2, 2023")
        ),
        endLabel = ResourceDisplayText(R.string.credit_details_borrowing_history_paid_late),
        endDescription = StringDisplayText("\$2,500.00"),
      )
    ),
    linkText = ResourceDisplayText(R.string.credit_details_borrowing_history_view_full_link),
    hasBorrowingHistory = true
  ),

  bottomButtonsSectionUiModel = CreditDetailsUIModel.BottomButtonsSectionUiModel(
    primaryButtonText = ResourceDisplayText(R.string.credit_details_pay_now_button),
    helpLinkText = ResourceDisplayText(R.string.credit_details_need_help_link),
    shouldShowReferAFriendCard = true
  ),
)
