/*
 * Exposes the IO dispatcher and CashoutApi as public properties on a CoroutinesDataSourceAtlas.
 * DefaultClabeRepo casts its ClabeNetworkDataSource to this class to reach them. Anvil binds it in
 * AppScope.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

import co.fentetia.atlas.android.core.common.data.CoroutinesDataSourceAtlas
import co.fentetia.atlas.cashout.data.CashoutApi
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import kotlinx.coroutines.CoroutineDispatcher

@ContributesBinding(scope = AppScope::class, boundType = ClabeNetworkDataSource::class)
class DefaultClabeNetworkDataSource(
    val ioDispatcher: CoroutineDispatcher,
    val cashoutApi: CashoutApi
) : CoroutinesDataSourceAtlas(), ClabeNetworkDataSource
