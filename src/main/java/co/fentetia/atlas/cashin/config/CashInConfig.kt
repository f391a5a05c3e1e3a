package co.fentetia.atlas.cashin.config

import co.fentetia.atlas.cashin.data.config.CashInDataConfig
import co.fentetia.atlas.cashin.domain.CashInDomainConfig
import co.fentetia.atlas.cashin.presentation.CashInUiConfig

/**
 * Bundles matching data, domain and UI configs into one value. As a data class, two configs with
 * equal parts compare equal.
 */
data class CashInConfig(
    val cashInDataConfig: CashInDataConfig,
    val cashInDomainConfig: CashInDomainConfig,
    val cashInUiConfig: CashInUiConfig,
) {
    /**
     * Each configN pairs the data, domain and UI presets with the same number. Keep the numbers
     * aligned when adding one, since nothing here checks that the layers agree.
     */
    companion object {
        val config1 = CashInConfig(
            cashInDataConfig = CashInDataConfig.dataConfig1,
            cashInDomainConfig = CashInDomainConfig.domainConfig1,
            cashInUiConfig = CashInUiConfig.uiConfig1
        )

        val config2 = CashInConfig(
            cashInDataConfig = CashInDataConfig.dataConfig2,
            cashInDomainConfig = CashInDomainConfig.domainConfig2,
            cashInUiConfig = CashInUiConfig.uiConfig2
        )

        val config3 = CashInConfig(
            cashInDataConfig = CashInDataConfig.dataConfig3,
            cashInDomainConfig = CashInDomainConfig.domainConfig3,
            cashInUiConfig = CashInUiConfig.uiConfig3
        )

        val config4 = CashInConfig(
            cashInDataConfig = CashInDataConfig.dataConfig4,
            cashInDomainConfig = CashInDomainConfig.domainConfig4,
            cashInUiConfig = CashInUiConfig.uiConfig4
        )

        val config5 = CashInConfig(
            cashInDataConfig = CashInDataConfig.dataConfig5,
            cashInDomainConfig = CashInDomainConfig.domainConfig5,
            cashInUiConfig = CashInUiConfig.uiConfig5
        )

        val config6 = CashInConfig(
            cashInDataConfig = CashInDataConfig.dataConfig6,
            cashInDomainConfig = CashInDomainConfig.domainConfig6,
            cashInUiConfig = CashInUiConfig.uiConfig6
        )

        val config7 = CashInConfig(
            cashInDataConfig = CashInDataConfig.dataConfig7,
            cashInDomainConfig = CashInDomainConfig.domainConfig7,
            cashInUiConfig = CashInUiConfig.uiConfig7
        )

        val config8 = CashInConfig(
            cashInDataConfig = CashInDataConfig.dataConfig8,
            cashInDomainConfig = CashInDomainConfig.domainConfig8,
            cashInUiConfig = CashInUiConfig.uiConfig8
        )
    }
}
