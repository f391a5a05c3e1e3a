/*
 * Implements AuthFragmentsProvider and keeps the injected reset-mode read and save use cases as
 * internal properties, visible within the module.
 */
package co.fentetia.atlas.auth.fragments

import co.fentetia.atlas.auth.domain.usecase.IsOtpResetModeUseCase
import co.fentetia.atlas.auth.domain.usecase.SaveResetModeUseCase
import co.fentetia.atlas.auth.fragments.base.AuthFragmentsProvider
import javax.inject.Inject

class TalaAuthFragmentsProvider @Inject constructor(
    internal val isOtpResetModeUseCase: IsOtpResetModeUseCase,
    internal val saveResetModeUseCase: SaveResetModeUseCase
) : AuthFragmentsProvider {

}
