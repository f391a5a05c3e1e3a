/*
 * Empty class that Anvil's @ContributesTo adds to the ActivityScope component.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
public class AtlasAuthServiceModule
