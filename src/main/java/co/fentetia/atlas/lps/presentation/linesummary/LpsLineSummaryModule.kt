/*
 * Supplies the FragmentManager to the subcomponent, taken from the FragmentActivity that its
 * factory binds.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
interface LpsLineSummaryModule {

  @Module
  companion object {
    /**
     * Returns supportFragmentManager, so fragment transactions run against the activity's own
     * manager.
     */
    @Provides
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager =
      activity.supportFragmentManager
  }
}
