/*
 * Pairs a default Currency with a config object, and the companion offers one prebuilt instance
 * per market code. Each instance only wraps an imported currency constant, so callers pick a
 * market by name instead of building a config themselves. Because this is a data class, two
 * configs holding equal currencies compare equal.
 */
package co.fentetia.common.core.domain.models.config

import co.fentetia.common.core.domain.models.CURRENCY_DO
import co.fentetia.common.core.domain.models.CURRENCY_GT
import co.fentetia.common.core.domain.models.CURRENCY_IN
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.CURRENCY_USD
import co.fentetia.common.core.domain.models.CURRENCY_VN
import co.fentetia.common.core.domain.models.Currency

data class CurrencyInfoDomainConfig(

    val defaultCurrency: Currency,
) {

    companion object {

        val DO = CurrencyInfoDomainConfig(defaultCurrency = CURRENCY_DO)

        val GT = CurrencyInfoDomainConfig(defaultCurrency = CURRENCY_GT)

        val IN = CurrencyInfoDomainConfig(defaultCurrency = CURRENCY_IN)

        val KE = CurrencyInfoDomainConfig(defaultCurrency = CURRENCY_KE)

        val MX = CurrencyInfoDomainConfig(defaultCurrency = CURRENCY_MX)

        /**
         * PA reuses the shared USD constant rather than a market-specific one, so it equals any
         * config built with CURRENCY_USD.
         */
        val PA = CurrencyInfoDomainConfig(defaultCurrency = CURRENCY_USD)

        val PH = CurrencyInfoDomainConfig(defaultCurrency = CURRENCY_PH)

        val VN = CurrencyInfoDomainConfig(defaultCurrency = CURRENCY_VN)
    }
}
