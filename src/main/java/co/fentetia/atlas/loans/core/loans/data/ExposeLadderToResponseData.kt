/*
 * Wraps ExposeLadderDataSourceImpl.parseResponseData as a one-argument function that turns an
 * ExposeLadderResponse into its ResponseData.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.data.responses.ExposeLadderResponse
import kotlin.jvm.internal.Lambda

internal class ExposeLadderToResponseData(
    private val dataSource: ExposeLadderDataSourceImpl
) : Lambda<ExposeLadderResponse.ResponseData>(1), (ExposeLadderResponse) -> ExposeLadderResponse.ResponseData {
    /**
     * Delegates entirely to the data source, so parsing and failure handling happen there.
     */
    override fun invoke(p1: ExposeLadderResponse): ExposeLadderResponse.ResponseData {
        return dataSource.parseResponseData(p1)
    }
}
