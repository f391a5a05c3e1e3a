/*
 * Builds two static lookup tables that turn the ordinal of a DocumentType or ValidationPhase
 * constant into a small case number: 1 to 6 for the six listed document types and 1 to 4 for the
 * four listed phases. Any constant not listed stays at 0. Each entry is set in its own try block,
 * so if a constant is missing from the enum at runtime, the NoSuchFieldError is caught, only that
 * entry stays at 0, and the rest of the table still fills in.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

class BaseValidationPresenter$1 {
    /**
     * Read but never written in this class, so it stays at 1 for the steps below.
     */
    private static int currentIndex = 1;
    private static int lastIndex;
    /**
     * Sized to the enum's full constant count, so every ordinal is a valid index.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType = new int[DocumentType.values().length];
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;

    static {
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.ADDRESS_STATEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.MEDICAL_DOC.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.PAYMENT_PROOF.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_1.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_2.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$DocumentType[DocumentType.OTHER_DOCUMENT_3.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = new int[ValidationPhase.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_BACK.ordinal()] = 2;
            // With currentIndex at 1, lastIndex becomes (1 + 35) % 128 = 36; the next block then
            // overwrites it with (1 + 19) % 128 = 20.
            int i = (currentIndex + 35) % 128;
            lastIndex = i;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 3;
            int i3 = (currentIndex + 19) % 128;
            lastIndex = i3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_PASSPORT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
