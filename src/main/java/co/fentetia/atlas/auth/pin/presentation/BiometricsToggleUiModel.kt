/*
 * Models the biometrics toggle as hidden, or as shown with its checked state.
 */
package co.fentetia.atlas.auth.pin.presentation

sealed interface BiometricsToggleUiModel {
 data object Hidden : BiometricsToggleUiModel

 data class Shown(
  val checked: Boolean
 ) : BiometricsToggleUiModel
}
