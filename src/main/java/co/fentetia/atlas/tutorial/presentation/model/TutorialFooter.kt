/*
 * Tutorial footer entry: a text resource with optional side images, where 0 means none.
 */
package co.fentetia.atlas.tutorial.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TutorialFooter (
    @StringRes val textId: Int,
    @DrawableRes val leftImageId: Int = 0,
    @DrawableRes val rightImageId: Int = 0
  ): TutorialItem()
