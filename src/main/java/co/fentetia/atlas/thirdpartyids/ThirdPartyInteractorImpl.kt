package co.fentetia.atlas.thirdpartyids

import interactors.ThirdPartyIdInteractor
import co.fentetia.atlas.thirdpartyids.data.network.mappers.ExternalIdToDomainMapper
import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.thirdpartyids.data.ThirdPartyDataSource
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId
import com.squareup.anvil.annotations.ContributesBinding
import db.SecuritySettings
import io.reactivex.Single
import javax.inject.Inject
import scopes.AppScope

/**
 * Interactor for third party id related data requests
 */
@ContributesBinding(scope = AppScope::class)
class ThirdPartyInteractorImpl @Inject constructor(
    private val securitySettings: SecuritySettings,
    private val dataSource: ThirdPartyDataSource,
    private val externalIdToDomainMapper: ExternalIdToDomainMapper
) : ThirdPartyIdInteractor {

    /**
     * For list of countries that require third party id, check for list cached locally,
     * fetching from atlas if it is not available in the local cache.
     *
     * For all other countries, default to use the userId as the external id.
     *
     * @param [userId] to use as the third party id if the env is not using third party id's
     */
    override fun getThirdPartyId(userId: Long): Single<List<ThirdPartyExternalId>> {
        return if (isThirdPartyCountry()) {
            when (securitySettings.hasThirdPartyIds()) {
                // A missing or blank id for any vendor fails the local read, so the remote fetch
                // runs and rewrites the whole cache.
                true -> loadLocalThirdPartyIds().onErrorResumeNext { fetchThirdPartyIdRemote(userId) }
                false -> fetchThirdPartyIdRemote(userId)
            }
        } else {
            // Other countries derive their ids from userId, with no cache or network call.
            Single.just(ExternalIdVendor.fromUserId(userId))
        }
    }

    private fun fetchThirdPartyIdRemote(userId: Long): Single<List<ThirdPartyExternalId>> {
        // Ids are saved before being emitted, so the next call can be served from local storage.
        return dataSource.getExternalIdByVendors(userId).map(externalIdToDomainMapper::map).flatMap(::saveThirdPartyIds)
    }

    private fun loadLocalThirdPartyIds(): Single<List<ThirdPartyExternalId>> {
        return Single.create { emitter ->
            try {
                // This is all or nothing: one absent vendor discards every cached id.
                emitter.onSuccess(ExternalIdVendor.values().map { vendor ->
                    securitySettings.getThirdPartyId(vendor.name)?.takeUnless(String::isBlank)
                        ?.let { ThirdPartyExternalId(it, vendor) }
                        ?: throw IllegalArgumentException("Need fetch vendors from api")
                })
            } catch (e: IllegalArgumentException) {
                emitter.onError(e)
            }
        }
    }

    private fun isThirdPartyCountry(): Boolean {
        return listOf(Country.MX, Country.KE, Country.PH).contains(AppEnvironment.getCountry())
    }

    private fun saveThirdPartyIds(thirdPartyIds: List<ThirdPartyExternalId>): Single<List<ThirdPartyExternalId>> {
        return Single.create { emitter ->
            thirdPartyIds.forEach { thirdPartyId ->
                securitySettings.putThirdPartyId(thirdPartyId.externalVendor.name, thirdPartyId.externalId)
            }
            // This is set only after every id has been written.
            securitySettings.setThirdPartyIdsSaved()
            emitter.onSuccess(thirdPartyIds)
        }
    }


}
