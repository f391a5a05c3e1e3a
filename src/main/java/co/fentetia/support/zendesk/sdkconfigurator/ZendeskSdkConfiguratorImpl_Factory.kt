package co.fentetia.support.zendesk.sdkconfigurator

import dagger.internal.Factory

class ZendeskSdkConfiguratorImpl_Factory : Factory<ZendeskSdkConfiguratorImpl> {
  override fun `get`(): ZendeskSdkConfiguratorImpl = newInstance()

  companion object {
    @JvmStatic
    fun create(): ZendeskSdkConfiguratorImpl_Factory = ZendeskSdkConfiguratorImpl_Factory()

    @JvmStatic
    fun newInstance(): ZendeskSdkConfiguratorImpl = ZendeskSdkConfiguratorImpl()
  }
}
