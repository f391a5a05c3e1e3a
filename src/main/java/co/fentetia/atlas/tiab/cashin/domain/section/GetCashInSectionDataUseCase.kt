package co.fentetia.atlas.tiab.cashin.domain.section

/**
 * Defines the Use Case layer that has the responsibility of
 * fetching the section data for the cash in screen
 */
interface GetCashInSectionDataUseCase
