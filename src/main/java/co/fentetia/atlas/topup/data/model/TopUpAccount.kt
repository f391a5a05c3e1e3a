/*
 * Parcelable account where only accountNumber is required; accountId defaults to null, description
 * to empty, provider to unknown().
 */
package co.fentetia.atlas.topup.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopUpAccount(
  val accountId: Int? = null,
  val accountNumber: String,
  val description: String = "",
  val provider: TopUpProvider = TopUpProvider.unknown()
) : Parcelable
