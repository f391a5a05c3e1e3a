/*
 * Bundle of Android string and drawable resource IDs that together describe one credit status
 * screen variant, serializable with the rest of its UI model.
 */
package co.fentetia.legacy.status.presentation.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class CreditStatusResources(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val button: Int,
    @DrawableRes val image: Int,
    @StringRes val labelMedal: Int,
    @DrawableRes val imageStatusBar: Int,
    @StringRes val action: Int
) : Serializable
