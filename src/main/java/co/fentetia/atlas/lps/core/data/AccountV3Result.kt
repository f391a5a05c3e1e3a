/*
 * Fetches the accounts of one user when the object is invoked, passing the stored status and
 * partnership flag plus two fixed values to the repository's api.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.model.response.AccountV3Response

internal class AccountV3Result(
    private val repo: LpsRepoImpl,
    private val userId: Long,
    private val accountStatus: String,
    private val includePartnershipInfo: Boolean
) {
    /**
     * Always passed as false; callers cannot set it.
     */
    private val deliveryStatuses = false
    private val pilotFlagName = null

    suspend operator fun invoke(): AccountV3Response {
        // The last parameter keeps its default value
        return repo.api.getAccounts(userId, accountStatus, deliveryStatuses, includePartnershipInfo, pilotFlagName)
    }
}
