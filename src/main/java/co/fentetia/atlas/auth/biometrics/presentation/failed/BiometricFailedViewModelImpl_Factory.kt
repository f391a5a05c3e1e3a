/*
 * Returns a new BiometricFailedViewModelImpl on every get call, since its constructor takes no
 * dependencies.
 */
package co.fentetia.atlas.auth.biometrics.presentation.failed

import ns.Factory

public object BiometricFailedViewModelImpl_Factory : Factory<BiometricFailedViewModelImpl> {
  override fun `get`(): BiometricFailedViewModelImpl = BiometricFailedViewModelImpl()
}
