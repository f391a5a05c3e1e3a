/*
 * A suspending contract: it takes a product string and returns SectionOptions wrapped in a
 * RequestResult.
 */
package co.fentetia.atlas.tiab.cashin.domain.experiment

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.common.core.data.network.RequestResult

interface GetCashInCategoryOrSectionDataUseCase {
    suspend fun execute(product: String): RequestResult<SectionOptions>
}
