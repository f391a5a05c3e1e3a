/*
 * Holds a description string resource, an amount string that defaults to empty, and an icon that
 * defaults to the app-wide drawable.
 */
package co.fentetia.atlas.home.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.app.AppDefaults

data class ExposeLadderUiModel(
  @StringRes val descriptionTextId: Int,
  val amount: String = "",
  @DrawableRes val icon: Int = AppDefaults.DEFAULT_ICON
)
