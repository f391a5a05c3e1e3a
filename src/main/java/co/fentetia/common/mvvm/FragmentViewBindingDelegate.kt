package co.fentetia.common.mvvm

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Generic delegate for the ViewBinding that simplifies the cleaning of references to the binding.
 *
 * The binding will be cleared once [Lifecycle.Event.ON_DESTROY] occurs.
 */

abstract class FragmentViewBindingDelegate<T : ViewBinding> : ReadOnlyProperty<Fragment, T?> {
    var binding: T? = null
        /**
         * The setter is internal so the destroy observer in this module can clear the binding.
         */
        internal set
}
