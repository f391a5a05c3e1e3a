/*
 * Gives Anvil an empty OfferToLoanOfferMapper implementation to bind into the ActivityScope
 * component.
 */
package co.fentetia.atlas.loans.core.loans.approval.domain.mappers

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class OfferToLoanOfferMapperImpl : OfferToLoanOfferMapper
