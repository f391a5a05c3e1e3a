/*
 * Binds itself as LoanNotApprovedUiStateMapper in ActivityScope and only carries the toolbar
 * config. The view model casts to this class and reads that config directly to build its toolbar
 * model.
 */
package co.fentetia.atlas.loans.notapproved

import co.fentetia.atlas.loans.notapproved.presentation.config.LoanNotApprovedToolbarUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LoanNotApprovedUiStateMapperImpl @Inject constructor(
  val toolbarUiConfig: LoanNotApprovedToolbarUiConfig
) : LoanNotApprovedUiStateMapper
