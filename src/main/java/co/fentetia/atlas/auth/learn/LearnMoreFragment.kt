/*
 * Shows the learn-more screen of the auth flow and passes its user actions to LearnMoreViewModel.
 * onAttach injects the factory and resolves the view model. onCreateView inflates the layout and
 * builds the binding. onActivityCreated wires the button and reports the screen view. The code
 * relies on the platform calling these three in that order, and both lateinit fields must be set
 * before any back press or click arrives.
 */
package co.fentetia.atlas.auth.learn

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.view.TitleTextIconCardView
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.auth.fragments.base.PreconfiguredAuthFragment
import co.fentetia.atlas.auth.presentation.views.FaqCardView
import co.fentetia.auth.databinding.FragmentLearnMoreInBinding
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.firebase.messaging.v_2
import javax.inject.Inject
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

class LearnMoreFragment : PreconfiguredAuthFragment() {

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LearnMoreViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Keeps only the root layout and the get-started button, and is assigned in onCreateView.
     */
    lateinit var binding: FragmentLearnMoreInBinding

    override fun onBackPressed() {
        viewModel.navigateBack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is already assigned; clicks pass through a debounce
        // wrapper instead of going straight to the view model.
        binding.button.setDebounceClickListener(viewModel::onGetStartedButtonPressed)
        viewModel.onScreenViewed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection needs the auth component from the host activity, so any other host fails here
        // before the view model exists.
        if (context !is AuthComponentOwner) {
            throw IllegalArgumentException("Activity must implement AuthComponentOwner")
        }

        context.getAuthComponent().injectLearnMoreFragment(this)

        // Lookups use the key "DefaultKey:" plus the qualified class name, so every request for
        // LearnMoreViewModel in this store uses the same key.
        val provider = v_2(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = LearnMoreViewModel::class
        // qualifiedName is null for local and anonymous classes, so they cannot form a key.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.i("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass)
            as LearnMoreViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The framework attaches the view later, so attachToRoot stays false.
        val view = inflater.inflate(R.layout.fragment_learn_more_in, container, false)
        // Every required child view must be present before the binding is built
        var missingId = R.id.faq_card
        // missingId is moved forward before each check, so a failure names the first absent view;
        // e.g. if faq_card exists but feature_card_limits does not, the error names
        // feature_card_limits. The two cards are checked but not stored in the binding.
        if (ViewBindings.findChildViewById<FaqCardView>(view, R.id.faq_card) != null) {
            missingId = R.id.feature_card_limits
            if (ViewBindings.findChildViewById<TitleTextIconCardView>(view, R.id.feature_card_limits) != null) {
                missingId = R.id.feature_card_secure
                if (ViewBindings.findChildViewById<TitleTextIconCardView>(view, R.id.feature_card_secure) != null) {
                    missingId = R.id.get_started_button
                    val getStartedButton = ViewBindings.findChildViewById<Button>(view, R.id.get_started_button)
                    if (getStartedButton != null) {
                        // The cast requires the layout root to be a LinearLayout; any other root
                        // throws ClassCastException.
                        val root = view as LinearLayout
                        binding = FragmentLearnMoreInBinding(root, getStartedButton)
                        return root
                    }
                }
            }
        }
        // Reached only after a check above fails, with missingId pointing at that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
