package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.loans.core.rails.domain.RailsRepository
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this as RailsRepository in ActivityScope. It holds no state and forwards the single
 * call to the data source unchanged.
 */
@ContributesBinding(ActivityScope::class)
class RailsRepositoryImpl(
    val railsDataSource: RailsDataSource
) : RailsRepository {

    /**
     * Fetch the target date selection data for a loan foreclosure.
     *
     * @return A Single emitting the foreclosure target date selection data
     */
    fun getForeclosureTargetDateSelectionData() =
        railsDataSource.getForeclosureTargetDateSelectionData()
}
