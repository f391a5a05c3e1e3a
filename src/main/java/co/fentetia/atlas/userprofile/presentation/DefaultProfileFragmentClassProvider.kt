/*
 * Holds the injected ProfileTabUiConfig as a public property and is bound into the activity scope
 * through Anvil's ContributesBinding.
 */
package co.fentetia.atlas.userprofile.presentation

import co.fentetia.atlas.userprofile.presentation.config.ProfileTabUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class DefaultProfileFragmentClassProvider @Inject constructor(
    val profileTabUiConfig: ProfileTabUiConfig,
)
