/*
 * Anvil binds this class as the LpsDisbursementCardUiModelMapper in ActivityScope. It defines no
 * methods and only keeps the resolver and config it receives.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = LpsDisbursementCardUiModelMapper::class)
class LpsDisbursementCardUiModelMapperImpl(
    internal val stringResourceResolver: StringResourceResolver,
    internal val uiConfig: LpsDisbursementCardUiConfig
) : LpsDisbursementCardUiModelMapper {}
