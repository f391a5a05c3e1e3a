/*
 * Routes the app launcher to MainActivity and then closes itself. When it is opened by a launcher
 * intent while not the root of its task, it only finishes. Otherwise it starts MainActivity with
 * the splash image hidden. If that activity cannot be found, it enables the ATLAS components
 * through PlatformComponentsActivator and tries once more.
 */
package co.fentetia.global.switchover.launch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import base.DependencyProvider
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.global.dagger.activityscope.UniversalLauncherActivityComponent
import co.fentetia.platform.Platform
import javax.inject.Inject

class UniversalLauncherActivity : DependencyProvider() {
    @Inject
    lateinit var platformStarter: PlatformStarter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the lateinit platformStarter is set before it is read below;
        // reading it unset would throw.
        UniversalLauncherActivityComponent.create(this).inject(this)

        super.onCreate(savedInstanceState)

        // a launcher intent delivered on top of an already running task only finishes this activity
        if (!isTaskRoot) {
            val intent = intent

            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                action != null && action == Intent.ACTION_MAIN
            ) {
                finish()
                return
            }
        }

        // Inside this block, activity and components are the starter's fields, and this is the
        // PlatformStarter, which is what the logger receives.
        with(platformStarter) {
            try {
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).apply {
                        putExtra("hide_splash_image", true)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("launch_main_activity_from_auth", false)
                    },
                )
            } catch (e: ActivityNotFoundException) {
                // enable the atlas components and try again
                Logger.logException(this, e, null)
                // The retry is not caught, so a second ActivityNotFoundException leaves onCreate
                // before finish runs.
                components.enableComponents(Platform.ATLAS)
                activity.startActivity(
                    Intent(activity, MainActivity::class.java).apply {
                        putExtra("hide_splash_image", true)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("launch_main_activity_from_auth", false)
                    },
                )
            }
        }
        finish()
    }
}
