/*
 * Bound in ActivityScope as the installments mapper, it adds no logic of its own. It exposes a
 * StringResourceResolver, which the view model uses to resolve the installments description.
 */
package co.fentetia.atlas.lps.cards.linedetails

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LpsLineDetailsHomeCardUiModelMapperInstallments::class)
class LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl @Inject constructor(
    val resourceResolver: StringResourceResolver
) : LpsLineDetailsHomeCardUiModelMapperInstallments
