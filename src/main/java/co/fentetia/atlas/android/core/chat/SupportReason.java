/*
 * Lists the support contact reasons. Each constant pairs a subject string resource with a tag
 * string resource and exposes both through the SupportReasonCriteria getters.
 */
package co.fentetia.atlas.android.core.chat;

import co.fentetia.support.reasoncriteria.SupportReasonCriteria;

import mx.com.tala.R;

public enum SupportReason implements SupportReasonCriteria {
    AUTH_SET_PIN(R.string.support_reason_set_pin_subject, R.string.support_reason_set_pin_tag),
    AUTH_CONFIRMATION(R.string.support_reason_auth_confirmation_subject, R.string.support_reason_auth_confirmation_tag),
    CRB_KYC_ID_UPLOAD(R.string.support_reason_crb_kyc_id_upload_subject, R.string.support_reason_crb_kyc_id_upload_tag),
    DISBURSEMENT_PROBLEM(R.string.support_reason_disbursement_subject, R.string.support_reason_disbursement_tag),
    HOW_TO_REPAY(R.string.support_reason_how_to_repay_subject, R.string.support_reason_how_to_repay_tag),
    PIN_RESET(R.string.support_reason_pin_reset_subject, R.string.support_reason_pin_reset_tag),
    REPAYMENT(R.string.support_reason_repayment_subject, R.string.support_reason_repayment_tag);

    private final int tagResId;
    private final int subjectResId;

    /**
     * Arguments come in subject-then-tag order, matching every constant above, while the fields
     * are declared tag first; swapping these two parameters would silently exchange subjects and
     * tags for every reason.
     */
    SupportReason(int subjectResId, int tagResId) {
        this.tagResId = tagResId;
        this.subjectResId = subjectResId;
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
