/*
 * Anvil binds this empty class, which has a no-argument injectable constructor, as
 * DirectDebitLearnMoreUiStateMapper in activity scope, so requesting that interface there yields
 * it.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = DirectDebitLearnMoreUiStateMapper::class)
internal class DirectDebitLearnMoreUiStateMapperImpl @Inject constructor() : DirectDebitLearnMoreUiStateMapper
