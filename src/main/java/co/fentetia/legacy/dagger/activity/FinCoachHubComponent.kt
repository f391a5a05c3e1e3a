package co.fentetia.legacy.dagger.activity

import co.fentetia.legacy.fincoach.hub.presentation.mvp.FinCoachHubActivity

/** The financial coaching hub's injector (no file held it), a child of the app's graph. */
interface FinCoachHubComponent {
    fun inject(activity: FinCoachHubActivity)

    fun interface Factory {
        fun create(activity: FinCoachHubActivity): FinCoachHubComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun finCoachHubComponentFactory(): Factory
    }
}
