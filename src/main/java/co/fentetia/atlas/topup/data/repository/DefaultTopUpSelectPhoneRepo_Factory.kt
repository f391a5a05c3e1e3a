/*
 * Builds DefaultTopUpSelectPhoneRepo for dependency injection from providers of the card and
 * providers repositories, each resolved again on every get.
 */
package co.fentetia.atlas.topup.data.repository

import dagger.internal.Factory
import dagger.internal.Provider

class DefaultTopUpSelectPhoneRepo_Factory(
  private val topUpCardRepoProvider: Provider<TopUpCardRepo>,
  private val topUpProvidersRepoProvider: Provider<TopUpProvidersRepo>
) : Factory<DefaultTopUpSelectPhoneRepo> {
  override fun `get`(): DefaultTopUpSelectPhoneRepo = newInstance(topUpCardRepoProvider.`get`(),
      topUpProvidersRepoProvider.`get`())

  companion object {
    @JvmStatic
    fun create(topUpCardRepo: Provider<TopUpCardRepo>,
        topUpProvidersRepo: Provider<TopUpProvidersRepo>):
        DefaultTopUpSelectPhoneRepo_Factory = DefaultTopUpSelectPhoneRepo_Factory(topUpCardRepo,
        topUpProvidersRepo)

    // Constructs the repository directly from instances, in card-then-providers order.
    @JvmStatic
    fun newInstance(topUpCardRepo: TopUpCardRepo, topUpProvidersRepo: TopUpProvidersRepo):
        DefaultTopUpSelectPhoneRepo = DefaultTopUpSelectPhoneRepo(topUpCardRepo,
        topUpProvidersRepo)
  }
}
