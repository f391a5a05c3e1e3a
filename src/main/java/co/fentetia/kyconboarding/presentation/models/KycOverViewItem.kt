/*
 * One step row: string resources for its title and description, plus optional status drawables
 * defaulting to null.
 */
package co.fentetia.kyconboarding.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class KycOverViewItem(
    val id: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val stepCompletedImage: Int? = null,
    @DrawableRes val stepNotStartedImage: Int? = null
)
