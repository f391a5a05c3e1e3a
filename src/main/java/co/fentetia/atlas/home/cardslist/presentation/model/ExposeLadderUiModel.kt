/*
 * Holds display data for one ladder item: a string resource id, amount text that may be left out,
 * and a drawable that defaults to HomeDrawables.defaultIcon.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.atlas.home.HomeDrawables

data class ExposeLadderUiModel(
    @StringRes val descriptionTextId: Int,
    val amount: String = "",
    @DrawableRes val icon: Int = HomeDrawables.defaultIcon
)
