/*
 * Abstract contract for a web help center screen's view model: it decides which URLs may load,
 * exposes a loading flag and handles back, close and reload.
 */
package co.fentetia.support.helpcenter.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource

abstract class WebHelpCenterViewModel : BaseActivityRxViewModel(),
    ErrorSource {

    abstract fun isUrlAllowed(url: String): Boolean

    abstract fun observeLoading(): LiveData<Boolean>

    abstract fun onBackPressed()

    abstract fun onCloseClicked()

    abstract fun reload()
}
