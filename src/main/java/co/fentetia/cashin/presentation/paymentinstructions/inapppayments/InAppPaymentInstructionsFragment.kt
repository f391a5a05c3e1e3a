/*
 * Shows in-app payment instructions in a WebView. The fragment injects its dependencies on attach,
 * inflates its binding, then reads a required screen parameter from its arguments and titles the
 * toolbar with the payment channel's name. It passes that parameter to the view model as a start
 * event. The view model answers with effects: LoadUrl drives the WebView and Finish navigates up.
 * Back presses and the home link are sent to the view model as events instead of being handled
 * here.
 */
package co.fentetia.cashin.presentation.paymentinstructions.inapppayments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.fentetia.cashin.dagger.component.InAppPaymentInstructionComponent
import co.fentetia.cashin.databinding.FragmentInAppPaymentInstructionsBinding
import co.fentetia.cashin.domain.model.InAppPaymentInstructionsScreenParameter
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.view.extension.setVisible
import javax.inject.Inject
import kotlinx.coroutines.launch

class InAppPaymentInstructionsFragment : Fragment() {

    /**
     * Set by the inject call in onAttach; it must be set before viewModel is first read, because
     * the viewModels delegate calls this factory when the view model is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: InAppPaymentInstructionsViewModel by viewModels { viewModelFactory }

    /**
     * Nullable so that view references are dropped after onDestroyView; the !! reads assume they
     * run between onCreateView and onDestroyView.
     */
    private var binding: FragmentInAppPaymentInstructionsBinding? = null


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when a later
        // callback first reads viewModel.
        findBindingsInFragment(this, InAppPaymentInstructionComponent.ParentBindings::class.java)
            .inAppPaymentInstructionFactory
            .create(
                snackBar = requireActivity(),
                fragmentManager = parentFragmentManager,
                fragment = this,
                nestedFragmentManager = this,
            )
            .inject(fragment = this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentInAppPaymentInstructionsBinding.inflate(inflater, container, false)
            .also { _bindings ->
                binding = _bindings
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so later WebView callbacks, which use safe calls, do nothing once
        // the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are collected for as long as the view exists. Collection is cancelled when
            // the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.observeEffects()
                        .collect { effect ->
                            when (effect) {
                                InAppPaymentInstructionsViewModel.Effect.Finish -> {
                                    findNavController().navigateUp()
                                }

                                is InAppPaymentInstructionsViewModel.Effect.LoadUrl -> {
                                    effect.uiModel.apply {
                                        // An empty URL is ignored and the WebView keeps whatever
                                        // it currently shows.
                                        if (urlToLoad.isNotEmpty()) {
                                            binding!!.webView.loadUrl(urlToLoad)
                                        }
                                    }
                                }
                            }
                        }
                }

            }
        }

        // The screen parameter is required and must have the expected type
        val argument = arguments?.get(ARG_IN_APP_PAYMENT_INFO_PARAMS)
        // A missing argument throws IllegalStateException and a wrong type throws
        // IllegalArgumentException, so the screen fails at once instead of running without data.
        val inAppPaymentInfoParams = when (argument) {
            null -> throw IllegalStateException(
                "Required argument is missing: inAppPaymentInfoParams. Check newInstance() is used to create an instance."
            )

            !is InAppPaymentInstructionsScreenParameter -> throw IllegalArgumentException(
                "Wrong type of argument: inAppPaymentInfoParams. Check newInstance() is used to create an instance."
            )

            else -> argument
        }
        val title = inAppPaymentInfoParams.paymentChannel.name
        (requireActivity() as? AppCompatActivity)?.setSupportActionBar(binding!!.toolbar)
        binding!!.toolbarTitle.text = title
        binding!!.toolbarIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // enabled it takes every back press and sends OnDismiss, and the view model's effects
        // decide whether to navigate up.
        activity?.onBackPressedDispatcher
            ?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.onEvent(InAppPaymentInstructionsViewModel.Event.OnDismiss)
                    }
                }
            )

        binding!!.webView.settings.javaScriptEnabled = true
        // onPageLoaded swaps the loading text for the WebView through safe calls, because a page
        // can finish loading after onDestroyView has nulled the binding.
        binding!!.webView.webViewClient =
            InAppPaymentsWebViewClient(
                // Links under this prefix are handed over to the app
                shouldNavigateToHome = {
                    it.startsWith("https://company.example/app")
                },
                onHomeReached = {
                    viewModel.onEvent(InAppPaymentInstructionsViewModel.Event.StopUrlCalled)
                },
                onPageLoaded = {
                    binding?.webView?.setVisible(true)
                    binding?.loadingTextView?.setVisible(false)
                },
            )

        // Sent after the JavaScript setting and the WebView client are configured, so a URL loaded
        // in response is handled by that client.
        viewModel.onEvent(InAppPaymentInstructionsViewModel.Event.StartWithData(inAppPaymentInfoParams))
    }

    companion object {
        /**
         * Key under which the screen parameter is read from the fragment's arguments.
         */
        private const val ARG_IN_APP_PAYMENT_INFO_PARAMS = "inAppPaymentInfoParams"

    }

}
