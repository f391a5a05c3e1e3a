/*
 * Tutorial list entry for a button row: a label string resource plus flags that all default to
 * false.
 */
package co.fentetia.atlas.tutorial.presentation.model

import androidx.annotation.StringRes

data class TutorialButtonBar (
   @StringRes val buttonText: Int,
   val hideButton: Boolean = false,
   val secondaryButton: Boolean = false,
   val noTopMargin: Boolean = false,
   val noBottomMargin: Boolean = false
): TutorialItem()
