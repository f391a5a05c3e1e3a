package formatting

/** The money formatter ([co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter]) under the name that the line-of-credit approval screen calls. */
typealias MoneyFormatter = co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
