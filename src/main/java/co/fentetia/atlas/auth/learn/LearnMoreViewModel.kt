/*
 * Declares the actions the fragment calls: get-started clicks, screen views, and back navigation
 * through WithBackNavigation.
 */
package co.fentetia.atlas.auth.learn

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class LearnMoreViewModel : BaseFragmentRxViewModel(), WithBackNavigation {
    abstract fun onGetStartedButtonPressed()
    abstract fun onScreenViewed()
}
