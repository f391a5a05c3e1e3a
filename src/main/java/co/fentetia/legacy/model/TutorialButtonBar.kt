/*
 * Tutorial item for up to three buttons, each with an optional string resource and a visibility
 * flag. By default only the primary button is visible.
 */
package co.fentetia.legacy.model

import androidx.annotation.StringRes

data class TutorialButtonBar(
        @StringRes val primaryButtonText: Int? = null,
        val primaryButtonIsVisible: Boolean = true,

        @StringRes val secondaryMainButtonText: Int? = null,
        val secondaryMainButtonIsVisible: Boolean = false,

        @StringRes val secondaryBackupButtonText: Int? = null,
        val secondaryBackupButtonIsVisible: Boolean = false
): TutorialItem()
