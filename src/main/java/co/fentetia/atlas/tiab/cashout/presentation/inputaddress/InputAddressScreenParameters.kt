/*
 * Bundles the category name, channel name and source the address screen opens with, and is
 * parcelable so it can travel through navigation.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InputAddressScreenParameters(
  val categoryName: String,
  val channelName: String,
  val source: InputAddressSource
): Parcelable
