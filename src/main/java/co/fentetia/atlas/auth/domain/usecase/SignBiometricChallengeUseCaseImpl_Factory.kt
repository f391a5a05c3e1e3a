/*
 * Dependency-free singleton factory; every get() builds a new SignBiometricChallengeUseCaseImpl.
 */
package co.fentetia.atlas.auth.domain.usecase

import inject.Factory

public object SignBiometricChallengeUseCaseImpl_Factory : Factory<SignBiometricChallengeUseCaseImpl> {
  public override fun `get`(): SignBiometricChallengeUseCaseImpl =
      newInstance()

  /**
   * create hands back this same object instead of making a new factory.
   */
  @JvmStatic
  public fun create(): SignBiometricChallengeUseCaseImpl_Factory =
      SignBiometricChallengeUseCaseImpl_Factory

  @JvmStatic
  public fun newInstance(): SignBiometricChallengeUseCaseImpl = SignBiometricChallengeUseCaseImpl()
}
