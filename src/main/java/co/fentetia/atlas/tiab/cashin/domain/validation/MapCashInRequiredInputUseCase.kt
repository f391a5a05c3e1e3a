package co.fentetia.atlas.tiab.cashin.domain.validation

/**
 * Defines the Use Case layer that has the responsibility of
 * mapping the user input to implement the required data
 */
interface MapCashInRequiredInputUseCase
