/*
 * Abstract base for fragments shown as home tab content, built with a layout id; its nested
 * factory creates each one wired to a progress indicator and an error displayer.
 */
package co.fentetia.home.hometab.presentation

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import co.fentetia.common.presentation.mvp.MvpView
import errors.ErrorDisplayer

@StabilityInferred(parameters = 1)
abstract class HomeTabContentFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    interface HomeTabContentFragmentFactory {
        fun create(progressIndicator: MvpView, errorDisplayer: ErrorDisplayer): HomeTabContentFragment
    }
}
