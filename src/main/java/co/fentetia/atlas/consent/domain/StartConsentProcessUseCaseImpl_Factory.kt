/*
 * Creates StartConsentProcessUseCaseImpl for Dagger. It holds a ConsentRepoImpl_Factory, so each
 * get() builds a new ConsentRepoImpl through that factory and hands it to newInstance, which calls
 * the constructor.
 */
package co.fentetia.atlas.consent.domain

import dagger.internal.Factory

public class StartConsentProcessUseCaseImpl_Factory(
  private val consentRepoImplFactory: ConsentRepoImpl_Factory,
) : Factory<StartConsentProcessUseCaseImpl> {
  public override fun `get`(): StartConsentProcessUseCaseImpl =
      newInstance(consentRepoImplFactory.`get`())

  public companion object {
    @JvmStatic
    public fun create(consentRepoImpl: ConsentRepoImpl_Factory):
        StartConsentProcessUseCaseImpl_Factory = StartConsentProcessUseCaseImpl_Factory(consentRepoImpl)

    @JvmStatic
    public fun newInstance(repository: ConsentRepo): StartConsentProcessUseCaseImpl =
        StartConsentProcessUseCaseImpl(repository)
  }
}
