/*
 * Holds one flag saying whether manual date-of-birth entry is enabled, plus shared presets.
 */
package co.fentetia.atlas.survey.uibuilder.datepicker

data class ManualDobEntryUiConfig(
        @JvmField val isEnabled: Boolean
) {
    /**
     * Only enabledConfig carries true. Because this is a data class, every disabled preset equals
     * the others and differs from enabledConfig, so equality cannot tell the disabled presets
     * apart.
     */
    companion object {
        @JvmField val firstDisabledConfig: ManualDobEntryUiConfig = ManualDobEntryUiConfig(false)
        @JvmField val secondDisabledConfig: ManualDobEntryUiConfig = ManualDobEntryUiConfig(false)
        @JvmField val thirdDisabledConfig: ManualDobEntryUiConfig = ManualDobEntryUiConfig(false)
        @JvmField val fourthDisabledConfig: ManualDobEntryUiConfig = ManualDobEntryUiConfig(false)
        @JvmField val fifthDisabledConfig: ManualDobEntryUiConfig = ManualDobEntryUiConfig(false)
        @JvmField val sixthDisabledConfig: ManualDobEntryUiConfig = ManualDobEntryUiConfig(false)
        @JvmField val enabledConfig: ManualDobEntryUiConfig = ManualDobEntryUiConfig(true)
        @JvmField val lastDisabledConfig: ManualDobEntryUiConfig = ManualDobEntryUiConfig(false)
    }
}
