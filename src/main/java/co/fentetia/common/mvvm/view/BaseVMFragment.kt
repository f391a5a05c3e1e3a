/*
 * Fragment base whose onAttach builds a ViewModelProvider scoped to this fragment from the factory
 * that the subclass's inject() must assign.
 */
package co.fentetia.common.mvvm.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base [Fragment] with [androidx.lifecycle.ViewModel] integrated
 */
abstract class BaseVMFragment<VM: ViewModel?> : Fragment() {
    protected lateinit var factory: ViewModelProvider.Factory

    protected lateinit var viewModelProvider: ViewModelProvider

    final override fun onAttach(context: Context) {
        inject()
        // inject() runs first because reading factory before it is set throws; super.onAttach is
        // called only after the provider exists.
        viewModelProvider = ViewModelProvider(this, factory)
        super.onAttach(context)
    }

    /** Injects [factory] before the fragment is attached. */
    protected abstract fun inject()
}
