/*
 * Binds ConsentLauncherLps to this class in ActivityScope; it keeps the FragmentActivity as a
 * module-internal context and declares no members.
 */
package co.fentetia.atlas.consent.featureimpl

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.consent.ConsentLauncherLps
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = ConsentLauncherLps::class,
    scope = ActivityScope::class
)
class ConsentLauncherLpsImpl(
    internal val context: FragmentActivity
) : ConsentLauncherLps {
}
