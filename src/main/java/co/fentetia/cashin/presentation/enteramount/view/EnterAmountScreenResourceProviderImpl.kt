/*
 * Reads the screen's texts from Android resources through the given Context and formats money with
 * the given PlatformMoneyFormatter.
 */
package co.fentetia.cashin.presentation.enteramount.view

import android.content.Context
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
internal class EnterAmountScreenResourceProviderImpl(
    private val context: Context,
    private val moneyFormatter: PlatformMoneyFormatter,
) : EnterAmountScreenResourceProvider {
    /**
     * The three error texts are read once, while the object is built, so they don't follow a
     * locale change made after construction.
     */
    override val tooLowError = getString(R.string.enter_amount_too_low_error)
    override val insufficientBalanceError = getString(R.string.enter_amount_insufficient_balance_error)
    override val reachedMaxInputSizeError = getString(R.string.enter_amount_reached_max_input_size_error)

    /**
     * The spread passes formatArgs as separate arguments. Without it, the whole array would become
     * a single format argument.
     */
    override fun getString(resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    override fun formatMoney(money: Money, pattern: MoneyAmountFormatPattern): String = moneyFormatter.format(money, pattern)
}
