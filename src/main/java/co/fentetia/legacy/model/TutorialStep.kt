/*
 * Holds the text, image resource ids and optional titles for one tutorial step, as a kind of
 * TutorialItem.
 */
package co.fentetia.legacy.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Only stepIdText can be reassigned after construction.
 */
data class TutorialStep(
        var stepIdText: CharSequence = "",
        @DrawableRes val imageId: Int = 0,
        val stepTitle: String? = null,
        val descriptionText: CharSequence? = null,
        @DrawableRes val imageBottomId: Int = 0,
        @StringRes val descriptionBottomId: Int = 0,
        val stepSubTitle: String? = null
) : TutorialItem()
