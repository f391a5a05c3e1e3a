/*
 * Shows a static error screen by inflating its layout, and tags the screen name in UXCam each time
 * the fragment resumes.
 */
package co.fentetia.atlas.topup.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.uxcam.UXCam

import mx.com.tala.R

internal class TopUpErrorFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. A null result raises NullPointerException with the message rootView.
        val rootView = inflater.inflate(
            R.layout.fragment_top_up_error,
            container,
            false
        ) ?: throw NullPointerException("rootView")
        // The layout's root must be a ConstraintLayout, or this cast throws.
        return rootView as ConstraintLayout
    }

    override fun onResume() {
        super.onResume()
        UXCam.tagScreenName("Airtime Top-Up: Error Processing Request")
    }
}
