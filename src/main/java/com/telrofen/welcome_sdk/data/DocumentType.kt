package com.telrofen.welcome_sdk.data

/** The document a capture takes: a side of an ID, a passport, a digital ID or a supporting document. */
enum class DocumentType {
    NONE,
    FRONT_ID,
    BACK_ID,
    PASSPORT,
    DIGITAL_ID,
    ADDRESS_STATEMENT,
    MEDICAL_DOC,
    PAYMENT_PROOF,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3,
}
