/*
 * Holds the drawable and string resource IDs needed to present one ID type: image, title, input
 * label and hints, button text and dialog title.
 */
package co.fentetia.legacy.kyc.inputid.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycIdTypeUi(
    @DrawableRes
    val image: Int,
    @StringRes
    val title: Int,
    @StringRes
    val inputLabel: Int,
    @StringRes
    val inputHint: Int,
    @StringRes
    val underInputHint: Int,
    @StringRes
    val buttonText: Int,
    @StringRes
    val dialogTitle: Int
)
