/*
 * Contract for storing the login PIN biometrics toggle state.
 */
package co.fentetia.atlas.auth.domain.usecase

interface SetLoginPinBiometricsToggleCheckedUseCase {
    fun setToggleChecked(isChecked: Boolean)
}
