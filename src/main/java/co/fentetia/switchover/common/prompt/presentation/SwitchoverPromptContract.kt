/*
 * Prompt contract in which the presenter holds its view and learns whether the user dismissed the
 * dialog.
 */
package co.fentetia.switchover.common.prompt.presentation

import co.fentetia.common.presentation.mvp.MvpView as AppIsReadyViewModel

interface SwitchoverPromptContract {

    interface Presenter<V : AppIsReadyViewModel> {
        var view: V

        fun onDialogDismissed(dismissedByUser: Boolean)
    }

    interface View : AppIsReadyViewModel
}
