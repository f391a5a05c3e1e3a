/*
 * Eight named instances of the information architecture switch, each picked by exactly one
 * HomeUiConfig preset. The prefix of each name matches its value: four hold true and four hold
 * false, and instances with equal values compare equal.
 */
package co.fentetia.atlas.home.presentation.config

object InformationArchitectureUiConfigData {
    val DisabledDefault = InformationArchitectureUiConfig(isEnabled = false)
    val EnabledDefault = InformationArchitectureUiConfig(isEnabled = true)
    val EnabledAlternate = InformationArchitectureUiConfig(isEnabled = true)
    val EnabledExtra = InformationArchitectureUiConfig(isEnabled = true)
    val DisabledAlternate = InformationArchitectureUiConfig(isEnabled = false)
    val EnabledFinal = InformationArchitectureUiConfig(isEnabled = true)
    val DisabledExtra = InformationArchitectureUiConfig(isEnabled = false)
    val DisabledFinal = InformationArchitectureUiConfig(isEnabled = false)
}
