/*
 * Fetches an AccountV3Response for a user directly from networkApi, passing accountStatus and
 * includePartnershipInfo through and fixing the other two arguments to false and null.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.AccountV3Response

internal suspend fun LpsRepositoryImpl.getAccountV3Result(
    userId: Long,
    accountStatus: String,
    includePartnershipInfo: Boolean
): AccountV3Response = networkApi.getAccountV3(userId, accountStatus, false, includePartnershipInfo, null)
