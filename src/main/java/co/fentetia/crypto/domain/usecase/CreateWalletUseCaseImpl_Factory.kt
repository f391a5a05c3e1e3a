/*
 * Builds CreateWalletUseCaseImpl from four held dependency sources. get() pulls one value from
 * each source at call time and passes them, in constructor order, to newInstance, which calls the
 * constructor directly. create only wraps four sources into a factory without reading them, so
 * nothing is fetched until get() runs.
 */
package co.fentetia.crypto.domain.usecase

import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCase
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.crypto.data.provider.DeviceInfoProvider
import co.fentetia.crypto.domain.repository.CryptoWalletRepo

import ns.d_2
import ns.i_2

class CreateWalletUseCaseImpl_Factory(
  private val cryptoWalletRepoProvider: i_2<CryptoWalletRepo>,
  private val getUserIdUseCaseProvider: i_2<GetUserIdUseCase>,
  private val refreshPartnerAuthTokenUseCaseProvider: i_2<RefreshPartnerAuthTokenUseCase>,
  private val deviceInfoProviderProvider: i_2<DeviceInfoProvider>,
) : d_2<CreateWalletUseCaseImpl> {
  /**
   * Each call to get() reads all four sources again and builds a new use case from what they
   * return.
   */
  override fun get(): CreateWalletUseCaseImpl = newInstance(cryptoWalletRepoProvider.get(),
      getUserIdUseCaseProvider.get(), refreshPartnerAuthTokenUseCaseProvider.get(),
      deviceInfoProviderProvider.get())

  public companion object {
    @JvmStatic
    public fun create(repo: i_2<CryptoWalletRepo>,
        getUserIdUseCase: i_2<GetUserIdUseCase>,
        refreshPartnerAuthTokenUseCase: i_2<RefreshPartnerAuthTokenUseCase>,
        deviceInfoProvider: i_2<DeviceInfoProvider>):
        CreateWalletUseCaseImpl_Factory = CreateWalletUseCaseImpl_Factory(repo,
        getUserIdUseCase, refreshPartnerAuthTokenUseCase,
        deviceInfoProvider)

    // This skips the sources entirely, so a caller that already holds the four dependencies can
    // build the use case directly.
    @JvmStatic
    public fun newInstance(cryptoWalletRepo: CryptoWalletRepo, getUserIdUseCase: GetUserIdUseCase,
        refreshPartnerAuthTokenUseCase: RefreshPartnerAuthTokenUseCase,
        deviceInfoProvider: DeviceInfoProvider): CreateWalletUseCaseImpl =
        CreateWalletUseCaseImpl(cryptoWalletRepo, getUserIdUseCase, refreshPartnerAuthTokenUseCase,
        deviceInfoProvider)
  }
}
