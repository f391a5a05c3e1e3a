/*
 * Abstract education-screen view model with two actions: enroll the user, or skip.
 */
package co.fentetia.engagement.engine.presentation.viewmodels

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class EducationViewModel : BaseFragmentRxViewModel() {
    abstract fun enrollUser()
    abstract fun onSkip()
}
