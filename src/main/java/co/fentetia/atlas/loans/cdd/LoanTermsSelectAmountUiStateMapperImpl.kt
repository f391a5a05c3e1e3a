/*
 * Binds this class through Anvil as the ActivityScope LoanTermsSelectAmountUiStateMapper, naming
 * boundType explicitly. It declares no members, so all of its behaviour comes from that interface.
 */
package co.fentetia.atlas.loans.cdd

import co.fentetia.atlas.loans.offer.presentation.config.LoanTermsSelectAmountUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.ui.acceptance.mode.LoanTermsSelectAmountUiStateMapper
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LoanTermsSelectAmountUiStateMapper::class,
)
internal class LoanTermsSelectAmountUiStateMapperImpl(
    val config: LoanTermsSelectAmountUiConfig
) : LoanTermsSelectAmountUiStateMapper
