/*
 * Binds the launcher in activity scope to an implementation whose launch always throws
 * IllegalStateException naming the mode.
 */
package co.fentetia.atlas.selfie

import co.fentetia.atlas.selfie.domain.SelfieMode
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class SelfieVerificationLauncherStub : SelfieVerificationLauncher {
    override fun launch(mode: SelfieMode?, documentName: String) {
        error("SelfieVerificationLauncher is not supposed to be used for $mode in this market")
    }
}
