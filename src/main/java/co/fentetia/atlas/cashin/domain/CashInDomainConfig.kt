/*
 * Holds the cash-in domain's tiabFeatureProviderMode and offers eight preset configs. Data-class
 * equality compares the mode alone, so the seven ENABLED presets all equal one another. Only
 * disabled differs from them.
 */
package co.fentetia.atlas.cashin.domain

import co.fentetia.cashin.domain.usecase.CITiabFeatureProviderMode
import co.fentetia.cashin.domain.usecase.CITiabFeatureProviderMode.DISABLED
import co.fentetia.cashin.domain.usecase.CITiabFeatureProviderMode.ENABLED

data class CashInDomainConfig(val tiabFeatureProviderMode: CITiabFeatureProviderMode) {
    companion object {
        val enabledDefault = CashInDomainConfig(ENABLED)
        val enabledSecond = CashInDomainConfig(ENABLED)
        val enabledThird = CashInDomainConfig(ENABLED)
        val disabled = CashInDomainConfig(DISABLED)
        val enabledFourth = CashInDomainConfig(ENABLED)
        val enabledFifth = CashInDomainConfig(ENABLED)
        val enabledSixth = CashInDomainConfig(ENABLED)
        val enabledSeventh = CashInDomainConfig(ENABLED)
    }
}
