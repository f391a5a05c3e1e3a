package co.fentetia.atlas.interruption.featureapi

import android.app.Activity
import co.fentetia.atlas.interruption.launcher.InterruptionLauncher
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * An implementation of [InterruptionLauncher].
 */
@ContributesBinding(boundType = InterruptionLauncher::class, scope = ActivityScope::class)
class InterruptionLauncherImpl @Inject constructor(
        val activity: Activity
) : InterruptionLauncher
