/*
 * Dagger factory for TalaInstallLinkConsumerImpl that keeps the storage provider and resolves it
 * on every get.
 */
package co.fentetia.atlas.deeplink

import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import dagger.internal.Factory
import dagger.internal.Provider

public class TalaInstallLinkConsumerImpl_Factory(
    private val storageProvider: Provider<PromoCodeLocalStorage>,
) : Factory<TalaInstallLinkConsumerImpl> {
  /**
   * Each call yields a new consumer holding whatever storage instance the provider returns at that
   * moment.
   */
  public override fun `get`(): TalaInstallLinkConsumerImpl =
      newInstance(storageProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(storageProvider: Provider<PromoCodeLocalStorage>):
        TalaInstallLinkConsumerImpl_Factory = TalaInstallLinkConsumerImpl_Factory(storageProvider)

    // Direct construction path that bypasses the providers.
    @JvmStatic
    public fun newInstance(promoCodeStorage: PromoCodeLocalStorage): TalaInstallLinkConsumerImpl =
        TalaInstallLinkConsumerImpl(promoCodeStorage)
  }
}
