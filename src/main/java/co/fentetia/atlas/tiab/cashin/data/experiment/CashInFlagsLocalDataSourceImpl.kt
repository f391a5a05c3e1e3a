/*
 * Answers the flag check by comparing the injected mode to ENABLED, so DISABLED yields false. The
 * mode is fixed at construction and is not read again later.
 */
package co.fentetia.atlas.tiab.cashin.data.experiment

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CashInFlagsLocalDataSource::class, scope = ActivityScope::class)
public class CashInFlagsLocalDataSourceImpl @Inject constructor(
  public val mode: CiUxThreeIterationEnabledMode,
  public val isDemoApp: Boolean,
) : CashInFlagsLocalDataSource {
  override fun isCiUxThreeIterationEnabled(): Boolean = mode == CiUxThreeIterationEnabledMode.ENABLED
}
