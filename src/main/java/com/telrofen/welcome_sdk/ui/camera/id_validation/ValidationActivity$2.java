/*
 * Builds two lookup tables, once when the class is initialized, that turn an enum constant's
 * ordinal() into a small positive case number: one table for ValidationState and one for
 * ValidationPhase. A switch over either enum can index the matching array with the constant's
 * ordinal and branch on the number it finds. Each assignment sits in its own try block, so a
 * constant missing from the enum at run time only leaves its slot unset and does not stop the
 * whole initializer. Slots for constants that are never listed keep Java's default value of 0.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

/**
 * Package-private and final, so only code in this package can read the tables, and the static
 * initializer fills them before the first read of any field completes.
 */
final class ValidationActivity$2 {
    /**
     * Indexed by ValidationState.ordinal(); it holds case numbers 1 to 48 in the order the
     * constants are listed below, not in their ordinal order.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState;
    private static int stateCounter = 1;
    private static int stateOffset;
    /**
     * Indexed by ValidationPhase.ordinal(); it holds case numbers 1 to 4 for the four phases
     * listed at the end of the initializer.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;

    static {
        // Sizing the array from values().length makes every ordinal a valid index, even if the
        // enum gains constants, and any constant that is not listed maps to 0.
        int[] iArr = new int[ValidationState.values().length];
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState = iArr;
        try {
            // If SCAN_ID_FRONT no longer exists in ValidationState, the field access throws
            // NoSuchFieldError, which is swallowed so the remaining entries are still filled. If
            // SCAN_ID_FRONT has ordinal k, iArr[k] becomes 1.
            iArr[ValidationState.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Case numbers follow listing order: DOCUMENT_VALIDATION_COMPLETED gets 2 wherever it
            // sits in the enum, so a number says nothing about a constant's declaration position.
            iArr[ValidationState.DOCUMENT_VALIDATION_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.SCAN_ID_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.SCAN_PASSPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_PROCESSING_TOO_DARK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_PROCESSING_BLURRED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_PROCESSING_GLARE_DETECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_DETECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_DETECTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_DETECTED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_VALIDATION_IN_PROGRESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_VALIDATION_IN_PROGRESS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_VALIDATION_COMPLETED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_GLARE_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_SHARPNESS_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_SHADOW_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_NO_FACES_FOUND.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_READABILITY_ERROR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_CLASSIFICATION_ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_VALIDATION_ERROR.ordinal()] = 22;
            stateCounter = (stateOffset + 69) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_BACK_ID_DETECTED.ordinal()] = 24;
            stateOffset = (stateCounter + 57) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_FRONT_ID_DETECTED.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_GLARE_ERROR.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_SHARPNESS_ERROR.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_SHADOW_ERROR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_READABILITY_ERROR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_CLASSIFICATION_ERROR.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_VALIDATION_ERROR.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_VALIDATION_COMPLETED.ordinal()] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.DOCUMENT_VALIDATION_ERROR.ordinal()] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_VALIDATION_COMPLETED.ordinal()] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_GLARE_ERROR.ordinal()] = 37;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_SHARPNESS_ERROR.ordinal()] = 38;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_SHADOW_ERROR.ordinal()] = 39;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_CLASSIFICATION_ERROR.ordinal()] = 40;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE.ordinal()] = 41;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_VALIDATION_ERROR.ordinal()] = 42;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.PASSPORT_READABILITY_ERROR.ordinal()] = 43;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.EXTRA_VALIDATION_STATE.ordinal()] = 44;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_FRONT_WRONG_SIDE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_BACK_WRONG_SIDE.ordinal()] = 46;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The size-check states get the last two ValidationState numbers, 47 and 48. A
            // constant added to the enum but not listed here reads as 0, matches no numbered case
            // and falls to a switch's default branch.
            iArr[ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED.ordinal()] = 47;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED.ordinal()] = 48;
        } catch (NoSuchFieldError e) {
        }

        // Same scheme for ValidationPhase: a separate array, sized by values().length, with
        // numbering restarting at 1.
        int[] iArr2 = new int[ValidationPhase.values().length];
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = iArr2;
        try {
            // Numbers are independent of the ValidationState table. SCAN_PASSPORT is 4 in the
            // state table but 2 here, so the two tables must never be mixed.
            iArr2[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ValidationPhase.SCAN_PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ValidationPhase.SCAN_ID_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // SCAN_DOCUMENT has no counterpart in the ValidationState list above; it gets 4, the
            // last phase number.
            iArr2[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
