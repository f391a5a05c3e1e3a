package co.fentetia.atlas.loans.data.dagger

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

/**
 * Loan Module for provide Atlas services.
 */
@Module
@ContributesTo(ActivityScope::class)
class LoanDataModuleAtlas
