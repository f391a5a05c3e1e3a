/*
 * Tutorial step entry: an image and a description, with optional title, lower image, lower
 * description and subtitle.
 */
package co.fentetia.atlas.tutorial.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TutorialStep (
  var stepIdText: CharSequence = "",
  @DrawableRes val imageId: Int,
  @StringRes val stepTitleId: Int = 0,
  val descriptionText: CharSequence,
  @DrawableRes val imageBottomId: Int = 0,
  @StringRes val descriptionBottomId: Int = 0,
  val stepSubTitle: String? = null
): TutorialItem()
