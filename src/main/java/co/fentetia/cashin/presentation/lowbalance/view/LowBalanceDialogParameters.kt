/*
 * Carries the available balance and the deficit into the dialog arguments as a Parcelable
 * generated by @Parcelize.
 */
package co.fentetia.cashin.presentation.lowbalance.view

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class LowBalanceDialogParameters(
    val availableBalance: Money,
    val deficit: Money,
) : Parcelable
