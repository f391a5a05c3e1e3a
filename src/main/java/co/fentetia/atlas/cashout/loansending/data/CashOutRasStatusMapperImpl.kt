/*
 * Binds CashOutRasStatusMapperImpl as the CashOutRasStatusMapper in ActivityScope through Anvil;
 * the class has an injectable no-argument constructor and no members.
 */
package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = CashOutRasStatusMapper::class,
)
class CashOutRasStatusMapperImpl @Inject constructor() : CashOutRasStatusMapper
