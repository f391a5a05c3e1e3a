/*
 * Runs the app's main-thread startup steps in a fixed order. It first touches AppCompat classes,
 * then installs one shared PriceFormatter, then applies the locale, then sets up WorkManager if it
 * has no instance yet. Unless told to skip, it then fetches the ad id and starts analytics.
 */
package co.fentetia.atlas.appinitialization

import android.app.Application
import android.content.res.Resources

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.VectorEnabledTintResources
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import co.fentetia.analytics.amplitude.ApplicationAnalyticsImpl
import co.fentetia.utilities.PriceFormatter
import co.fentetia.atlas.util.GoogleAdIdHelper
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import mx.com.tala.R

@ContributesBinding(AppScope::class)
class MainThreadInitializationsUseCaseImpl(

  val application: Application,
  val localeManager: LocaleManager,
  val workConfiguration: Configuration,
  val applicationAnalytics: ApplicationAnalyticsImpl

) {

  /**
   * The skipLifecycleSetup flag only gates the last two steps; every step before them runs on each
   * call.
   */
  fun initialize(skipLifecycleSetup: Boolean) {
    // Read only so that the classes' static initializers run.
    AppCompatDelegate.getDefaultNightMode()
    VectorEnabledTintResources.isCompatVectorFromResourcesEnabled()

    // Double-checked locking: the outer check avoids the lock once an instance exists, and the
    // inner check stops two threads from each building one.
    if (PriceFormatter.instance == null) {
      synchronized(PriceFormatter::class.java) {
        if (PriceFormatter.instance == null) {
          val formatter = PriceFormatter()
          try {
            // Uses the first character of the localized grouping_separator string; if the resource
            // is not found, the catch falls back to a comma.
            formatter.groupSeparator = application.getString(R.string.grouping_separator)[0]
          } catch (e: Resources.NotFoundException) {
            formatter.groupSeparator = ','
          }
          // Assigned only after the separator is set.
          PriceFormatter.instance = formatter
        }
      }
    }
    PriceFormatter.pattern
    co.fentetia.utilities.PriceFormatter.initialize(application)

    (localeManager as LocaleManagerImpl).applyLocale(application)

    // WorkManager is initialized only while it has no instance, so a repeated initialize call skips it.
    if (WorkManagerImpl.getInstance() == null) {
      WorkManager.initialize(application, workConfiguration)
    }

    if (!skipLifecycleSetup) {
      GoogleAdIdHelper.fetchAdId(application)

      // Observes the process lifecycle and registers the activity lifecycle callbacks.
      applicationAnalytics.init()
    }
  }

}
