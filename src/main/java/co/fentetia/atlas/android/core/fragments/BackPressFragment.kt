package co.fentetia.atlas.android.core.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.activity.OnBackPressedCallback

/**
 * [Fragment] class which ensures that when back press is performed,
 * [onBackPressed] is called.
 *
 * When extending this class, be sure to call super.onCreate() in your
 * Fragment's onCreate method.
 */
abstract class BackPressFragment : Fragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registers against the view's lifecycle, so the callback is removed when the view is
    // destroyed and added again for each new view. A null owner means there is no view yet.
    viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
      if (owner == null) return@Observer
      requireActivity().onBackPressedDispatcher.addCallback(
        owner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            onBackPressed()
          }
        })
    })
  }

  abstract fun onBackPressed()
}
