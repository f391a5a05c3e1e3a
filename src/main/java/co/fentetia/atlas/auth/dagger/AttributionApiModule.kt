/*
 * Empty class that Anvil's @ContributesTo annotation merges into the ActivityScope component.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
public class AttributionApiModule
