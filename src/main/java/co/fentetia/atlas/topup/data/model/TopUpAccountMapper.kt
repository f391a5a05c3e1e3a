/*
 * Turns a NetworkTopUpAccounts response into a list of TopUpAccount values. If the response has no
 * accounts, it builds one fallback account from the phone number saved in the security settings,
 * with a provider matched from SIM carrier names against the stored provider list. Otherwise each
 * network account is mapped, and its provider is looked up by id in that same stored list. Any
 * exception on either path comes out as InvalidResponseException.
 */
package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.simtools.TelephonyTools
import co.fentetia.atlas.android.core.simtools.TelephonyToolsImpl
import co.fentetia.atlas.topup.network.model.NetworkTopUpAccounts
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.preferences.SecuritySettings
import javax.inject.Inject

class TopUpAccountMapper @Inject constructor(
  private val preferences: TopUpPreferenceLocalDataSource,
  private val securitySettings: SecuritySettings,
  private val telephonyTools: TelephonyTools
) : DataToDomainMapper<NetworkTopUpAccounts, List<TopUpAccount>> {
  
  private fun defaultCurrentAccount(): TopUpAccount {
    // A missing phone number throws here, and mapDataToDomain rethrows that as
    // InvalidResponseException.
    val phoneNumber = (securitySettings as SecuritySettingsImpl).preferences.getString("phoneNumber", null)
      ?: throw IllegalArgumentException("Phone Number in securitySettings should not be null")
    return TopUpAccount(
      accountNumber = phoneNumber,
      provider = getSimCardProvider()
    )
  }
  
  // Provider whose carrier matches the first recognised SIM carrier
  private fun getSimCardProvider(): TopUpProvider {
    val providersList = (preferences as TopUpSecurePreferences).getTopUpProviders()
    val simList = (telephonyTools as TelephonyToolsImpl).getCarrierNames()
      .map { TopUpCarrierProvider.fromProvider(it) }
    
    // If every SIM carrier is UNKNOWN, or no carriers are listed, customSet is null, so find
    // returns only a provider whose carrierProvider equals null and otherwise returns unknown().
    val customSet = simList.firstOrNull { it != TopUpCarrierProvider.UNKNOWN }
    return providersList.find {
      it.carrierProvider == customSet
    } ?: TopUpProvider.unknown()
  }
  
  private fun mapProviderId(providerId: Int): TopUpProvider {
    // An unmatched id gives unknown() rather than an error, while a null id is rejected by the
    // caller.
    return (preferences as TopUpSecurePreferences).getTopUpProviders().firstOrNull { it.id == providerId }
      ?: TopUpProvider.unknown()
  }
  
  @Throws(InvalidResponseException::class)
  override fun mapDataToDomain(input: NetworkTopUpAccounts): List<TopUpAccount> = try {
    val allAccounts = input.data?.accounts ?: emptyList()
    // A null data, null accounts or an empty list all fall back to exactly one default account.
    if (allAccounts.isEmpty()) {
      listOf(defaultCurrentAccount())
    } else allAccounts.map {
      TopUpAccount(
        accountId = it.id,
        accountNumber = (it.accountNumber ?: throw IllegalArgumentException("Account Number should not be null")),
        provider = (it.providerId?.let(::mapProviderId) ?: throw IllegalArgumentException("Provider ID should not be null")),
        description = (it.description ?: "")
      )
    }
  } catch (e: Exception) {
    // Wraps every exception, including the IllegalArgumentExceptions above, and keeps only its
    // message text.
    throw InvalidResponseException("Error mapping NetworkTopUpAccounts | ${e.message}")
  }
}
