package component

import co.fentetia.atlas.switchover.notready.presentation.checks.AtlasAvailabilityCheckService
import co.fentetia.atlas.switchover.notready.presentation.checks.AvailabilityCheckNotificationsBuilder
import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import co.fentetia.dagger.findBindings
import di.AtlasNotReadyComponent

/**
 * The availability check service's graph (missing from the first commit; written from the service,
 * which creates it): the state's repository from the app graph, the notifications and the clock.
 */
internal fun interface AvailabilityCheckComponent {
    fun inject(service: AtlasAvailabilityCheckService)

    companion object {
        fun create(service: AtlasAvailabilityCheckService) = AvailabilityCheckComponent {
            it.atlasAvailabilityStateRepository = service.findBindings<AtlasNotReadyComponent.ParentBindings>().atlasAvailabilityStateRepository()
            it.notificationsBuilder = AvailabilityCheckNotificationsBuilder(service)
            it.systemClockWrapper = SystemClockWrapperImpl()
        }
    }
}
