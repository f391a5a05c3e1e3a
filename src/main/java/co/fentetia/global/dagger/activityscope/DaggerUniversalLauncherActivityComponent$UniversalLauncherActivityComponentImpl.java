/*
 * Dagger-generated component for UniversalLauncherActivity: inject builds a
 * PlatformComponentsActivator through its companion's create, wraps it with the activity in a new
 * PlatformStarter, and stores that starter in the platformStarter field of the activity it is
 * given.
 */
package co.fentetia.global.dagger.activityscope;

import co.fentetia.dagger.ActivityAsContextModule_ProvideContextFactory;
import co.fentetia.global.switchover.appcomponents.PlatformComponentsActivator;
import co.fentetia.global.switchover.launch.PlatformStarter;
import co.fentetia.global.switchover.launch.UniversalLauncherActivity;

final class DaggerUniversalLauncherActivityComponent$UniversalLauncherActivityComponentImpl implements UniversalLauncherActivityComponent {
    public final UniversalLauncherActivity activity;

    public DaggerUniversalLauncherActivityComponent$UniversalLauncherActivityComponentImpl(UniversalLauncherActivity universalLauncherActivity) {
        this.activity = universalLauncherActivity;
    }

    @Override
    public final void inject(UniversalLauncherActivity universalLauncherActivity) {
        ActivityAsContextModule_ProvideContextFactory.Companion.getClass();
        PlatformComponentsActivator.Companion companion = PlatformComponentsActivator.Companion;
        // Both the activator and the starter are built from the activity given to the constructor;
        // the inject argument only receives the field, so callers should pass the same instance to
        // both.
        UniversalLauncherActivity universalLauncherActivity2 = this.activity;
        companion.getClass();
        PlatformComponentsActivator platformComponentsActivator = companion.create(universalLauncherActivity2);
        universalLauncherActivity.platformStarter = new PlatformStarter(universalLauncherActivity2, platformComponentsActivator);
    }
}
