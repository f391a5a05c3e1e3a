/*
 * Turns money amounts and fractional rates into display strings for offer selection, using the
 * injected money formatter and the locale from the locale manager. formatMoney hands a non-null
 * amount straight to the money formatter. formatPercent scales the value to a percentage, formats
 * it with the locale's decimal separator and strips trailing zeros. Both return an empty string
 * for null input.
 */
package co.fentetia.atlas.lps.presentation.offerselection.mapper

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import java.text.DecimalFormatSymbols

/**
 * Binds this class to the mapper interface in the activity scope, so code that asks for the
 * interface receives this implementation.
 */
@ContributesBinding(
    boundType = LpsOfferSelectionUiModelMapper::class,
    scope = ActivityScope::class,
)
/**
 * The resource resolver and offer-selection config are internal, so other code in the same module
 * can read them. The locale manager, UI config and money formatter stay private.
 */
class LpsOfferSelectionUiModelMapperImpl(
    internal val resourceResolver: StringResourceResolver,
    internal val offerSelectionConfig: LpsOfferSelectionUiConfig,
    private val localeManager: LocaleManager,
    private val uiConfig: LpsUiConfig,
    private val moneyFormatter: LpsMoneyFormatter,
) : LpsOfferSelectionUiModelMapper {

    /**
     * A null money yields an empty string. The product type is passed on as given.
     */
    override fun formatMoney(
        money: Money?,
        type: ProductType,
    ): String = money?.let { moneyFormatter.formatAmount(it, type) }.orEmpty()

    // Renders a fraction as a percentage with two decimals, trimming trailing zeros.
    internal fun formatPercent(value: Double?): String =
        value
            ?.times(100)
            ?.let { "%.2f".format(localeManager.getCurrentLocale(), it) }
            ?.let { formatted ->
                val separator = DecimalFormatSymbols.getInstance(localeManager.getCurrentLocale()).decimalSeparator.toString()
                // The separator comes from the same locale used for formatting. In a locale that
                // writes a comma, 0.125 gives "12,50", which is trimmed to "12,5".
                if (formatted.contains(separator)) {
                    // Drops trailing zeros and then a bare separator: 0.125 gives "12.50", then "12.5";
                    // 0.1 gives "10.00", then "10".
                    formatted.replace(Regex("(?:" + Regex.escape(separator) + ")?0*$"), "")
                } else {
                    // This branch is taken when the text has no separator, as for NaN or infinite
                    // input. Skipping the regex here keeps any zeros that belong to the integer
                    // part.
                    formatted
                }
            }.orEmpty()
}
