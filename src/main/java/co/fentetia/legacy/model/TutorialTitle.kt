/*
 * Wraps a string resource id used as a title entry among tutorial items.
 */
package co.fentetia.legacy.model

import androidx.annotation.StringRes

data class TutorialTitle (
        @StringRes val title : Int
) : TutorialItem()
