/*
 * Binds CashInExperimentsRepoImpl as CashInExperimentsRepo in ActivityScope and answers the
 * domain's experiment check straight from the local flags source, with no caching in between.
 */
package co.fentetia.atlas.tiab.cashin.data.experiment

import co.fentetia.cashin.domain.experiment.CashInExperimentsRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = CashInExperimentsRepo::class, scope = ActivityScope::class)
public class CashInExperimentsRepoImpl @Inject constructor(
  public val localDataSource: CashInFlagsLocalDataSource,
) : CashInExperimentsRepo {
  override fun isCiUxThreeIterationEnabled(): Boolean = localDataSource.isCiUxThreeIterationEnabled()
}
