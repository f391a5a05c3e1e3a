/*
 * Shows a fixed layout with no state or logic of its own.
 */
package co.fentetia.atlas.home.credittab.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import mx.com.tala.R

class CreditEmptyFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_credit_empty, container, false)
    }

    companion object
}
