/*
 * Builds the loans configuration from a localized string resource that holds a formatted amount.
 */
package co.fentetia.legacy.common.core.domain.models.appconfig

import android.content.Context
import co.fentetia.common.core.domain.models.appconfig.LoansConfig
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.util.MoneyConverter
import co.fentetia.utilities.AmountFormatter
import javax.inject.Inject

class LoansConfigProvider @Inject constructor(private val context: Context) {

    /**
     * Recomputed on every access. Each !! throws NullPointerException when trimming or parsing the
     * resource text returns null, so the resource must hold a parsable amount.
     */
    val loansConfig: LoansConfig
        get() {
            val neededAmountWithCommas = context.getString(StringIds.LOANS_CONFIG_AMOUNT)
            val neededAmountNormalized = AmountFormatter.trimFormatting(neededAmountWithCommas)!!
            val neededAmount = AmountFormatter.parse(neededAmountNormalized)!!
            val money = MoneyConverter.toMoney(neededAmount)
            return LoansConfig(money)
        }
}
