/*
 * Holds one fixed set of sign-up screen settings per enum entry: string resource ids for the
 * header, sub-header, locked-user error, invalid-phone error and submit button, plus flags that
 * turn single views and behaviours on or off and a starting progress value. A screen picks one
 * entry and reads its properties. The enum has no methods, so every difference between entries
 * lives in these constructor values.
 */
package co.fentetia.atlas.auth.signup

import androidx.annotation.StringRes

import resources.R

enum class SignUpFragmentConfig(
    @StringRes val headerId: Int,
    @StringRes val subHeaderId: Int,
    @StringRes val userLockedErrorID: Int,
    @StringRes val invalidPhoneErrorId: Int,
    @StringRes val submitButtonId: Int,
    val shouldShowAdditionalInfo: Boolean,
    val shouldShowKycInfo: Boolean,
    val handleSubmitButtonVisibility: Boolean,
    val shouldShowProgressView: Boolean,
    val shouldShowAuthHeaderView: Boolean,
    val shouldShowToolbarView: Boolean,
    val currentProgress: Int,
    val shouldShowPrivacyPolicyLink: Boolean,
    val customProgressDialog: Boolean,
    val shouldShowPhoneNumberHint: Boolean

) {
    /**
     * This is the only entry that sets both the additional-info and KYC flags. It shows the auth
     * header rather than the toolbar, starts progress at 0 and hides the privacy policy link.
     */
    IN(
        headerId = R.string.signup_header,
        subHeaderId = R.string.signup_sub_header,
        userLockedErrorID = R.string.phone_number_locked_caption,
        invalidPhoneErrorId = R.string.error_invalid_phone_caption,
        submitButtonId = R.string.signup_to_login,
        shouldShowAdditionalInfo = true,
        shouldShowKycInfo = true,
        handleSubmitButtonVisibility = true,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = true,
        shouldShowToolbarView = false,
        currentProgress = 0,
        shouldShowPrivacyPolicyLink = false,
        customProgressDialog = false,
        shouldShowPhoneNumberHint = false
    ),
    /**
     * This is the only entry with handleSubmitButtonVisibility and shouldShowProgressView both
     * false, so its currentProgress of 0 pairs with a hidden progress view. It shares the default
     * header and error strings with IN and KE but labels submit with the dashboard home string.
     */
    MX(
        headerId = R.string.signup_header,
        subHeaderId = R.string.signup_sub_header,
        userLockedErrorID = R.string.phone_number_locked_caption,
        invalidPhoneErrorId = R.string.error_invalid_phone_caption,
        submitButtonId = R.string.dashboard_home_cta,
        shouldShowAdditionalInfo = false,
        shouldShowKycInfo = false,
        handleSubmitButtonVisibility = false,
        shouldShowProgressView = false,
        shouldShowAuthHeaderView = true,
        shouldShowToolbarView = false,
        currentProgress = 0,
        shouldShowPrivacyPolicyLink = true,
        customProgressDialog = false,
        shouldShowPhoneNumberHint = false
    ),
    /**
     * This is the only entry with its own header, sub-header and error strings, and the only one
     * with customProgressDialog and shouldShowPhoneNumberHint set. It uses the toolbar instead of
     * the auth header and starts progress at 20.
     */
    PH(
        headerId = R.string.just_one_step_away_ph,
        subHeaderId = R.string.enter_your_mobile_number_ph,
        userLockedErrorID = R.string.phone_number_locked_caption_ph,
        invalidPhoneErrorId = R.string.invalid_mobile_number_ph,
        submitButtonId = R.string.signup_to_login,
        shouldShowAdditionalInfo = false,
        shouldShowKycInfo = false,
        handleSubmitButtonVisibility = true,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        shouldShowToolbarView = true,
        currentProgress = 20,
        shouldShowPrivacyPolicyLink = true,
        customProgressDialog = true,
        shouldShowPhoneNumberHint = true
    ),
    /**
     * It matches PH in every flag and in progress 20, except that customProgressDialog and
     * shouldShowPhoneNumberHint stay false. It takes the default strings and the dashboard home
     * submit label.
     */
    KE(
        headerId = R.string.signup_header,
        subHeaderId = R.string.signup_sub_header,
        userLockedErrorID = R.string.phone_number_locked_caption,
        invalidPhoneErrorId = R.string.error_invalid_phone_caption,
        submitButtonId = R.string.dashboard_home_cta,
        shouldShowAdditionalInfo = false,
        shouldShowKycInfo = false,
        handleSubmitButtonVisibility = true,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        shouldShowToolbarView = true,
        currentProgress = 20,
        shouldShowPrivacyPolicyLink = true,
        customProgressDialog = false,
        shouldShowPhoneNumberHint = false
    )
}
