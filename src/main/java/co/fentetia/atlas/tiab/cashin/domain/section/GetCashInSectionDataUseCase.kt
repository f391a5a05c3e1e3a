package co.fentetia.atlas.tiab.cashin.domain.section

import co.fentetia.atlas.tiab.cico.common.api.domain.section.SectionOptions
import co.fentetia.common.core.data.network.RequestResult

/**
 * Defines the Use Case layer that has the responsibility of
 * fetching the section data for the cash in screen
 */
interface GetCashInSectionDataUseCase {
    suspend fun execute(product: String): RequestResult<SectionOptions>
}
