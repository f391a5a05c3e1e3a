package money

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter

/** [MoneyAmountFormatter.formatMoney] under the name that the line-of-credit offer's screens call. */
fun formatMoney(money: Money, pattern: MoneyAmountFormatPattern): String = MoneyAmountFormatter.formatMoney(money, pattern)
