/*
 * Supplies the DeclineDialogUiStateProvider binding for ActivityScope. It only holds the injected
 * string resolver and the decline dialog UI config as public properties and adds no behavior.
 */
package co.fentetia.atlas.lps.presentation.declined

import co.fentetia.atlas.lps.presentation.config.DeclineDialogUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class DeclineDialogUiStateProviderImpl @Inject constructor(
    val stringResourceResolver: StringResourceResolver,
    val uiConfig: DeclineDialogUiConfig
): DeclineDialogUiStateProvider
