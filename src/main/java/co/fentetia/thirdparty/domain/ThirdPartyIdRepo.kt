package co.fentetia.thirdparty.domain

import co.fentetia.thirdparty.models.ThirdPartyExternalId

/**
 * The user's ids at third-party vendors, as the app's server knows them.
 */
public interface ThirdPartyIdRepo {
    suspend fun getThirdPartyId(userId: Long): List<ThirdPartyExternalId>
}
