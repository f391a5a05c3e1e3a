/*
 * Lists the support request reasons. Each reason carries three string resource ids: subject, tag
 * and email body. Every reason except ACCOUNT_PHONE_UPDATE shares the same generic email body,
 * while ACCOUNT_PHONE_UPDATE has its own subject, tag and body.
 */
package co.fentetia.legacy.chat;

import co.fentetia.legacy.app.StringIds;
import co.fentetia.support.reasoncriteria.SupportReasonCriteria;

public enum SupportReason implements SupportReasonCriteria {
    AUTH_CONFIRMATION(StringIds.support_auth_confirmation_subject, StringIds.support_auth_confirmation_tag, StringIds.support_email_body),
    CRB_KYC_ID_UPLOAD(StringIds.support_crb_kyc_id_upload_subject, StringIds.support_crb_kyc_id_upload_tag, StringIds.support_email_body),
    DISBURSEMENT_PROBLEM(StringIds.support_disbursement_problem_subject, StringIds.support_disbursement_problem_tag, StringIds.support_email_body),
    HOW_TO_REPAY(StringIds.support_how_to_repay_subject, StringIds.support_how_to_repay_tag, StringIds.support_email_body),
    PIN_RESET(StringIds.support_pin_reset_subject, StringIds.support_pin_reset_tag, StringIds.support_email_body),
    REPAYMENT(StringIds.support_repayment_subject, StringIds.support_repayment_tag, StringIds.support_email_body),
    /**
     * A new reason needs all three ids; reusing support_email_body gives it the shared generic
     * body.
     */
    ACCOUNT_PHONE_UPDATE(StringIds.account_phone_update_subject, StringIds.account_phone_update_tag, StringIds.account_phone_update_email_body);

    private final int subjectResId;
    private final int tagResId;
    private final int emailBodyResId;

    SupportReason(int subjectResId, int tagResId, int emailBodyResId) {
        this.subjectResId = subjectResId;
        this.tagResId = tagResId;
        this.emailBodyResId = emailBodyResId;
    }

    public int getEmailBodyResId() {
        return emailBodyResId;
    }

    @Override
    public int getSubjectResId() {
        return subjectResId;
    }

    @Override
    public int getTagResId() {
        return tagResId;
    }
}
