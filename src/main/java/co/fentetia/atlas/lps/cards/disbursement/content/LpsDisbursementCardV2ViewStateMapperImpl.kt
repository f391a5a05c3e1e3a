/*
 * Builds display strings for the disbursement card from a cashout disbursement status and from
 * string resource ids. It formats the status total amount without decimals and inserts it into the
 * pick-up due message. Other strings are looked up directly by id.
 */
package co.fentetia.atlas.lps.cards.disbursement.content

import android.content.res.Resources
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardUiConfig
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class to the LpsDisbursementCardV2ViewStateMapper interface in the activity
 * scope, so injected users of the interface get this implementation.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LpsDisbursementCardV2ViewStateMapper::class)
class LpsDisbursementCardV2ViewStateMapperImpl @Inject constructor(
    internal val resources: Resources,
    internal val uiConfig: LpsDisbursementCardUiConfig
) : LpsDisbursementCardV2ViewStateMapper {

    // Formats the total amount without decimals into the pick-up due message.
    override fun formatPickUpDueMessage(status: CashoutDisbursementStatus): String {
        // requireNotNull throws IllegalArgumentException when totalAmount is null, so callers must
        // pass a status that carries an amount.
        val formatedAmount = MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
            requireNotNull(status.totalAmount),
            MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
        // The formatted amount is passed as the format argument of the pick-up due string.
        return resources.getString(R.string.lps_disbursement_ready_for_pick_up_date_due_ph, formatedAmount)
    }

    override fun getResourceString(id: Int): String = resources.getString(id)
}
