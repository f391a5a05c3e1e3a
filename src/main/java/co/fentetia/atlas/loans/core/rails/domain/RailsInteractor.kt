package co.fentetia.atlas.loans.core.rails.domain

import javax.inject.Inject

class RailsInteractor @Inject constructor(val repo: RailsRepo) {
}
