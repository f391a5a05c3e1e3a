/*
 * Builds RefreshPartnerAuthTokenUseCaseImpl for Dagger from a repo provider and a device-id string
 * provider. Each get() call reads both providers and passes the values to newInstance, so every
 * call constructs a new use case.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.PartnerAuthRepo
import dagger.internal.Factory
import javax.inject.Provider

public class RefreshPartnerAuthTokenUseCaseImpl_Factory(
  private val partnerAuthRepoProvider: Provider<PartnerAuthRepo>,
  private val deviceIdProvider: Provider<String>,
) : Factory<RefreshPartnerAuthTokenUseCaseImpl> {
  public override fun `get`(): RefreshPartnerAuthTokenUseCaseImpl =
      newInstance(partnerAuthRepoProvider.`get`(), deviceIdProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(partnerAuthRepoProvider: Provider<PartnerAuthRepo>,
        deviceId: Provider<String>): RefreshPartnerAuthTokenUseCaseImpl_Factory =
        RefreshPartnerAuthTokenUseCaseImpl_Factory(partnerAuthRepoProvider, deviceId)

    // Takes already-resolved values instead of providers, and get() goes through it, so both paths
    // build the use case the same way.
    @JvmStatic
    public fun newInstance(partnerAuthRepo: PartnerAuthRepo, deviceId: String):
        RefreshPartnerAuthTokenUseCaseImpl = RefreshPartnerAuthTokenUseCaseImpl(partnerAuthRepo,
        deviceId)
  }
}
