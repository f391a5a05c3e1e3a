/*
 * Allows decimal repayment amounts only when the current country is Country.MX, and is bound as
 * RepaymentConfig within ActivityScope.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.config.Country
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import co.fentetia.dagger.scopes.ActivityScope

@ContributesBinding(scope = ActivityScope::class, boundType = RepaymentConfig::class)
class RepaymentConfigImpl
@Inject
constructor() : RepaymentConfig() {
    // Recomputed on every read: MX yields true, and any other country yields false, the same as
    // the base default.
    override val isDecimalRepaymentAllowed: Boolean
        get() = AppEnvironment.currentCountry() == Country.MX
}
