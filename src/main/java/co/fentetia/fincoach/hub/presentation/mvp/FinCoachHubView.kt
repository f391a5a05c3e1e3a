package co.fentetia.fincoach.hub.presentation.mvp

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.fincoach.hub.domain.models.HubElement

/** The financial coaching hub screen as its presenter drives it: progress while loading, the hub's elements, closing. */
interface FinCoachHubView : LifecycleOwner, ProgressIndicator {
    fun showHubElements(hubElements: List<HubElement>)

    fun finish()
}
