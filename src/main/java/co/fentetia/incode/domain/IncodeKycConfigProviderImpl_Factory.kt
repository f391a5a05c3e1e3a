/*
 * Creates an IncodeKycConfigProviderImpl on each get call, fetching the KycSdkFlowDomainConfig
 * from the kycsdk config module factory every time.
 */
package co.fentetia.incode.domain

import co.fentetia.configs.kycsdk.di.KycsdkConfigModule_ProvidessdkFlowDomainConfigFactory
import ns.d_2

internal class IncodeKycConfigProviderImpl_Factory(
  public val configFactory: KycsdkConfigModule_ProvidessdkFlowDomainConfigFactory
) : d_2<IncodeKycConfigProviderImpl> {
  public override fun `get`(): IncodeKycConfigProviderImpl =
      IncodeKycConfigProviderImpl(configFactory.`get`())
}
