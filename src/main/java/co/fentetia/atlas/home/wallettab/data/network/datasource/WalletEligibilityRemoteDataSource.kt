/*
 * Declares the suspend call that fetches the wallet eligibility check. The DTO comes back wrapped
 * in a RequestResult rather than returned bare.
 */
package co.fentetia.atlas.home.wallettab.data.network.datasource

import co.fentetia.atlas.home.wallettab.data.network.model.EligibilityCheckResponseDto
import co.fentetia.common.core.data.network.RequestResult

/**
 * WalletEligibilityRemoteDataSourceImpl is bound to this type.
 */
interface WalletEligibilityRemoteDataSource {
    suspend fun getEligibilityCheck(): RequestResult<EligibilityCheckResponseDto>
}
