/*
 * Holds the drawable and string resource ids that present one kind of identity document on screen.
 */
package co.fentetia.kyc.inputid.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycIdTypeUi(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val inputLabel: Int,
    @StringRes val inputHint: Int,
    @StringRes val underInputHint: Int,
    @StringRes val buttonText: Int,
    @StringRes val dialogTitle: Int
)
