/*
 * Pairs a balance with its converted amount; @Parcelize generates the Parcelable code for bundles.
 */
package co.fentetia.crypto.domain.model

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletBalance(
    val balance: Money,
    val convertedBalance: Money,
) : Parcelable
