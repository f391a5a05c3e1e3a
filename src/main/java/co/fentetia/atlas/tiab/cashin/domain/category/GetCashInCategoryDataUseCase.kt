/*
 * Loads the cash-in SectionOptions for one product and reports the outcome as a RequestResult.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.common.core.data.network.RequestResult

interface GetCashInCategoryDataUseCase {
    suspend fun execute(product: String): RequestResult<SectionOptions>
}
