package co.fentetia.atlas.loans.core.rails.domain

import co.fentetia.atlas.loans.core.rails.data.network.request.TargetDateRequest
import javax.inject.Inject

class RailsInteractor @Inject constructor(val repo: RailsRepo) {

  fun setTargetDate(request: TargetDateRequest) = repo.setTargetDate(request)
}
