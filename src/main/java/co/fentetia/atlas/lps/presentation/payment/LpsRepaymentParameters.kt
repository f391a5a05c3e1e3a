/*
 * Parcelable bundle of account id, product type, due date and two payoff amounts, which the view
 * model receives through initialize.
 */
package co.fentetia.atlas.lps.presentation.payment

import android.os.Parcelable
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class LpsRepaymentParameters(
    val maxPayoffAmount: Money,
    val payoffAmount: Money,
    val accountId: Long,
    val dueDate: Date,
    val productType: ProductType
) : Parcelable
