/*
 * Bundles the data, domain and UI settings of the cash-in feature into one value and predefines
 * eight ready-made bundles. Each preset is a fixed triple of static members from CashInDataConfig,
 * CashInDomainConfig and CashInUiConfig, created once when the companion is first accessed.
 */
package co.fentetia.atlas.cashin.config

import co.fentetia.atlas.cashin.data.config.CashInDataConfig
import co.fentetia.atlas.cashin.domain.CashInDomainConfig
import co.fentetia.atlas.cashin.presentation.CashInUiConfig

/**
 * As a data class, two instances with equal parts compare equal, and copy() can swap a single
 * layer while keeping the other two.
 */
data class CashInConfig(
    val cashInDataConfig: CashInDataConfig,
    val cashInDomainConfig: CashInDomainConfig,
    val cashInUiConfig: CashInUiConfig,
) {
    /**
     * Each configN pairs the data, domain and UI presets of one country, in the order of
     * GlobalConfigs (DO, GT, IN, KE, MX, PA, PH, VN). Keep them aligned when adding one, since
     * nothing here checks that the layers agree.
     */
    companion object {
        val config1 = CashInConfig(
            cashInDataConfig = CashInDataConfig.mapperForDo,
            cashInDomainConfig = CashInDomainConfig.enabledDefault,
            cashInUiConfig = CashInUiConfig.primary
        )

        val config2 = CashInConfig(
            cashInDataConfig = CashInDataConfig.mapperForGt,
            cashInDomainConfig = CashInDomainConfig.enabledSecond,
            cashInUiConfig = CashInUiConfig.secondary
        )

        val config3 = CashInConfig(
            cashInDataConfig = CashInDataConfig.mapperForIn,
            cashInDomainConfig = CashInDomainConfig.enabledThird,
            cashInUiConfig = CashInUiConfig.tertiary
        )

        /**
         * This is the only preset that uses the disabled domain config. Because of it, the domain
         * presets after this one run one ordinal behind the config number, so config5 takes
         * enabledFourth and config8 takes enabledSeventh.
         */
        val config4 = CashInConfig(
            cashInDataConfig = CashInDataConfig.mapperForKe,
            cashInDomainConfig = CashInDomainConfig.disabled,
            cashInUiConfig = CashInUiConfig.quaternary
        )

        /**
         * This is the only preset whose data layer is notImplemented instead of a country mapper.
         */
        val config5 = CashInConfig(
            cashInDataConfig = CashInDataConfig.notImplemented,
            cashInDomainConfig = CashInDomainConfig.enabledFourth,
            cashInUiConfig = CashInUiConfig.quinary
        )

        val config6 = CashInConfig(
            cashInDataConfig = CashInDataConfig.mapperForPa,
            cashInDomainConfig = CashInDomainConfig.enabledFifth,
            cashInUiConfig = CashInUiConfig.senary
        )

        val config7 = CashInConfig(
            cashInDataConfig = CashInDataConfig.mapperForPh,
            cashInDomainConfig = CashInDomainConfig.enabledSixth,
            cashInUiConfig = CashInUiConfig.septenary
        )

        /**
         * The UI preset here is named currencyOnRight rather than following the ordinal naming of
         * the others.
         */
        val config8 = CashInConfig(
            cashInDataConfig = CashInDataConfig.mapperForVn,
            cashInDomainConfig = CashInDomainConfig.enabledSeventh,
            cashInUiConfig = CashInUiConfig.currencyOnRight
        )
    }
}
