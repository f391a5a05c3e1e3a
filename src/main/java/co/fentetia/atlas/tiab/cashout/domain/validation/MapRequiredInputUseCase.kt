package co.fentetia.atlas.tiab.cashout.domain.validation

/** This class map required input data to a usable map */

interface MapRequiredInputUseCase
