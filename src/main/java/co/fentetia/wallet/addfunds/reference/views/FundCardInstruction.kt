/*
 * Holds string and drawable resource ids for one illustrated instruction step, serializable
 * through Java serialization.
 */
package co.fentetia.wallet.addfunds.reference.views

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class FundCardInstruction(
    @StringRes val titleResId: Int,
    @StringRes val instructionResId: Int,
    @DrawableRes val pictureResId: Int
) : Serializable
