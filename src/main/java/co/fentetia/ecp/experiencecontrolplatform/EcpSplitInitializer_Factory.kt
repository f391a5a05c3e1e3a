/*
 * Creates EcpSplitInitializer instances: get() calls get() on each of the three constructor
 * arguments and passes the results to newInstance. The first two arguments are stored as i_2<*>,
 * so their results are cast at runtime, and a result of the wrong type fails with
 * ClassCastException.
 */
package co.fentetia.ecp.experiencecontrolplatform

import android.content.Context
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideEcpInitializerConfigFactory
import co.fentetia.preferences.PersonIdStorage
import hs.d_2
import hs.i_2

@Suppress("detekt.ClassName")
public class EcpSplitInitializer_Factory(
  context: AppInitializerModule_ProvideApplicationContextFactory,
  personIdStorage: SecuritySettingsImpl_Factory,
  private val config: AppInitializerModule_ProvideEcpInitializerConfigFactory
) : d_2<EcpSplitInitializer> {
  private val context: i_2<*> = context
  private val personIdStorage: i_2<*> = personIdStorage

  override fun `get`(): EcpSplitInitializer {
    return newInstance(
        context.`get`() as Context,
        personIdStorage.`get`() as PersonIdStorage,
        config.`get`() as EcpInitializerConfig
    )
  }

  public companion object {
    /**
     * JvmStatic lets Java call newInstance without going through Companion, and each call creates
     * a new initializer.
     */
    @JvmStatic
    public fun  newInstance(
      context: Context,
      personIdStorage: PersonIdStorage,
      config: EcpInitializerConfig
    ):
        EcpSplitInitializer = EcpSplitInitializer(context, personIdStorage, config)
  }
}
