/*
 * Declares a check for whether the login PIN biometrics toggle is on.
 */
package co.fentetia.atlas.auth.domain.usecase

interface IsLoginPinBiometricsToggleCheckedUseCase {
    fun isLoginPinBiometricsToggleChecked(): Boolean
}
