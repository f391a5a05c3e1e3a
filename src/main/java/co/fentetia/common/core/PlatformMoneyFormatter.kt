/*
 * Defines how money is turned into text: both members take a Money value and a format pattern and
 * return the formatted string.
 */
package co.fentetia.common.core

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

/**
 * Formats money amounts the platform's way.
 */
public interface PlatformMoneyFormatter {
    fun format(money: Money, pattern: MoneyAmountFormatPattern): String

    fun formatWithPattern(money: Money, pattern: MoneyAmountFormatPattern): String
}
