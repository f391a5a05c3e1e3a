/*
 * Maps each loan card type to a fixed set of Android resource ids: image, title, description, two
 * buttons with their actions, status color and status label. A field is null where a card lacks
 * that element. Callers go through fromLoanCardType, which returns the constant for a type. For
 * LOAN_APPLY and LOAN_PAID_OFF it picks a per-country constant by reading
 * TalaBuildConfig.getCountry() on every call. Four types have no entry and make that lookup throw,
 * because their UI comes from the server. getShouldShowPaymentDialog uses the same country check
 * to answer whether a payment dialog should show for a type.
 */
package co.fentetia.legacy.model.loancard

import androidx.annotation.VisibleForTesting
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.legacy.utilities.Utility

/**
 * UI resources (icon, title, description, buttons, status) used to display each loan card type.
 *
 *
 * Some cards have no value for some of these resources.
 */
enum class LoanCardUiResources(
        val loanCardType: Utility.LoanCardType,
        val imageResource: Int?, val titleResource: Int?, val descriptionResource: Int?, val leftButtonNameResource: Int?, val leftButtonActionResource: Int?, val rightButtonNameResource: Int?, val rightButtonActionResource: Int?, val statusImageColorResource: Int?, val loanStatusResource: Int?) {
    /**
     * LOAN_APPLY has three constants, one per country, that share the same loanCardType, so
     * looking a card up by loanCardType alone would be ambiguous; fromLoanCardType settles it
     * through loanApplyCard. MX and KE leave both right-button fields null, so their apply card
     * has only the left button.
     */
    LOAN_APPLY_MX(Utility.LoanCardType.LOAN_APPLY,
            AppDrawables.loan_apply_image,
            StringIds.loan_apply_title,
            StringIds.loan_apply_description,
            StringIds.loan_apply_left_button,
            StringIds.loan_apply_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * The PH variant is the only apply card with a right button and right action, and it also uses
     * PH-specific title and description strings.
     */
    LOAN_APPLY_PH(Utility.LoanCardType.LOAN_APPLY,
            AppDrawables.loan_apply_image,
            StringIds.loan_apply_title_ph,
            StringIds.loan_apply_description_ph,
            StringIds.loan_apply_left_button,
            StringIds.loan_apply_left_action,
            StringIds.loan_apply_right_button_ph,
            StringIds.loan_apply_right_action_ph,
            ColorRes2.loan_status_default,
            null),
    /**
     * Differs from LOAN_APPLY_MX only in its image, which is the KE drawable.
     */
    LOAN_APPLY_KE(Utility.LoanCardType.LOAN_APPLY,
            AppDrawables.loan_apply_image_ke,
            StringIds.loan_apply_title,
            StringIds.loan_apply_description,
            StringIds.loan_apply_left_button,
            StringIds.loan_apply_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Every constant except LOAN_PAYMENT_OVERDUE uses loan_status_default as its status color, and
     * every constant except LOAN_ON_TIME and LOAN_PAYMENT_OVERDUE leaves loanStatusResource null.
     */
    LOAN_PENDING(Utility.LoanCardType.LOAN_PENDING,
            AppDrawables.loan_pending_image,
            StringIds.loan_pending_title,
            StringIds.loan_pending_description,
            StringIds.loan_pending_left_button,
            StringIds.loan_pending_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Rejected cards have no left button; their only button is on the right, labelled with the
     * loan_pending_left_button string.
     */
    LOAN_REJECTED(Utility.LoanCardType.LOAN_REJECTED,
            AppDrawables.loan_rejected_image,
            StringIds.loan_rejected_title,
            StringIds.loan_rejected_description,
            null,
            null,
            StringIds.loan_pending_left_button,
            StringIds.loan_rejected_right_action,
            ColorRes2.loan_status_default,
            null),
    /**
     * Uses the same resources as LOAN_REJECTED apart from its title and description.
     */
    LOAN_REJECTED_REAPPLY_ALLOWED(Utility.LoanCardType.LOAN_REJECTED_REAPPLY_ALLOWED,
            AppDrawables.loan_rejected_image,
            StringIds.loan_rejected_reapply_title,
            StringIds.loan_rejected_reapply_description,
            null,
            null,
            StringIds.loan_pending_left_button,
            StringIds.loan_rejected_right_action,
            ColorRes2.loan_status_default,
            null),
    /**
     * Every resource here equals LOAN_APPROVED's; only the loanCardType differs.
     */
    LOAN_KYC_NEEDED(Utility.LoanCardType.LOAN_KYC_NEEDED,
            AppDrawables.loan_approved_image,
            StringIds.loan_approved_title,
            StringIds.loan_approved_description,
            StringIds.loan_approved_left_button,
            StringIds.loan_pending_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Same as LOAN_APPROVED except for its re-verify description.
     */
    LOAN_CRB_RE_VERIFY(Utility.LoanCardType.LOAN_CRB_RE_VERIFY,
            AppDrawables.loan_approved_image,
            StringIds.loan_approved_title,
            StringIds.loan_crb_re_verify_description,
            StringIds.loan_approved_left_button,
            StringIds.loan_pending_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Its left action, loan_pending_left_action, is shared with LOAN_KYC_NEEDED,
     * LOAN_CRB_RE_VERIFY and LOAN_IN_PROGRESS.
     */
    LOAN_APPROVED(Utility.LoanCardType.LOAN_APPROVED,
            AppDrawables.loan_approved_image,
            StringIds.loan_approved_title,
            StringIds.loan_approved_description,
            StringIds.loan_approved_left_button,
            StringIds.loan_pending_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    LOAN_IN_PROGRESS(Utility.LoanCardType.LOAN_IN_PROGRESS,
            AppDrawables.loan_in_progress_image,
            StringIds.loan_in_progress_title,
            StringIds.loan_in_progress_description,
            StringIds.loan_pending_left_button,
            StringIds.loan_pending_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Only the right button and right action are set here.
     */
    LOAN_SENDING_ISSUE(Utility.LoanCardType.LOAN_SENDING_ISSUE,
            AppDrawables.loan_pending_image,
            StringIds.loan_sending_issue_title,
            StringIds.loan_sending_issue_description,
            null,
            null,
            StringIds.loan_sending_issue_right_button,
            StringIds.loan_sending_issue_right_action,
            ColorRes2.loan_status_default,
            null),
    /**
     * The mirror of LOAN_SENDING_ISSUE: only the left button and left action are set.
     */
    LOAN_SENDING_ISSUE_VALIDATION(Utility.LoanCardType.LOAN_SENDING_ISSUE_VALIDATION,
            AppDrawables.loan_pending_image,
            StringIds.loan_sending_issue_validation_title,
            StringIds.loan_sending_issue_validation_description,
            StringIds.loan_sending_issue_validation_left_button,
            StringIds.loan_sending_issue_validation_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Has no image or title. The card rests on its description, both buttons and a
     * loanStatusResource label, which only this constant and LOAN_PAYMENT_OVERDUE set.
     */
    LOAN_ON_TIME(Utility.LoanCardType.LOAN_ON_TIME,
            null,
            null,
            StringIds.loan_on_time_description,
            StringIds.loan_on_time_left_button,
            StringIds.loan_on_time_left_action,
            StringIds.loan_on_time_right_button,
            StringIds.loan_on_time_right_action,
            ColorRes2.loan_status_default,
            StringIds.loan_on_time_status),
    /**
     * The only constant with the overdue status color. It sets both buttons and a status label,
     * and reuses LOAN_ON_TIME's left button text.
     */
    LOAN_PAYMENT_OVERDUE(Utility.LoanCardType.LOAN_PAYMENT_OVERDUE, AppDrawables.loan_overdue_image, StringIds.loan_overdue_title, StringIds.loan_overdue_description, StringIds.loan_on_time_left_button, StringIds.loan_overdue_left_action, StringIds.loan_overdue_right_button, StringIds.loan_overdue_right_action, ColorRes2.loan_status_overdue, StringIds.loan_overdue_status),
    /**
     * The three paid-off constants differ only in their description string; fromLoanCardType
     * reaches them through loanPaidOffCard.
     */
    LOAN_PAID_OFF_PH(Utility.LoanCardType.LOAN_PAID_OFF,
            AppDrawables.loan_paid_off_image,
            StringIds.loan_paid_off_title,
            StringIds.loan_paid_off_description_ph,
            StringIds.loan_paid_off_left_button,
            StringIds.loan_apply_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    LOAN_PAID_OFF_KE(Utility.LoanCardType.LOAN_PAID_OFF,
            AppDrawables.loan_paid_off_image,
            StringIds.loan_paid_off_title,
            StringIds.loan_paid_off_description_ke,
            StringIds.loan_paid_off_left_button,
            StringIds.loan_apply_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    LOAN_PAID_OFF_MX(Utility.LoanCardType.LOAN_PAID_OFF,
            AppDrawables.loan_paid_off_image,
            StringIds.loan_paid_off_title,
            StringIds.loan_paid_off_description_mx,
            StringIds.loan_paid_off_left_button,
            StringIds.loan_apply_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Has no description, so descriptionResource is null and only the title and one left button
     * remain.
     */
    LOAN_PAYMENT_ERROR(Utility.LoanCardType.LOAN_PAYMENT_ERROR,
            AppDrawables.loan_pending_image,
            StringIds.loan_payment_error_title,
            null,
            StringIds.loan_payment_error_left_button,
            StringIds.loan_payment_error_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * All four button fields are null, so this card offers no action.
     */
    LOAN_PAYMENT_PENDING(Utility.LoanCardType.LOAN_PAYMENT_PENDING,
            AppDrawables.loan_pending_image,
            StringIds.loan_pending_title,
            StringIds.loan_payment_pending_description,
            null,
            null,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Reuses the apply card's left button and left action.
     */
    LOAN_REVERSED(Utility.LoanCardType.LOAN_REVERSED,
            AppDrawables.loan_reversed_image,
            StringIds.loan_reversed_title,
            StringIds.loan_reversed_description,
            StringIds.loan_apply_left_button,
            StringIds.loan_apply_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),

    /**
     * Both waiver cards leave imageResource null.
     */
    WAIVER_OFFERED(Utility.LoanCardType.WAIVER_OFFERED,
            null,
            StringIds.waiver_offered_title,
            StringIds.waiver_offered_description,
            StringIds.waiver_offered_left_button,
            StringIds.waiver_offered_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null),
    /**
     * Borrows the on-time left button label and the payment-error left action.
     */
    WAIVER_ACTIVE(Utility.LoanCardType.WAIVER_ACTIVE,
            null,
            StringIds.waiver_active_title,
            StringIds.waiver_active_description,
            StringIds.loan_on_time_left_button,
            StringIds.loan_payment_error_left_action,
            null,
            null,
            ColorRes2.loan_status_default,
            null);

    companion object {
        /**
         * Resolves the LOAN_APPLY constant from the build country on each read; nothing is cached.
         * The when has no else, so the compiler requires a branch for every Country value, and a
         * new country must get an apply card here.
         */
        private val loanApplyCard: LoanCardUiResources
            get() {
                return when (TalaBuildConfig.getCountry()) {
                    TalaBuildConfig.Country.MX -> LOAN_APPLY_MX
                    TalaBuildConfig.Country.PH -> LOAN_APPLY_PH
                    TalaBuildConfig.Country.KE -> LOAN_APPLY_KE
                }
            }

        @JvmStatic
        fun fromLoanCardType(type: Utility.LoanCardType): LoanCardUiResources {
            // The when has no else, so every LoanCardType needs a branch, and a new type forces a
            // choice here. Example: LOAN_PAID_OFF in a PH build goes through loanPaidOffCard and
            // returns LOAN_PAID_OFF_PH.
            return when (type) {
                Utility.LoanCardType.LOAN_APPLY -> loanApplyCard
                Utility.LoanCardType.LOAN_PENDING -> LOAN_PENDING
                Utility.LoanCardType.LOAN_REJECTED -> LOAN_REJECTED
                Utility.LoanCardType.LOAN_REJECTED_REAPPLY_ALLOWED -> LOAN_REJECTED_REAPPLY_ALLOWED
                Utility.LoanCardType.LOAN_KYC_NEEDED -> LOAN_KYC_NEEDED
                Utility.LoanCardType.LOAN_CRB_RE_VERIFY -> LOAN_CRB_RE_VERIFY
                Utility.LoanCardType.LOAN_APPROVED -> LOAN_APPROVED
                Utility.LoanCardType.LOAN_IN_PROGRESS -> LOAN_IN_PROGRESS
                Utility.LoanCardType.LOAN_SENDING_ISSUE -> LOAN_SENDING_ISSUE
                Utility.LoanCardType.LOAN_SENDING_ISSUE_VALIDATION -> LOAN_SENDING_ISSUE_VALIDATION
                Utility.LoanCardType.LOAN_ON_TIME -> LOAN_ON_TIME
                Utility.LoanCardType.LOAN_PAYMENT_OVERDUE -> LOAN_PAYMENT_OVERDUE
                Utility.LoanCardType.LOAN_PAID_OFF -> loanPaidOffCard
                Utility.LoanCardType.LOAN_PAYMENT_ERROR -> LOAN_PAYMENT_ERROR
                Utility.LoanCardType.LOAN_PAYMENT_PENDING -> LOAN_PAYMENT_PENDING
                Utility.LoanCardType.LOAN_REVERSED -> LOAN_REVERSED
                Utility.LoanCardType.WAIVER_OFFERED -> WAIVER_OFFERED
                Utility.LoanCardType.WAIVER_ACTIVE -> WAIVER_ACTIVE
                // These four types have no resources here, so passing any of them throws
                // IllegalArgumentException naming the type. PaymentAmountFactory maps these same
                // four types to amountOverduePayments.
                Utility.LoanCardType.LOAN_IN_GRACE_PERIOD, Utility.LoanCardType.LOAN_DUE_EXTENDED_PRE_ROLLOVER, Utility.LoanCardType.LOAN_DUE_EXTENDED_POST_ROLLOVER, Utility.LoanCardType.LOAN_IN_COLLECTIONS -> throw IllegalArgumentException("UI for $type is server driven")
            }
        }

        val loanPaidOffCard: LoanCardUiResources
            @VisibleForTesting
            get() {
                return when (TalaBuildConfig.getCountry()) {
                    TalaBuildConfig.Country.MX -> LOAN_PAID_OFF_MX
                    TalaBuildConfig.Country.PH -> LOAN_PAID_OFF_PH
                    TalaBuildConfig.Country.KE -> LOAN_PAID_OFF_KE
                }
            }

        /**
         * True only for a PH build with LOAN_PAID_OFF. For example, PH with LOAN_ON_TIME gives
         * false, and MX or KE builds give false for every type.
         */
        fun getShouldShowPaymentDialog(type: Utility.LoanCardType): Boolean {
            return when (TalaBuildConfig.getCountry()) {
                TalaBuildConfig.Country.PH -> type == Utility.LoanCardType.LOAN_PAID_OFF
                else -> false
            }
        }
    }
}
