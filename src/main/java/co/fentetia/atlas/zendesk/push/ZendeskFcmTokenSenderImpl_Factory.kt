/*
 * Builds ZendeskFcmTokenSenderImpl for Dagger from the configurator implementation's factory.
 */
package co.fentetia.atlas.zendesk.push

import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.support.zendesk.sdkconfigurator.ZendeskSdkConfiguratorImpl
import co.fentetia.support.zendesk.sdkconfigurator.ZendeskSdkConfiguratorImpl_Factory

import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory

class ZendeskFcmTokenSenderImpl_Factory(
  private val zendeskSdkConfiguratorImplProvider: ZendeskSdkConfiguratorImpl_Factory
) : Factory<ZendeskFcmTokenSenderImpl> {
  /**
   * DoubleCheck.lazy creates the configurator on the first Lazy.get and reuses it after that. The
   * unchecked cast widens Lazy of the implementation to Lazy of the interface it implements.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `get`(): ZendeskFcmTokenSenderImpl =
      newInstance(DoubleCheck.lazy<ZendeskSdkConfiguratorImpl>(zendeskSdkConfiguratorImplProvider) as Lazy<ZendeskSdkConfigurator>)

  companion object {
    @JvmStatic
    fun newInstance(zendeskSdkConfigurator: Lazy<ZendeskSdkConfigurator>):
        ZendeskFcmTokenSenderImpl = ZendeskFcmTokenSenderImpl(zendeskSdkConfigurator)
  }
}
