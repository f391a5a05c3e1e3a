/*
 * Holds a fixed table of display settings for the PIN entry screen, with one enum entry per
 * variant. Each of the four entries pairs string resource IDs (header, subheader, incorrect-PIN,
 * forgot-PIN and blocked messages) with a padding dimension, a text gravity, a progress value and
 * a set of visibility flags. Nothing here holds mutable state: every property is a val fixed when
 * the entry is built. Because subHeaderId is a non-null Int, IN, MX and KE point it at an empty
 * string resource rather than leaving it unset.
 */
package co.fentetia.atlas.auth.fragments.pin

import android.view.Gravity
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import co.fentetia.atlas.android.core.utilities.AppEnvironment
import commonresources.R as CommonR
import pinresources.R

enum class PinFragmentConfig(
    @StringRes val headerId: Int,
    val isSubHeaderVisible: Boolean,
    @StringRes val subHeaderId: Int,
    @StringRes val pinBlockedErrorID: Int,
    val shouldShowProgressView: Boolean,
    val shouldShowAuthHeaderView: Boolean,
    val textGravity: Int,
    val authProgress: Int,
    @StringRes val incorrectPinId: Int,
    @StringRes val forgotPinId: Int,
    val handleSubmitButtonVisibility: Boolean,
    val shouldShowCountryCode: Boolean,
    val shouldShowToolbarView: Boolean,
    val shouldShowSupportButton: Boolean,
    val shouldShowPinToggle: Boolean,
    @DimenRes val contentPaddingId: Int,
    val shouldUseAlternateButton: Boolean,
    val shouldShowClearPhoneNumberButton: Boolean,
    val shouldShowNotYourPhoneNumberView: Boolean,
    val notYourPhoneSupportUrl: String?
) {
    // MARK: - IN PIN config
    IN(
        headerId = R.string.enter_password_title,
        isSubHeaderVisible = false,
        subHeaderId = CommonR.string.empty,
        incorrectPinId = R.string.in_enter_password_incorrect_message,
        forgotPinId = R.string.in_enter_password_forgot_button,
        pinBlockedErrorID = R.string.enter_pin_blocked_error,
        authProgress = 0,
        shouldShowProgressView = false,
        shouldShowAuthHeaderView = false,
        textGravity = Gravity.LEFT,
        handleSubmitButtonVisibility = false,
        shouldShowCountryCode = false,
        shouldShowToolbarView = false,
        shouldShowSupportButton = false,
        shouldShowPinToggle = false,
        contentPaddingId = CommonR.dimen.padding_m,
        shouldUseAlternateButton = false,
        shouldShowClearPhoneNumberButton = false,
        shouldShowNotYourPhoneNumberView = false,
        notYourPhoneSupportUrl = null
    ),

    // MARK: - MX PIN config
    MX(
        headerId = R.string.enter_password_title,
        isSubHeaderVisible = false,
        subHeaderId = CommonR.string.empty,
        incorrectPinId = R.string.enter_password_incorrect_message,
        forgotPinId = R.string.enter_password_forgot_button,
        pinBlockedErrorID = R.string.enter_pin_blocked_error,
        authProgress = 0,
        shouldShowProgressView = false,
        shouldShowAuthHeaderView = true,
        textGravity = Gravity.CENTER_HORIZONTAL,
        handleSubmitButtonVisibility = false,
        shouldShowCountryCode = false,
        shouldShowToolbarView = false,
        shouldShowSupportButton = true,
        shouldShowPinToggle = true,
        contentPaddingId = CommonR.dimen.padding_m,
        shouldUseAlternateButton = false,
        shouldShowClearPhoneNumberButton = false,
        shouldShowNotYourPhoneNumberView = true,
        notYourPhoneSupportUrl = "${AppEnvironment.helpCenterBaseUrl()}" +
                "/hc/es-mx/requests/new?ticket_form_id=16250661813268&fields=request_" +
                "custom_fields_16242168590996,necesito_ayuda_con_la_aplicaci%C3%B3n_de_" +
                "tala___%C2%BFc%C3%B3mo_editar_los_datos_de_mi_cuenta__n%C3%BAmero_de_te" +
                "l%C3%A9fono__equipo__nombre__id__etc.___&subject=Actualizar%20mi%20n%C3%" +
                "BAmero%20de%20tel%C3%A9fono"
    ),

    // MARK: - PH PIN config
    PH(
        headerId = R.string.enter_password_title_hindi,
        isSubHeaderVisible = false,
        subHeaderId = R.string.enter_password_subtitle,
        incorrectPinId = R.string.enter_password_incorrect_message,
        forgotPinId = R.string.enter_password_forgot_button_hindi,
        pinBlockedErrorID = R.string.enter_pin_blocked_error_hindi,
        authProgress = 50,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        textGravity = Gravity.START,
        handleSubmitButtonVisibility = true,
        shouldShowCountryCode = false,
        shouldShowToolbarView = true,
        shouldShowSupportButton = false,
        shouldShowPinToggle = true,
        contentPaddingId = CommonR.dimen.padding_s,
        shouldUseAlternateButton = true,
        shouldShowClearPhoneNumberButton = false,
        shouldShowNotYourPhoneNumberView = false,
        notYourPhoneSupportUrl = "${AppEnvironment.helpCenterBaseUrl()}" +
                "/hc/en-us/requests/new?ticket_form_id=16250615518740&fields=request_" +
                "custom_fields_16241927794324,tala_account_concern__paano_mag-update_ng_" +
                "account_information__registered_phone_number" +
                "__email__name__etc__&subject=Update%20my%20phone%20number "
    ),

    // MARK: - KE PIN config
    KE(
        headerId = R.string.enter_password_title,
        isSubHeaderVisible = false,
        subHeaderId = CommonR.string.empty,
        incorrectPinId = R.string.enter_password_incorrect_message,
        forgotPinId = R.string.enter_password_forgot_button,
        pinBlockedErrorID = R.string.enter_pin_blocked_error,
        authProgress = 50,
        shouldShowProgressView = true,
        shouldShowAuthHeaderView = false,
        textGravity = Gravity.CENTER_HORIZONTAL,
        handleSubmitButtonVisibility = true,
        shouldShowCountryCode = true,
        shouldShowToolbarView = true,
        shouldShowSupportButton = false,
        shouldShowPinToggle = false,
        contentPaddingId = CommonR.dimen.padding_m,
        shouldUseAlternateButton = false,
        shouldShowClearPhoneNumberButton = false,
        shouldShowNotYourPhoneNumberView = true,
        notYourPhoneSupportUrl = "${AppEnvironment.helpCenterBaseUrl()}" +
                "/hc/en-us/requests/new?ticket_form_id=16250702127380"
    )

}
