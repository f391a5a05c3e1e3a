/*
 * Bundles a drawable resource id, a title and message text, and a string resource id for the
 * button label.
 */
package co.fentetia.legacy.kyc.pendingkyc.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycPendingUi(
  @DrawableRes val iconName: Int,
  val title: String,
  val message: String,
  @StringRes val buttonName: Int
)
