package di

import co.fentetia.atlas.switchover.notready.presentation.inprogress.mvp.UpdateInProgressFragment
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyActivity
import co.fentetia.dagger.findBindings
import co.fentetia.switchover.common.domain.models.SignInCredentials
import repository.AtlasAvailabilityStateRepository

/**
 * The "not ready" screen's graph (missing from the first commit; written from [AtlasNotReadyActivity]
 * and its fragments, which create it): the app graph's factory builds it for the activity and the
 * credentials that it checks.
 */
interface AtlasNotReadyComponent {
    fun inject(activity: AtlasNotReadyActivity)

    fun inject(fragment: UpdateInProgressFragment)

    fun interface Factory {
        fun create(activity: AtlasNotReadyActivity, signInCredentials: SignInCredentials): AtlasNotReadyComponent
    }

    interface ParentBindings {
        fun atlasNotReadyComponentFactory(): Factory

        fun atlasAvailabilityStateRepository(): AtlasAvailabilityStateRepository
    }

    companion object {
        fun create(activity: AtlasNotReadyActivity, signInCredentials: SignInCredentials): AtlasNotReadyComponent =
            activity.findBindings<ParentBindings>().atlasNotReadyComponentFactory().create(activity, signInCredentials)
    }
}
