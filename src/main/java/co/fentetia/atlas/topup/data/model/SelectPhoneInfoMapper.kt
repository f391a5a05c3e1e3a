/*
 * Builds a SelectPhoneInfo by combining the data's enabled flag, the amounts from
 * LimitAmountMapper and UsedAmountMapper, and a list of accounts. An account gets a carrier-based
 * provider only when its number exactly equals the device's registered number. Every other account
 * gets TopUpProvider.unknown(). Any exception is rethrown as InvalidResponseException.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import javax.inject.Inject

class SelectPhoneInfoMapper @Inject constructor(
    private val preferences: TopUpPreferenceLocalDataSource,
    private val telephonyTools: TelephonyTools,
    private val limitAmountMapper: LimitAmountMapper,
    private val usedAmountMapper: UsedAmountMapper
) : DataToDomainMapper<NetworkCardInfo, SelectPhoneInfo> {

    private fun getSimCardProvider(accountNumber: String): TopUpProvider {
        val registeredNumber = telephonyTools.getPhoneNumber()
        val unknownType = TopUpProvider.unknown()
        return when {
            // The match is exact with no normalisation, so "+15550100" and "5550100" differ.
            accountNumber.equals(registeredNumber, ignoreCase = false) -> {
                // Two blank strings would match, so a blank registered number is ruled out here.
                if (registeredNumber.isBlank()) return unknownType
                val knownProviders = preferences.getTopUpProviders()
                // Every carrier name is mapped, but only the first result is used. If there are no
                // carrier names, the provider is unknown.
                telephonyTools.getCarrierNames().map {
                    TopUpProvider.fromProvider(
                        providerName = it,
                        providers = knownProviders
                    )
                }.firstOrNull() ?: unknownType
            }
            else -> unknownType
        }
    }

    private fun mapAccounts(
        accounts: List<NetworkCardInfo.Account>?
    ): List<TopUpAccount> {
        return accounts.orEmpty()
            .map {
                // A null number becomes empty and is dropped by the filter below, but only after
                // its provider lookup has already run.
                val topUpNumber = it.accountNumber ?: ""
                TopUpAccount(accountNumber = topUpNumber, provider = getSimCardProvider(topUpNumber))
            }.filterNot {
                it.accountNumber.isBlank()
            }
    }

    @Throws(InvalidResponseException::class)
    override fun mapDataToDomain(input: NetworkCardInfo): SelectPhoneInfo {
        return try {
            // Arguments are evaluated in order, so a null data fails at the !! before either
            // amount mapper runs.
            return SelectPhoneInfo(
                enabled = input.data!!.enabled,
                limitAmount = limitAmountMapper.mapDataToDomain(input),
                accounts = mapAccounts(input.data!!.accounts),
                usedAmount = usedAmountMapper.mapDataToDomain(input)
            )
        } catch (e: Exception) {
            throw InvalidResponseException("Error mapping NetworkCardInfo | ${e.message}")
        }
    }
}
