/*
 * Groups the Android resource IDs that one ID type needs on screen: picture, title, input label
 * and hints, button text, and two dialog titles, one of them a redesign variant.
 */
package co.fentetia.common.kyc.manual.inputid.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class KycIdTypeUi(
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
  val dialogTitle: Int,
  @StringRes
  val dialogTitleRedesign: Int
)
