/*
 * Provides the user's third-party external IDs, one per ExternalIdVendor. With remote lookup
 * enabled, IDs are read first from SecuritySettings. If any vendor's stored ID is missing or
 * blank, the lookup falls back to ThirdPartyDataSource, maps the result to the domain model and
 * saves it back into SecuritySettings. With remote lookup disabled, the list is built from the
 * user ID by ExternalIdVendor.fromUserId.
 */
package co.fentetia.legacy.thirdparty

import co.fentetia.legacy.thirdparty.data.ThirdPartyDataSource
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.thirdparty.models.ExternalIdVendor
import co.fentetia.thirdparty.models.ThirdPartyExternalId
import co.fentetia.atlas.thirdpartyids.data.network.mappers.ExternalIdToDomainMapper
import ex.ThirdPartyInteractor
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import co.fentetia.preferences.SecuritySettings

class ThirdPartyInteractorImpl @Inject constructor(
    private val securitySettings: SecuritySettings,
    private val dataSource: ThirdPartyDataSource,
    private val externalIdToDomainMapper: ExternalIdToDomainMapper
) : ThirdPartyInteractor {

    /**
     * When true, this enables remote lookup regardless of the flag and country checks.
     */
    private var forceRemoteLookup = false

    override fun getThirdPartyId(userId: Long): Single<List<ThirdPartyExternalId>> {
        return if (isRemoteLookupEnabled()) {
            Single.create(this::fetchVendorIds)
                .onErrorResumeNext {
                    dataSource.getExternalIds().map(externalIdToDomainMapper::map)
                        .flatMap(this::saveThirdPartyIds)
                }
        } else {
            Single.just(ExternalIdVendor.fromUserId(userId))
        }
    }

    fun isRemoteLookupEnabled(): Boolean {
        // Enabled either when the remote-lookup flag is on and the build country is MX, or when
        // forceRemoteLookup is set.
        return (ThirdPartyInteractor.isRemoteLookupFlagEnabled() && TalaBuildConfig.getCountry() == TalaBuildConfig.Country.MX)
                || forceRemoteLookup
    }

    fun saveThirdPartyIds(thirdPartyIds: List<ThirdPartyExternalId>): Single<List<ThirdPartyExternalId>> {
        return Single.create { emitter -> persistExternalIds(thirdPartyIds, emitter) }
    }

    private fun fetchVendorIds(emitter: SingleEmitter<List<ThirdPartyExternalId>>) {
        try {
            emitter.onSuccess(
                ExternalIdVendor.values().map { vendor ->
                    val vendorId = securitySettings.getExternalId(vendor.name)
                    if (vendorId.isNullOrBlank()) {
                        // Throwing inside map aborts the whole list, so a single missing vendor ID
                        // sends every vendor through the remote fallback.
                        throw IllegalArgumentException("Need fetch vendors from api")
                    }
                    ThirdPartyExternalId(
                        vendorId,
                        vendor
                    )
                }
            )
        } catch (e: IllegalArgumentException) {
            emitter.onError(e)
        }
    }

    private fun persistExternalIds(
        thirdPartyIds: List<ThirdPartyExternalId>,
        emitter: SingleEmitter<List<ThirdPartyExternalId>>
    ) {
        thirdPartyIds.forEach {
            // Each ID is stored under its vendor's name, the same key that fetchVendorIds reads.
            securitySettings.setExternalId(it.externalVendor.name, it.externalId)
        }
        emitter.onSuccess(thirdPartyIds)
    }
}
