/*
 * Holds one top-up provider that can be parcelled or serialized, and looks one up by name in a
 * list, falling back to a placeholder whose carrier is UNKNOWN.
 */
package co.fentetia.atlas.topup.data.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopUpProvider(
    val id: Int,
    val description: String,
    val enabled: Boolean,
    val carrierProvider: TopUpCarrierProvider,
    val providerCode: String? = null,
) : Parcelable,
    Serializable {

    val isValidProvider = !(carrierProvider == TopUpCarrierProvider.UNKNOWN)

    companion object {

        fun fromProvider(
            providerName: String,
            providers: List<TopUpProvider>,
        ): TopUpProvider {
            // The name is compared case-insensitively with either the description or the carrier
            // enum name, and the first match in list order wins.
            val filteredProviders = providers.find { provider ->
                provider.description.equals(providerName, true) || provider.carrierProvider.name.equals(providerName, true)
            }

            filteredProviders?.let { return filteredProviders }

            return unknown()
        }

        fun unknown() = TopUpProvider(TOP_UP_PROVIDER_UNKNOWN_ID, "", true, TopUpCarrierProvider.UNKNOWN, null)
    }
}
