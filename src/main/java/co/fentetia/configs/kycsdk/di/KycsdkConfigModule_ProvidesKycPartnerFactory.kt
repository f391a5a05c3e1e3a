/*
 * Extracts the KYC partner from the KYC SDK domain config. get reads it afresh on each call and
 * returns it only after the b_2.m call that carries the non-null message.
 */
package co.fentetia.configs.kycsdk.di

import co.fentetia.configs.kycsdk.domain.KycSdkDomainConfig
import co.fentetia.thirdpartykyc.config.domain.KycPartner
import ls.b_2
import ns.d_2
import ns.i_2

public class KycsdkConfigModule_ProvidesKycPartnerFactory(
  module: KycsdkConfigModule,
  val kycsdkConfigProvider: i_2<KycSdkDomainConfig>,
) : d_2<KycPartner> {
  override fun `get`(): KycPartner {
    val kycPartner = kycsdkConfigProvider.get().kycPartner
    b_2.m(kycPartner, "Cannot return null from a non-@Nullable @Provides method")
    return kycPartner
  }

  public companion object
}
