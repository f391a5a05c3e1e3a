/*
 * Holds the configured layout type, and Anvil contributes this class to the activity-scoped
 * dependency graph.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import co.fentetia.atlas.informationalscreen.presentation.config.GeneralActivityLayoutType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class GeneralActivityLayoutProviderImpl(
    val layoutType: GeneralActivityLayoutType,
)
