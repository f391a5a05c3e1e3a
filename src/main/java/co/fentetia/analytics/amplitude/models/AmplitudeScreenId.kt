/*
 * Lists the screens and components that analytics events are attributed to.
 * AnalyticsEventNameMapper puts each constant's value string first in event names, not the
 * constant's name. Changing a value therefore changes the emitted event names, while renaming a
 * constant does not.
 */
package co.fentetia.analytics.amplitude.models

enum class AmplitudeScreenId(val value: String) {
    SPLASH("splash"),
    PROFILE("profile"),
    HOME("home"),
    /**
     * The value has a cash_in prefix that the constant name lacks.
     */
    IN_APP_PAYMENT("cash_in_in_app_payment"),
    PRODUCT_TOUR("product_tour"),
    CASHBACK_REDEMPTION_CONFIRMATION("cashback_redemption_confirmation"),
    CASHBACK_REDEMPTION_RESULT("cashback_redemption_result"),
    CASH_OUT_INPUT_ADDRESS("cash_out_input_address"),
    /**
     * The value uses the short co prefix instead of spelling out cash_out.
     */
    CASH_OUT_ORDER_CONFIRMATION("co_order_confirmation"),
    SURVEY("survey"),
    CONSENT_ONE_DRAW("consent_one_draw"),
    /**
     * The value is just otp, without the screen suffix of the constant name.
     */
    OTP_SCREEN("otp"),
    /**
     * The value does not follow the constant name. Events here are tagged
     * actionable_error_fragment_v2.
     */
    ERROR("actionable_error_fragment_v2"),
    PIN_SELECTION("pin_selection"),
    PHONE_SIGNUP("phone_signup"),
    FORGOT_PIN("forgot_pin"),
    LOG_IN("log_in"),
    SARDINE_INITIALIZATION("sardine_initialization"),
    SARDINE_SESSION_KEY("sardine_session_key"),
    TABS("tabs"),
    PERMISSIONS("permissions"),
    PERSONAL_SURVEY("personal_survey"),
    LOAN_SURVEY("loan_survey"),
    PERMISSIONS_DENIED("permissions_denied"),
    KYC_SELFIE("kyc_selfie"),
    KYC("kyc"),
    KYC_EXTERNAL("kyc_external"),
    BIOMETRIC_ENROLLMENT("biometric_enrollment"),
    LOAN_OFFER("loan_offer"),
    CASH_OUT("cash_out"),
    ACCOUNT_HELPER("account_helper"),
    LEARN_MORE("learn_more"),
    NEW_DEVICE("new_device"),
    /**
     * These entries name workers and a synchronizer rather than screens, but they feed event names
     * the same way.
     */
    DEVICE_DATA_UPLOADER_WORKER("device_data_uploader_worker"),
    DEVICE_DATA_COMPRESSOR_WORKER("device_data_compressor_worker"),
    DATA_SYNCHRONIZER("data_synchronizer"),
    DEVICE_DATA_READER_WORKER("device_data_reader_worker"),
    /**
     * The value drops the intro suffix of the constant name.
     */
    RECOMMENDED_OFFERS_INTRO("recommended_offers"),
    /**
     * The value ends in a different suffix from the constant's EXTERNAL.
     */
    DOCUMENT_SIGNING_EXTERNAL("document_signing_digio"),
    WALLET_WITHDRAW_AMOUNT("wallet_withdraw_amount"),
    WALLET_WITHDRAW_OPTION_SELECTION("wallet_withdraw_option_selection"),
    WALLET_WITHDRAW_RESULT("wallet_withdraw_result"),
    THIRD_PARTY_KYC_OVERVIEW("third_party_kyc_overview"),
    THIRD_PARTY_KYC_VERIFYING("third_party_kyc_verifying"),
    WALLET_DEPOSIT_FUNDING_OPTIONS("wallet_deposit_funding_options"),
    WALLET_DEPOSIT_AMOUNT("wallet_deposit_amount"),
    WALLET_DEPOSIT_PAYMENT_INTENT_CONFIRMATION("wallet_deposit_payment_intent_confirmation"),
    WALLET_DEPOSIT_PAYMENT_INSTRUCTIONS("wallet_deposit_payment_instructions"),
    OFFER_PLAN_SELECTION("offer_plan_selection"),
    WALLET_TRANSACTIONS("wallet_transactions"),
    SURVEY_CRASH_RCA("survey_crash_rca"),
    RESET_PIN_OVERVIEW("reset_pin_overview"),
    EMAIL_VERIFICATION("email_verification"),
    PERSONALIZED_OFFER("personalized_offer"),
    AUTOPAY_SETUP("autopay_setup"),
}
