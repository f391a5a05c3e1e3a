package com.telrofen.welcome_sdk.ui.id_capture.view

/** The kinds of document that the user can choose to capture. */
enum class DocumentSelectionType {
    IdentityCard,
    Passport,
    DigitalId,
}
