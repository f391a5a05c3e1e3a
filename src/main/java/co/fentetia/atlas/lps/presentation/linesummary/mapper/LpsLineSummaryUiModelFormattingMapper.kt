/*
 * Declares the formatting operations the line summary mappers share. Each one turns a date, a
 * money amount or a rate into display text.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.DisplayFormat
import java.util.Date

/**
 * ActivityScope.
 */
interface LpsLineSummaryUiModelFormattingMapper {
    fun formatDate(date: Date, format: DisplayFormat): String

    fun formatMoney(money: Money?, productType: ProductType): String

    fun formatRate(rate: Double?): String
}
