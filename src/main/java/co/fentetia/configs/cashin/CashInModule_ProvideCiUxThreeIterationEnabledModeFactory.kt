/*
 * Supplies the CiUxThreeIterationEnabledMode setting from the CI/CO section of the global configs.
 * get() pulls the current global configs from the injected i_2 provider and passes them to the
 * static provideCiUxThreeIterationEnabledMode, which does the lookup. That lets the same lookup
 * run on a GlobalConfigs the caller already holds, and create builds the factory without calling
 * the constructor directly.
 */
package co.fentetia.configs.cashin

import co.fentetia.atlas.tiab.cashin.data.experiment.CiUxThreeIterationEnabledMode
import co.fentetia.configs.GlobalConfigs
import ls.b_2
import ns.d_2
import ns.i_2

@Suppress("unchecked")
class CashInModule_ProvideCiUxThreeIterationEnabledModeFactory(
  val module: CashInModule,
  globalConfigFactory: i_2<GlobalConfigs>
) : d_2<CiUxThreeIterationEnabledMode> {
  val globalConfigFactory: i_2<GlobalConfigs> = globalConfigFactory

  override fun `get`(): CiUxThreeIterationEnabledMode =
      provideCiUxThreeIterationEnabledMode(module, globalConfigFactory.get())

  public companion object {
    @JvmStatic
    fun create(module: CashInModule, globalConfigFactory: i_2<GlobalConfigs>):
        CashInModule_ProvideCiUxThreeIterationEnabledModeFactory =
        CashInModule_ProvideCiUxThreeIterationEnabledModeFactory(module, globalConfigFactory)

    @JvmStatic
    fun provideCiUxThreeIterationEnabledMode(module: CashInModule, globalConfig: GlobalConfigs):
        CiUxThreeIterationEnabledMode {
      val instance = globalConfig.tiabCiCoConfig.ciUxThreeIterationEnabledMode
      b_2.m(instance, "Cannot return null from a non-@Nullable @Provides method")
      return instance
    }
  }
}
