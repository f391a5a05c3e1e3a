/*
 * Builds one fixed, fully populated InstallmentsTermsUiModel for the installments withdrawal terms
 * screen, mixing string resources with hard-coded sample text. It covers each shape the model's
 * list items take. The summary's last row is flagged as the total. The information entries include
 * ones with and without a title, with a formatted percentage argument, with an in-text or a
 * separate link, and with an icon over empty content. The stepper shows three monthly
 * installments, the first in progress and the rest pending, and the checkboxes start from the
 * shared config defaults.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.util

import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.ExternalLink
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.LabelWithValue
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel.TitleWithDescription
import co.fentetia.components.stepper.StepStatus
import co.fentetia.components.stepper.StepperState
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

/**
 * A top-level val is created once, so every reader shares this same instance. The stepper amounts
 * agree with the total row: three installments of $3,323.00 give 3 × 3,323 = $9,969.00. Resource
 * texts that take a format argument get it as a nested StringDisplayText, such as "15%" for the
 * late payment fee and "3%" for conditional charges. The partnership entry has EmptyDisplayText as
 * content, so it carries only its title, icon and a link with hasInTextPlacement false. The
 * conditional-charges link sets that flag true. Each entry has its own infoAnalyticsId.
 */
val preview = InstallmentsTermsUiModel(
    paymentDueText = ResourceDisplayText(R.string.installments_terms_your_payment_is_due),
    dueDateText = StringDisplayText("Oct 16, Wed"),
    editDueDateText = ResourceDisplayText(R.string.installments_terms_edit_due_date),
    summaryText = persistentListOf(
        LabelWithValue(ResourceDisplayText(R.string.installments_terms_amount_drawn), StringDisplayText("$6,000.00")),
        LabelWithValue(ResourceDisplayText(R.string.installments_terms_processing_fee), StringDisplayText("$179.00")),
        LabelWithValue(ResourceDisplayText(R.string.installments_terms_interest), StringDisplayText("$3,262.00")),
        LabelWithValue(ResourceDisplayText(R.string.installments_terms_iva), StringDisplayText("$548.00")),
        LabelWithValue(
            ResourceDisplayText(R.string.installments_terms_total_balance_to_pay),
            StringDisplayText("$9,969.00"),
            isTotal = true,
        ),
    ),
    importantInformation = listOf(
        TitleWithDescription(
            title = ResourceDisplayText(R.string.installments_terms_late_payment_fee),
            content = ResourceDisplayText(R.string.installments_terms_late_payment_fee_description, StringDisplayText(value = "15%")),
            infoAnalyticsId = "LatePaymentFee",
        ),
        TitleWithDescription(
            title = ResourceDisplayText(R.string.installments_terms_identity_verification),
            content = ResourceDisplayText(R.string.installments_terms_identity_verification_description),
            infoAnalyticsId = "IdentityVerification",
        ),
        TitleWithDescription(
            title = null,
            content = ResourceDisplayText(R.string.installments_terms_no_credit_reports_obligation),
            infoAnalyticsId = "NoCreditReportsObligation",
        ),
        TitleWithDescription(
            title = ResourceDisplayText(R.string.installments_terms_conditional_charges),
            content = ResourceDisplayText(R.string.installments_terms_conditional_charges_description, StringDisplayText(value = "3%")),
            infoAnalyticsId = "ConditionalCharges",
            link = ExternalLink(
                text = ResourceDisplayText(R.string.installments_terms_fees_link),
                hasInTextPlacement = true,
                url = "https://lender.example",
            ),
        ),
        TitleWithDescription(
            title = ResourceDisplayText(R.string.installments_terms_maya_partnership),
            content = EmptyDisplayText,
            infoAnalyticsId = "MayaLoanPartnership",
            icon = R.drawable.ic_maya_bank,
            link = ExternalLink(ResourceDisplayText(R.string.installments_terms_maya_partnership_learn_more), false, "https://lender.example"),
        ),
    ),
    consentLabel = ResourceDisplayText(R.string.installments_terms_agreement),
    agreementLabel = ResourceDisplayText(R.string.installments_terms_agreement_link),
    coverSheetLabel = ResourceDisplayText(R.string.installments_terms_agreement_link_cover_sheet),
    privacyPolicyFullText = ResourceDisplayText(R.string.installments_terms_policy_full_text),
    privacyPolicyLinkText = ResourceDisplayText(R.string.installments_terms_policy_link),
    termsAndConditionsFullText = ResourceDisplayText(R.string.installments_terms_and_conditions_full_text),
    termsAndConditionsLinkText = ResourceDisplayText(R.string.installments_terms_and_conditions_link),
    authorizeDiscountNegotiateLabel = ResourceDisplayText(R.string.installments_terms_authorize_discount_negotiate),
    acceptLabel = ResourceDisplayText(R.string.installments_terms_accept_terms),
    stepperState = StepperState(
        listOf(
            StepperState.Step(
                status = StepStatus.InProgress(),
                text = StringDisplayText("$3,323.00 due on 16 Oct"),
            ),
            StepperState.Step(
                status = StepStatus.Pending(),
                text = StringDisplayText("$3,323.00 due on 16 Nov"),
            ),
            StepperState.Step(
                status = StepStatus.Pending(),
                text = StringDisplayText("$3,323.00 due on 16 Dec"),
            ),
        ),
    ),
    checkboxStates = InstallmentsTermsUiConfig.CheckboxesUiConfig.defaults,
)
