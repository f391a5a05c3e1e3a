/*
 * Passes one navigation target to a fragment through its arguments under "single_arg". The target
 * is delivered to the subclass once its view is created, and insets are applied afterwards.
 */
package co.fentetia.ptp.presentation.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import co.fentetia.ptp.presentation.models.NavigationTarget
import co.fentetia.view.extension.applyInsets

abstract class NavFragment<T : Parcelable> : Fragment() {
    abstract fun onTargetReceived(target: T)
    fun setNavigationTarget(target: NavigationTarget) {
        arguments = Bundle().apply {
            putParcelable("single_arg", target)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getParcelable<Parcelable>("single_arg"))?.let {
            @Suppress("UNCHECKED_CAST")
            onTargetReceived(it as T)
        }
        view.applyInsets()
    }
}
