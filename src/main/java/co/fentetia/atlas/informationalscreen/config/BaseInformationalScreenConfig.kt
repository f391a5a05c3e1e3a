/*
 * Wraps a BaseInformationalScreenUiConfig and offers eight shared preset instances, each built
 * from the UI config preset of the same name. Equality is decided only by the wrapped uiConfig,
 * while the hash uses just its generalActivityLayoutType. Equal configs therefore hash alike as
 * long as equal UI configs share that layout type, and configs differing only in other UI fields
 * may share a hash.
 */
package co.fentetia.atlas.informationalscreen.config

import co.fentetia.atlas.informationalscreen.presentation.config.BaseInformationalScreenUiConfig

class BaseInformationalScreenConfig(
    val uiConfig: BaseInformationalScreenUiConfig,
) {
    companion object {
        /**
         * Presets are created once, when the companion is first accessed, and the same instances
         * are shared by every caller.
         */
        val defaultConfig = BaseInformationalScreenConfig(BaseInformationalScreenUiConfig.defaultConfig)
        val secondDefaultConfig = BaseInformationalScreenConfig(BaseInformationalScreenUiConfig.secondDefaultConfig)
        val thirdDefaultConfig = BaseInformationalScreenConfig(BaseInformationalScreenUiConfig.thirdDefaultConfig)
        val fourthDefaultConfig = BaseInformationalScreenConfig(BaseInformationalScreenUiConfig.fourthDefaultConfig)
        val fifthDefaultConfig = BaseInformationalScreenConfig(BaseInformationalScreenUiConfig.fifthDefaultConfig)
        val sixthDefaultConfig = BaseInformationalScreenConfig(BaseInformationalScreenUiConfig.sixthDefaultConfig)
        val alternateConfig = BaseInformationalScreenConfig(BaseInformationalScreenUiConfig.alternateConfig)
        val secondAlternateConfig = BaseInformationalScreenConfig(BaseInformationalScreenUiConfig.secondAlternateConfig)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseInformationalScreenConfig || uiConfig != other.uiConfig) return false
        return true
    }

    /**
     * For example, two configs whose UI configs differ but have the same layout type return the
     * same hash.
     */
    override fun hashCode(): Int = uiConfig.generalActivityLayoutType.hashCode()

    override fun toString(): String = "BaseInformationalScreenConfig(uiConfig=$uiConfig)"
}
