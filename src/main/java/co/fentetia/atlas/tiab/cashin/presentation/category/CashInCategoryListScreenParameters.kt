/*
 * Bundles the cash-in category list screen's arguments as a Parcelable so they can travel inside
 * an Android Bundle; money format falls back to no decimals when a caller omits it.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import android.os.Parcelable
import androidx.annotation.Keep
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CashInCategoryListScreenParameters(
    val product: String,
    val amountToPay: Money,
    val loanId: Long,
    val cashInV3FeatureFlag: CashInV3FeatureFlag,
    val outstandingBalance: Money,
    val maxPaymentAmount: Money,
    val moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
    val shouldFetchCashInPaymentDetails: Boolean,
) : Parcelable
