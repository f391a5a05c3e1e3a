/*
 * Models whether the biometric-failure bottom sheet is hidden, or shown with its texts, its
 * primary action and whether a secondary call-to-action appears.
 */
package co.fentetia.atlas.auth.pin.presentation

import co.fentetia.m3.theme.models.ResourceDisplayText

sealed interface BiometricFailedBottomSheetState {
 data object Hidden : BiometricFailedBottomSheetState

 data class Shown(
  val title: ResourceDisplayText,
  val description: ResourceDisplayText,
  val primaryCtaAction: PrimaryCtaAction,
  val showSecondaryCta: Boolean
 ) : BiometricFailedBottomSheetState {
  enum class PrimaryCtaAction { RETRY, LOGIN_WITH_PIN }
 }
}
