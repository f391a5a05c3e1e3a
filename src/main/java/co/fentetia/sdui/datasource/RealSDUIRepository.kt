/*
 * Implements SduiRepository by passing work to two data sources, and Anvil binds it into AppScope.
 * The two cache-flag methods go straight to the local data source and return at once. The two
 * suspend fetch methods run the network data source inside safeApiCall on the injected dispatcher.
 */
package co.fentetia.sdui.datasource

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.sections.ComponentSection
import co.fentetia.common.core.data.network.BaseCoroutineRepository
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.sdui.datasource.network.SDUINetworkDataSource
import com.squareup.anvil.annotations.ContributesBinding
import di.AppScope
import javax.inject.Inject
import local.SduiLocalDataSource
import repository.SduiRepository
import un.K_2

@ContributesBinding(scope = AppScope::class, boundType = SduiRepository::class)
class RealSDUIRepository @Inject constructor(
    private val sduiNetworkDataSource: SDUINetworkDataSource,
    private val dispatcher: K_2,
    private val sduiLocalDataSource: SduiLocalDataSource,
) : BaseCoroutineRepository(), SduiRepository {

    override fun setScreenCached(screen: SDUIScreen, value: Boolean) =
        sduiLocalDataSource.setScreenCached(screen, value)

    override fun isScreenCached(screen: SDUIScreen): Boolean =
        sduiLocalDataSource.isScreenCached(screen)

    /**
     * The network call runs inside safeApiCall, so callers get a NetworkResult instead of a bare
     * ComponentSection. The IllegalArgumentException the network source throws on null data is
     * raised inside this block.
     */
    override suspend fun getComponentData(componentType: ComponentType): NetworkResult<ComponentSection> =
        safeApiCall(dispatcher) {
            sduiNetworkDataSource.getComponentData(componentType)
        }

    /**
     * The screen fetch is wrapped the same way as the component fetch, and the list of component
     * types comes back inside NetworkResult.
     */
    override suspend fun getScreenData(screen: SDUIScreen): NetworkResult<List<ComponentType>> =
        safeApiCall(dispatcher) {
            sduiNetworkDataSource.getScreenData(screen)
        }
}
