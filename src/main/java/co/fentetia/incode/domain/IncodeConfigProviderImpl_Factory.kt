/*
 * Builds IncodeConfigProviderImpl for Dagger: each get call takes a value from the
 * KycsdkConfigModule config factory, casts it to KycSdkFlowDomainConfig and wraps it in a new
 * instance, so nothing is cached here.
 */
package co.fentetia.incode.domain

import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidessdkFlowDomainConfigFactory
import co.fentetia.thirdpartykyc.config.domain.KycSdkFlowDomainConfig
import dagger.internal.Factory

@Suppress("UNCHECKED_CAST")
public class IncodeConfigProviderImpl_Factory(
  public val sdkFlowDomainConfigFactory: KycsdkConfigModule_ProvidessdkFlowDomainConfigFactory,
) : Factory<IncodeConfigProviderImpl> {
  public override fun `get`(): IncodeConfigProviderImpl = IncodeConfigProviderImpl(
      sdkFlowDomainConfigFactory.get() as KycSdkFlowDomainConfig,
  )

  public companion object
}
