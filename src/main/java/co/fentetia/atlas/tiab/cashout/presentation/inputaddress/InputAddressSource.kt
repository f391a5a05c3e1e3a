/*
 * Marks whether the address screen was reached from categories or from channels; both cases are
 * parcelable singletons.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
sealed class InputAddressSource : Parcelable {
  @Parcelize
  data object Categories : InputAddressSource()

  @Parcelize
  data object Channels : InputAddressSource()
}
