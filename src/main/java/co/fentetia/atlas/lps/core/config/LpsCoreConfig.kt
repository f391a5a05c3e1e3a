/*
 * Bundles a data config, a domain config and a UI config into one value, and offers eight
 * ready-made combinations as static fields. Equality and toString cover all three parts, while the
 * hash uses only part of the UI config. The presets are built once when the companion object is
 * initialised, and every access then returns the same instance.
 */
package co.fentetia.atlas.lps.core.config

import co.fentetia.atlas.lps.core.data.config.LpsCoreDataConfig
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig

public class LpsCoreConfig(
    public val dataConfig: LpsCoreDataConfig,
    public val domainConfig: LpsCoreDomainConfig,
    public val uiConfig: LpsCorePresentationUiConfig,
) {
    /**
     * Compares the three parts in order and returns false at the first mismatch; the identity
     * check skips the comparisons when both sides are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LpsCoreConfig) return false

        if (dataConfig != other.dataConfig) return false
        if (domainConfig != other.domainConfig) return false
        if (uiConfig != other.uiConfig) return false

        return true
    }

    /**
     * Folds the hashes with the factor 31: with part hashes 1, 2 and 3 the result is 31*(31*1+2)+3
     * = 1026. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result: Int = dataConfig.hashCode()
        result = 31 * result + domainConfig.hashCode()
        // Only moneyFormatPattern stands in for uiConfig here, so configs that differ in other UI
        // fields can still share a hash.
        result = 31 * result + uiConfig.moneyFormatPattern.hashCode()
        return result
    }

    /**
     * Relies on each part's own toString output.
     */
    override fun toString(): String {
        return "LpsCoreConfig(dataConfig=$dataConfig, domainConfig=$domainConfig, uiConfig=$uiConfig)"
    }

    public companion object {
        @JvmField
        public val defaultConfig: LpsCoreConfig = LpsCoreConfig(
            dataConfig = LpsCoreDataConfig.defaultLpsConfig,
            domainConfig = LpsCoreDomainConfig.DEFAULT,
            uiConfig = LpsCorePresentationUiConfig.withoutDecimalsPrimary
        )

        /**
         * Each of the eight presets uses a data config, a domain config and a UI config that no
         * other preset uses.
         */
        @JvmField
        public val defaultAltConfig: LpsCoreConfig = LpsCoreConfig(
            dataConfig = LpsCoreDataConfig.secondLpsConfig,
            domainConfig = LpsCoreDomainConfig.DEFAULT_ALT,
            uiConfig = LpsCorePresentationUiConfig.withoutDecimalsSecondary
        )

        @JvmField
        public val digioOtpConsentConfig: LpsCoreConfig = LpsCoreConfig(
            dataConfig = LpsCoreDataConfig.thirdLpsConfig,
            domainConfig = LpsCoreDomainConfig.DIGIO_OTP_CONSENT,
            uiConfig = LpsCorePresentationUiConfig.fullPatternPrimary
        )

        @JvmField
        public val onedrawPaidOffConfig: LpsCoreConfig  = LpsCoreConfig(
            dataConfig = LpsCoreDataConfig.notMappedLpsConfig,
            domainConfig = LpsCoreDomainConfig.ONE_DRAW_PAID_OFF,
            uiConfig = LpsCorePresentationUiConfig.withoutDecimalsTertiary,
        )

        @JvmField
        public val loansRepaidConfig: LpsCoreConfig = LpsCoreConfig(
            dataConfig = LpsCoreDataConfig.fixedRateLpsConfig,
            domainConfig = LpsCoreDomainConfig.LOANS_REPAID,
            uiConfig = LpsCorePresentationUiConfig.fullPatternSecondary,
        )

        @JvmField
        public val legacyConfig: LpsCoreConfig = LpsCoreConfig(
            dataConfig = LpsCoreDataConfig.fourthLpsConfig,
            domainConfig = LpsCoreDomainConfig.LEGACY,
            uiConfig = LpsCorePresentationUiConfig.fullPatternTertiary,
        )

        @JvmField
        public val consentRequiredPaidOffConfig: LpsCoreConfig = LpsCoreConfig(
            dataConfig = LpsCoreDataConfig.fifthLpsConfig,
            domainConfig = LpsCoreDomainConfig.CONSENT_REQUIRED_PAID_OFF,
            uiConfig = LpsCorePresentationUiConfig.withoutDecimalsQuaternary,
        )

        @JvmField
        public val standardConfig: LpsCoreConfig = LpsCoreConfig(
            dataConfig = LpsCoreDataConfig.sixthLpsConfig,
            domainConfig = LpsCoreDomainConfig.STANDARD,
            uiConfig = LpsCorePresentationUiConfig.withoutDecimalsQuinary,
        )
    }
}
