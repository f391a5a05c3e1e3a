/*
 * Resolves the context from the application-context factory on each get call and returns the
 * module's WorkManager for it; a non-Context object fails the cast.
 */
package co.fentetia.atlas.lps.cards.lpscard

import android.content.Context
import androidx.work.WorkManager
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import ns.d_2

class LpsCardModule_Companion_ProvidesWorkManagerFactory(
  private val context: AppInitializerModule_ProvideApplicationContextFactory
) : d_2<WorkManager> {
  override fun `get`(): WorkManager =
      LpsCardModule.Companion.providesWorkManager(context.get() as
      Context)

  companion object
}
