/*
 * Builds a new KycDataSource on every get(). The KycApi comes from the injected provider, while
 * both mappers are created fresh, with IncodeInfoMapperImpl filling the partner-info mapper slot.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.dagger.KycNetworkApiModule_ProvideKycServiceFactory
import co.fentetia.atlas.survey.talakyc.data.KycServiceResponseDataToKycModelMapper
import co.fentetia.incode.repository.mapper.IncodeInfoMapperImpl
import ns.d_2

class KycDataSource_Factory(
    private val kycServiceProvider: KycNetworkApiModule_ProvideKycServiceFactory
) : d_2<KycDataSource> {
    override fun get(): KycDataSource = KycDataSource(
        kycServiceProvider.get(),
        KycServiceResponseDataToKycModelMapper(),
        IncodeInfoMapperImpl()
    )

    companion object
}
