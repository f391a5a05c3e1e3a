/*
 * Tutorial item with a text resource and two image resources that default to 0.
 */
package co.fentetia.legacy.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TutorialFooter(
        @StringRes val textId: Int,
        @DrawableRes val leftImageId: Int = 0,
        @DrawableRes val rightImageId: Int = 0
): TutorialItem()
