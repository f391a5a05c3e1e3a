/*
 * A stateless module contributed to ActivityScope. The Int constructor ignores its argument.
 */
package co.fentetia.atlas.cashout.domain.config

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Dagger module for CashOutDomainConfig.
 */
@ContributesTo(ActivityScope::class)
class CashOutDomainConfigModule() {
    constructor(i: Int) : this()
}
