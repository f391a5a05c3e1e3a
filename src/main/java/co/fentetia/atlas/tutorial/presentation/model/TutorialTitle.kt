/*
 * Tutorial heading entry holding only the title's string resource id.
 */
package co.fentetia.atlas.tutorial.presentation.model

import androidx.annotation.StringRes

data class TutorialTitle (@StringRes val title: Int): TutorialItem()
