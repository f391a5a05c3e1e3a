package co.fentetia.atlas.loans.core.rails.domain

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureTargetDateSelectionModel
import ty.b0_2

/**
 * RailsInteractor depends on this interface; RailsInteractor_Factory supplies the implementation.
 */
interface RailsRepo {
    fun getForeclosureTargetDateSelectionData(): b0_2<ForeclosureTargetDateSelectionModel>
}
