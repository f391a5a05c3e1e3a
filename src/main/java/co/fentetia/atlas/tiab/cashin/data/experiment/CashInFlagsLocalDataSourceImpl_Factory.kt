/*
 * Builds CashInFlagsLocalDataSourceImpl from two inputs. The mode comes from the provider passed
 * to create, and the demo-app flag is read from the shared INSTANCE of
 * DemoAppModule_ProvideIsDemoAppFactory.
 */
package co.fentetia.atlas.tiab.cashin.data.experiment

import co.fentetia.atlas.android.core.dagger.DemoAppModule_ProvideIsDemoAppFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import ns.Factory

public class CashInFlagsLocalDataSourceImpl_Factory(
  public val modeProvider: CashInModule_ProvideCiUxThreeIterationEnabledModeFactory,
) : Factory<CashInFlagsLocalDataSourceImpl> {
  /**
   * Both values are read anew on each call, so each new source holds what the providers give at
   * that moment.
   */
  public override fun `get`(): CashInFlagsLocalDataSourceImpl =
      CashInFlagsLocalDataSourceImpl(
          modeProvider.get() as CiUxThreeIterationEnabledMode,
          DemoAppModule_ProvideIsDemoAppFactory.INSTANCE.get() as Boolean,
      )

  public companion object {
    @JvmStatic
    public fun create(modeProvider: CashInModule_ProvideCiUxThreeIterationEnabledModeFactory):
        CashInFlagsLocalDataSourceImpl_Factory = CashInFlagsLocalDataSourceImpl_Factory(modeProvider)
  }
}
