/*
 * Pairs a HomeUiConfig with a HomeDataConfig and offers eight fixed pairings as companion values;
 * equality compares both parts.
 */
package co.fentetia.atlas.home.config

import co.fentetia.atlas.home.data.config.HomeDataConfig
import co.fentetia.atlas.home.presentation.config.HomeUiConfig

class HomeConfig(
    val homeUiConfig: HomeUiConfig,
    val dataConfig: HomeDataConfig
) {
    /**
     * Each variant couples one named UI config with one data config, and all eight are built when
     * the companion is initialised.
     */
    companion object {
        val variantOne: HomeConfig = HomeConfig(HomeUiConfig.Primary, HomeDataConfig.doConfig)
        val variantTwo: HomeConfig = HomeConfig(HomeUiConfig.Secondary, HomeDataConfig.gtConfig)
        val variantThree: HomeConfig = HomeConfig(HomeUiConfig.Tertiary, HomeDataConfig.inConfig)
        val variantFour: HomeConfig = HomeConfig(HomeUiConfig.Detailed, HomeDataConfig.keConfig)
        val variantFive: HomeConfig = HomeConfig(HomeUiConfig.DetailedWithDecimals, HomeDataConfig.whatsappConfig)
        val variantSix: HomeConfig = HomeConfig(HomeUiConfig.Quaternary, HomeDataConfig.paConfig)
        val variantSeven: HomeConfig = HomeConfig(HomeUiConfig.AllEnabled, HomeDataConfig.phConfig)
        val variantEight: HomeConfig = HomeConfig(HomeUiConfig.Extended, HomeDataConfig.inAppChatOnlyConfig)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeConfig) return false

        if (homeUiConfig != other.homeUiConfig) return false
        if (dataConfig != other.dataConfig) return false

        return true
    }

    /**
     * Mixes homeUiConfig's hash with the hash of dataConfig.contactChannels, not of dataConfig
     * itself; for example, hashes 5 and 7 give 31 * 5 + 7 = 162. It stays consistent with equals
     * as long as equal data configs have equal contact channel lists.
     */
    override fun hashCode(): Int {
        var result = homeUiConfig.hashCode()
        result = 31 * result + dataConfig.contactChannels.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeConfig(homeUiConfig=$homeUiConfig, dataConfig=$dataConfig)"
    }
}
