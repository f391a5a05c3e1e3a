/*
 * Holds three string resource ids for the info dialog's title, body and button.
 */
package co.fentetia.kyc.takereviewphoto.presentation.selfie

import androidx.annotation.StringRes

data class TextInformationDialogUi(
    @StringRes
    val title: Int,
    @StringRes
    val message: Int,
    @StringRes
    val buttonText: Int,
)
