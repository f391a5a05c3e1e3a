/*
 * Maps each currency to two signs: currencySign, which the format patterns embed, and displaySign,
 * which formatMoneyWithDisplaySign swaps into the formatted text afterwards.
 */
package co.fentetia.common.core.presentation.utils.currencymapper

import co.fentetia.common.core.domain.models.CURRENCY_DO
import co.fentetia.common.core.domain.models.CURRENCY_GT
import co.fentetia.common.core.domain.models.CURRENCY_IN
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_MEXE
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_MXNE
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.CURRENCY_USD
import co.fentetia.common.core.domain.models.CURRENCY_USDC
import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Currency

/**
 * Sign shown to the user: the peso sign for CURRENCY_PH, otherwise [currencySign].
 */
val Currency.displaySign get() = when (this) {
    // Only the peso differs: formatMoneyWithDisplaySign turns "PHP 100.00" into "₱ 100.00", then
    // drops the whitespace to give "₱100.00".
    CURRENCY_PH -> "₱"
    else -> currencySign
}

/**
 * Sign used inside the format patterns.
 */
val Currency.currencySign get() = when(this) {
    // There is no else branch, so the compiler needs a sign for every currency; CURRENCY_MX and
    // CURRENCY_USD share "$".
    CURRENCY_DO -> "RD$"
    CURRENCY_IN -> "₹"
    CURRENCY_GT -> "Q"
    CURRENCY_MX -> "$"
    CURRENCY_PH -> "PHP"
    CURRENCY_KE -> "KSh"
    CURRENCY_MXNE -> "MXNE"
    CURRENCY_MEXE -> "MEXe"
    CURRENCY_USDC -> "USDC"
    CURRENCY_USD -> "$"
    CURRENCY_VN -> "₫"
}
