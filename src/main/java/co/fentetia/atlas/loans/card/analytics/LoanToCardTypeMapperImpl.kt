/*
 * Binds the member-less implementation in activity scope; its no-argument injected constructor
 * needs no dependencies.
 */
package co.fentetia.atlas.loans.card.analytics

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = LoanToCardTypeMapper::class, scope = ActivityScope::class)
class LoanToCardTypeMapperImpl @Inject constructor() : LoanToCardTypeMapper
