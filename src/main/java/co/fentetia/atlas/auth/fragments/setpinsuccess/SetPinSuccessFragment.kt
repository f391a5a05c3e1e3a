/*
 * Hosts the set-PIN success screen. The host activity's auth component injects the view-model
 * factory, and the fragment builds its view model from it. It then shows a Compose screen, and
 * both its Continue button and the system back press go to that view model.
 */
package co.fentetia.atlas.auth.fragments.setpinsuccess

import co.fentetia.atlas.auth.activities.authComponent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.fragments.BackPressFragment
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.m3.theme.TalaTheme

import javax.inject.Inject

class SetPinSuccessFragment : BackPressFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: SetPinSuccessViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws IllegalArgumentException when the host lacks the auth component. Injection has to
        // happen here because onCreate reads factory next.
        require(context is AuthComponentOwner) { "Activity must implement AuthComponentOwner" }
        context.authComponent.injectSetPinSuccessFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this, factory)[SetPinSuccessViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely until the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TalaTheme {
                    SetPinSuccessScreen(onContinueClicked = { viewModel.onContinue() })
                }
            }
        }
    }

    override fun onBackPressed() {
        viewModel.goBack()
    }

    internal companion object {
        fun newInstance() = SetPinSuccessFragment()
    }
}
