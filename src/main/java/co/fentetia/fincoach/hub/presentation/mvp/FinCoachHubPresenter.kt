package co.fentetia.fincoach.hub.presentation.mvp

/** What the financial coaching hub screen asks of its presenter: load the hub on each start, and leave. */
interface FinCoachHubPresenter {
    fun onStart()

    fun onNavigateBack()
}
