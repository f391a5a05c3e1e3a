/*
 * Implements SimInfoRepo by holding a SimInfoLocalDataSource that it receives through injection.
 */
package co.fentetia.atlas.loans.repayment.data.repository

import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSource
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class to SimInfoRepo in the ActivityScope component.
 */
@ContributesBinding(ActivityScope::class)
class SimInfoRepoImpl
    @Inject
    constructor(
        val localDataSource: SimInfoLocalDataSource,
    ) : SimInfoRepo
