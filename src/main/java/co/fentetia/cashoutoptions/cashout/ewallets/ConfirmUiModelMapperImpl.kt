/*
 * Binds the implementation as ConfirmUiModelMapper in ActivityScope through Anvil and exposes its
 * StringResourceResolver, which the view model reads directly.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ConfirmUiModelMapper::class)
 class ConfirmUiModelMapperImpl @Inject constructor(
     val stringResourceResolver: StringResourceResolver
) : ConfirmUiModelMapper
