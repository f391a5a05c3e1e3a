/*
 * Shows the help-center card and forwards taps on it to the view model. onViewCreated looks up
 * each required child view in turn, keeping the ID it is about to check. If any lookup fails, it
 * throws with that ID's resource name. Only when all five views are found does it attach a
 * debounced click listener and return.
 */
package co.fentetia.atlas.home.learntab.helpcenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.fentetia.utilities.view.setDebounceClickListener
import io.ViewLookup
import mx.com.tala.R

class HelpCenterFragment(
  factory: HelpCenterViewModelFactory,
) : Fragment(R.layout.fragment_help_center) {

    /**
     * Created lazily on first access and scoped to this fragment; the constructor's factory
     * reaches it through provideFactory.
     */
    private val viewModel: HelpCenterViewModel by viewModels {
        HelpCenterViewModel.provideFactory(factory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's root is a CardView; every child view below is required.
        view as CardView
        // missingId is always the ID about to be looked up, so a failure names the first absent
        // view; e.g. if title_text is absent, the message names title_text.
        var missingId = R.id.help_center_card
        val helpCenterCard = ViewLookup.findChildViewById(R.id.help_center_card, view) as ConstraintLayout?
        if (helpCenterCard != null) {
            missingId = R.id.help_center_image
            if ((ViewLookup.findChildViewById(R.id.help_center_image, view) as ImageView?) != null) {
                missingId = R.id.link_text
                if ((ViewLookup.findChildViewById(R.id.link_text, view) as TextView?) != null) {
                    missingId = R.id.subtitle_text
                    if ((ViewLookup.findChildViewById(R.id.subtitle_text, view) as TextView?) != null) {
                        missingId = R.id.title_text
                        if ((ViewLookup.findChildViewById(R.id.title_text, view) as TextView?) != null) {
                            // Because viewModel is read only inside the lambda, the view model is
                            // not created until the first click.
                            helpCenterCard.setDebounceClickListener { viewModel.onHelpCenterClicked() }
                            return
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in the form package:type/entry, which is used in
        // the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
