/*
 * Dagger component at activity scope that injects dependencies into UniversalLauncherActivity;
 * create builds it directly from the implementation class, passing the activity in.
 */
package co.fentetia.global.dagger.activityscope

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.global.switchover.launch.UniversalLauncherActivity

@ActivityScope
interface UniversalLauncherActivityComponent {
  fun inject(activity: UniversalLauncherActivity)

  companion object {
    fun create(activity: UniversalLauncherActivity): UniversalLauncherActivityComponent {
      return `DaggerUniversalLauncherActivityComponent$UniversalLauncherActivityComponentImpl`(activity)
    }
  }
}
