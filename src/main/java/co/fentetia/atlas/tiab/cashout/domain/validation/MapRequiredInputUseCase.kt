package co.fentetia.atlas.tiab.cashout.domain.validation

import co.fentetia.atlas.tiab.cashout.api.RequiredDisbursementData
import co.fentetia.atlas.tiab.cashout.api.domain.RequiredDataInput

/** This class map required input data to a usable map */

interface MapRequiredInputUseCase {
    fun mapRequiredInput(requiredData: List<RequiredDisbursementData>): Map<Int, RequiredDataInput>
}
