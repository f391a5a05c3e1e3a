/*
 * Gives the empty mapper interface an injectable implementation with no members, and Anvil binds
 * it to that interface in activity scope.
 */
package co.fentetia.atlas.lps.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LoanApplicationDataToAccountStatusApplicationMapperImpl @Inject constructor() :
    LoanApplicationDataToAccountStatusApplicationMapper
