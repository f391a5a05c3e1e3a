/*
 * A module interface contributed to ActivityScope that holds only an empty companion object.
 */
package co.fentetia.atlas.dagger

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
interface PtpComponentsInitializerModule {
    companion object
}
