/*
 * Implements CashoutProcessedMapper and, through Anvil, binds itself as that type in
 * ActivityScope. It holds a StringResourceResolver received by constructor injection.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = CashoutProcessedMapper::class,
    scope = ActivityScope::class
)
class CashoutProcessedMapperImpl @Inject constructor(
    val stringResourceResolver: StringResourceResolver
) : CashoutProcessedMapper
