/*
 * Wraps ExposeLadderDataSourceImpl.parseResponse as a one-argument function that turns an I_2 of
 * ExposeLadderResponse into the response itself.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.data.responses.ExposeLadderResponse
import kotlin.jvm.internal.Lambda
import retrofit2.I_2

internal class LoanCallToExposeLadder(
    private val dataSource: ExposeLadderDataSourceImpl
) : Lambda<ExposeLadderResponse>(1), (I_2<ExposeLadderResponse>) -> ExposeLadderResponse {
    /**
     * Any checks on the input are left to parseResponse.
     */
    override fun invoke(p1: I_2<ExposeLadderResponse>): ExposeLadderResponse {
        return dataSource.parseResponse(p1)
    }
}
