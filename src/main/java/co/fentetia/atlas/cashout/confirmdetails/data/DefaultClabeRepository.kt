/*
 * Anvil binds this class as the app-scoped ClabeRepository, and it forwards clabe checks to its
 * injected network data source.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = ClabeRepository::class)
class DefaultClabeRepository @Inject constructor(
  private val dataSource: ClabeNetworkDataSource
) : ClabeRepository {
  /**
   * Suspends, and passes the data source's result through unchanged.
   */
  suspend fun verifyClabe(clabe: String) = dataSource.verifyClabe(clabe)
}
