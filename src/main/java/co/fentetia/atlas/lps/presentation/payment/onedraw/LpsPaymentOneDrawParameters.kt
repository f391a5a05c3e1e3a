/*
 * Parcelable inputs for the one-draw payment screen: account id, due date, and payoff and maximum
 * payoff amounts.
 */
package co.fentetia.atlas.lps.presentation.payment.onedraw

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class LpsPaymentOneDrawParameters(
    val maxPayoffAmount: Money,
    val payoffAmount: Money,
    val accountId: Long,
    val dueDate: Date
) : Parcelable
