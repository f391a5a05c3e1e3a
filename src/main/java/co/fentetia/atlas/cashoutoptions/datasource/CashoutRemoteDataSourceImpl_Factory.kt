/*
 * Assembles a CashoutRemoteDataSourceImpl from the API, several mappers, a request builder and
 * security settings. The providers and the recipient mapper factory are stored at construction and
 * resolved only inside get(). Every get() builds a new data source, along with new request
 * builder, disbursement mapper and saved input mapper objects.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.cashoutoptions.datasource.mapper.CashoutChannelMapper
import co.fentetia.atlas.cashoutoptions.datasource.mapper.CategoryResponseMapper
import co.fentetia.atlas.cashoutoptions.datasource.mapper.InitiateDisbursementMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.mapper.RecipientInfoMapperImpl_Factory
import co.fentetia.atlas.cashoutoptions.datasource.mapper.SavedInputMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.request.InitiateDisbursementRequestBuilder
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.preferences.SecuritySettings

import dagger.internal.Factory
import dagger.internal.Provider

class CashoutRemoteDataSourceImpl_Factory(
    private val cashoutOptionsApiProvider: Provider<CashoutOptionsApi>,
    private val categoryResponseMapperProvider: Provider<CategoryResponseMapper>,
    private val cashoutChannelMapperProvider: Provider<CashoutChannelMapper>,
    private val recipientInfoMapperFactory: RecipientInfoMapperImpl_Factory,
    private val securitySettingsProvider: Provider<SecuritySettings>
) : Factory<CashoutRemoteDataSourceImpl> {

    override fun get(): CashoutRemoteDataSourceImpl {
        // Named arguments keep each collaborator in its slot, and provider-backed parts are
        // resolved in the order written. CashoutChannelIdMapper is referenced without
        // construction, so every data source shares that one object.
        return CashoutRemoteDataSourceImpl(
            cashoutOptionsApi = cashoutOptionsApiProvider.get(),
            categoryResponseMapper = categoryResponseMapperProvider.get(),
            cashoutChannelIdMapper = CashoutChannelIdMapper,
            cashoutChannelMapper = cashoutChannelMapperProvider.get(),
            initiateDisbursementRequestBuilder = InitiateDisbursementRequestBuilder(),
            initiateDisbursementMapper = InitiateDisbursementMapperImpl(),
            recipientInfoMapper = recipientInfoMapperFactory.get(),
            savedInputMapper = SavedInputMapperImpl(),
            securitySettings = securitySettingsProvider.get()
        )
    }

    companion object {
        fun create(
            cashoutOptionsApi: Provider<CashoutOptionsApi>,
            categoryResponseMapper: Provider<CategoryResponseMapper>,
            cashoutChannelMapper: Provider<CashoutChannelMapper>,
            factory: RecipientInfoMapperImpl_Factory,
            securitySettings: Provider<SecuritySettings>
        ): CashoutRemoteDataSourceImpl_Factory {
            // Only wraps the arguments and calls no provider, so a failing dependency surfaces at
            // the first get(), not at creation.
            return CashoutRemoteDataSourceImpl_Factory(
                cashoutOptionsApi, categoryResponseMapper,
                cashoutChannelMapper, factory, securitySettings
            )
        }
    }
}
