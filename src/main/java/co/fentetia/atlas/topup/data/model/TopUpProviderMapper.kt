/*
 * Converts a network providers response into domain TopUpProvider objects, turning any missing
 * field or mapping error into an InvalidResponseException.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.topup.network.model.NetworkProviders
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import javax.inject.Inject

class TopUpProviderMapper @Inject constructor() : DataToDomainMapper<NetworkProviders, List<TopUpProvider>> {

    override fun mapDataToDomain(input: NetworkProviders): List<TopUpProvider> {
        return try {
            // Each !! throws on null, so one incomplete provider fails the whole list instead of
            // being skipped.
            input.data!!.providers.map { provider ->
                TopUpProvider(
                    id = provider.id!!,
                    description = provider.description!!,
                    enabled = provider.enabled!!,
                    carrierProvider = TopUpCarrierProvider.fromValue(provider.providerCode!!),
                    providerCode = provider.providerCode,
                )
            }
        } catch (error: Exception) {
            // The caught exception is not chained; only its message is carried over.
            throw InvalidResponseException("Error mapping NetworkProviders | ${error.message}")
        }
    }
}
