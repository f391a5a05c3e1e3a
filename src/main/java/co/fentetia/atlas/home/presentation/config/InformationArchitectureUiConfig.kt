/*
 * A single on/off switch for the home screen's information architecture.
 */
package co.fentetia.atlas.home.presentation.config

data class InformationArchitectureUiConfig(
    val isEnabled: Boolean,
)
