/*
 * Defines the help-center view model's single action. It also supplies a ViewModelProvider.Factory
 * that builds HelpCenterViewModelImpl from the providers held by the assisted factory.
 */
package co.fentetia.atlas.home.learntab.helpcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class HelpCenterViewModel : BaseFragmentRxViewModel() {
    abstract fun onHelpCenterClicked()

    companion object {
        fun provideFactory(assistedFactory: HelpCenterViewModelFactory): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Works only with HelpCenterViewModelImpl_Factory_Impl; any other
                    // implementation throws ClassCastException. modelClass is ignored, so the cast
                    // to T holds only when T is a supertype of HelpCenterViewModelImpl.
                    val delegateFactory = (assistedFactory as HelpCenterViewModelImpl_Factory_Impl).delegateFactory
                    // Every create call gets a navigator from its provider and a new analytics
                    // instance from its factory.
                    return HelpCenterViewModelImpl(
                        navigator = delegateFactory.navigatorProvider.get(),
                        analytics = delegateFactory.analyticsFactory.get(),
                    ) as T
                }
            }
    }
}
