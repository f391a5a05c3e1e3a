/*
 * Supplies FirebaseAnalytics by fetching a Context from the context factory and passing it to
 * FirebaseAnalytics.getInstance on each get call.
 */
package co.fentetia.analytics.firebase.dagger

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import com.google.firebase.analytics.FirebaseAnalytics
import ns.d_2
import ns.i_2

class FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(
  private val module: FirebaseAnalyticsModule,
  contextProvider: AppInitializerModule_ProvideContextFactory,
) : d_2<Any> {
  /**
   * Stored under the wider i_2 type, so get results are cast back to Context.
   */
  private val contextProvider: i_2<*> = contextProvider

  /**
   * getInstance returns one shared instance per process, so repeated calls yield the same object.
   */
  override fun `get`(): Any = FirebaseAnalytics.getInstance(contextProvider.`get`() as Context)

  public companion object
}
