package com.telrofen.welcome_sdk.modules

/** The SDK's modules, named as a flow's configuration and the server's workflow name them. */
enum class Modules {
    ID,
    ID_CAPTURE,
    ID_OCR,
    PROCESS_ID,
    SELFIE,
    FACE_MATCH,
    QR_SCAN,
    INE_VALIDATION,
    CURP_VALIDATION,
    GOVT_VALIDATION,
    GEOLOCATION,
    DOCUMENT_CAPTURE,
    ANTIFRAUD,
    WATCHLIST,
    INCODE_WATCHLIST,
    NAME_CAPTURE,
    PHONE,
    EMAIL,
    OTP,
    ADDRESS,
    SIGNATURE,
    AE_SIGNATURE,
    QE_SIGNATURE,
    SHOW_RESULTS,
    ML_CONSENT,
    USER_CONSENT,
    COMBINED_CONSENT,
    USER_APPROVAL,
    VIDEO_ONBOARDING,
    ACCEPT_VIDEO_SELFIE,
    CONFERENCE,
    NFC_SCAN,
    DYNAMIC_FORMS,
    AUTHENTICATION,
    EXTERNAL_VERIFICATION,
    EKYB,
    FINISH_GPT;

    companion object {
        /** Whether the SDK has a module of this name. */
        @JvmStatic
        fun isSupported(moduleName: String?): Boolean = entries.any { it.name == moduleName }
    }
}
