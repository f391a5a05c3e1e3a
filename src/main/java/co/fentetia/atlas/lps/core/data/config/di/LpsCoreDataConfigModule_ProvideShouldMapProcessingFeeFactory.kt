/*
 * Exposes shouldMapProcessingFee as a Factory<Boolean>, reading the config factory on every get();
 * its companion object is empty.
 */
package co.fentetia.atlas.lps.core.data.config.di

import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDataConfigFactory
import ns.Factory

public class LpsCoreDataConfigModule_ProvideShouldMapProcessingFeeFactory(
  private val lpsCoreDataConfig: LpsCoreConfigModule_ProvideLpsCoreDataConfigFactory,
) : Factory<Boolean> {
  override fun `get`(): Boolean = lpsCoreDataConfig.`get`().shouldMapProcessingFee

  public companion object
}
