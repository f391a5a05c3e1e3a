/*
 * Shows an error screen whose form depends on the ActionableError argument. A
 * NoInternetConnectionError gets a Compose dialog driven by the view model's uiState, and any
 * other type gets a themed DefaultErrorLayout. Dependencies are injected in onAttach before the
 * view model is created. onStart asks the view model to show the error from the arguments, and the
 * effects observed in onViewCreated either fill in the layout or post a fragment result under
 * resultKey. Every argument is read through a getter that throws if the value is missing or has
 * the wrong type.
 */
package co.fentetia.common.errorhandling.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import co.fentetia.common.errorhandling.dagger.ActionableErrorFragmentComponent
import co.fentetia.common.errorhandling.databinding.LayoutErrorBinding
import co.fentetia.common.errorhandling.models.NetworkStatusEvent
import co.fentetia.common.errorhandling.presentation.ActionableError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.errorhandling.presentation.compose.ActionableNetworkErrorDialog
import co.fentetia.common.errorhandling.presentation.view.DefaultErrorLayout
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import co.fentetia.ext.android.content.res.resolveThemeResourceId
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.utils.network.isAirplaneModeOn

import javax.inject.Inject

import mx.com.tala.R

open class ActionableErrorFragment : Fragment() {

    /**
     * Set by inject() in onAttach. It must be assigned before the ViewModelProvider call that uses
     * it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: ActionableErrorViewModel

    /**
     * Set only in the layout branch of onCreateView and cleared in onDestroyView. The CustomError
     * and DisplayOopsError handlers dereference it with !!, so they rely on the layout branch
     * having run.
     */
    private var errorLayout: DefaultErrorLayout? = null

    /** Used to override theme colors and styles. */
    private lateinit var contextThemeWrapper: ContextThemeWrapper

    @Composable
    private fun NetworkFailureDialog() {
        // When the state is Online, nothing is drawn. Any other state is cast to
        // NetworkStatusEvent and shown in the dialog: dismissing it calls refresh() and retrying
        // calls onAppUpdateResult().
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        (uiState as? NetworkStatusEvent.Online)?.let {
            // Do nothing
        } ?: ActionableNetworkErrorDialog(
            onDismissAction = { viewModel.refresh() },
            onRetryAction = { viewModel.onAppUpdateResult() },
            networkStatusEvent = uiState as NetworkStatusEvent
        )
    }

    override fun onAttach(context: Context) {
        // Builds the component from bindings found for this fragment, passing the activity and the
        // fragment, then injects factory. This happens before super.onAttach and before the view
        // model is created, which needs factory.
        findBindings(this, ActionableErrorFragmentComponent.ParentBindings::class.java)
            .actionableErrorFragmentComponentFactory()
            .createComponent(requireActivity(), this)
            .inject(this)

        // Scoped to this fragment, so the same view model instance is kept across configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)[ActionableErrorViewModel::class.java]
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reading requestType throws if the arguments lack it, so the arguments must be set before
        // the view is created.
        return if (requestType is NoInternetConnectionError) {
            ComposeView(requireContext()).apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // not when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalaTheme {
                        NetworkFailureDialog()
                    }
                }
            }
        } else {
            // Only this branch assigns contextThemeWrapper, which the DisplayOopsError handler
            // later reads.
            contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.Common_RebrandTheme_Error)
            // The inflater is cloned with the themed context so that the layout's theme attributes
            // resolve against Common_RebrandTheme_Error. It inflates without attaching because the
            // fragment manager adds the returned view itself.
            errorLayout = DefaultErrorLayout(
                LayoutErrorBinding.inflate(inflater.cloneInContext(contextThemeWrapper), container, false)
            )
            errorLayout!!.rootView.value
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the layout's views are not kept after the fragment's view is
        // gone.
        errorLayout = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so showError is called again with the same arguments each time
        // the fragment comes back to the foreground.
        viewModel.showError(componentName, requestType, bundleLogout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For DisplayNetworkError, it passes whether airplane mode is on to setLoading. The two
        // finish events post a result bundle under resultKey with "invoke callback" set to true
        // for FinishWithSuccess and false for FinishWithNoCallback.
        observe(viewModel.effects) { event ->
            when (event) {
                is ActionableErrorViewModel.ActionableErrorEvent.DisplayNetworkError -> viewModel.setLoading(requireContext().isAirplaneModeOn())

                is ActionableErrorViewModel.ActionableErrorEvent.CustomError -> errorLayout!!.run {
                    errorTitle.value.text = event.title
                    errorDescription.value.text = event.subTitle

                    refreshButton.value.text = event.buttonText
                    // The debounced click sends the button press to finishWithSuccess.
                    refreshButton.value.setDebounceClickListener {
                        viewModel.finishWithSuccess()
                    }
                }

                is ActionableErrorViewModel.ActionableErrorEvent.DisplayOopsError -> errorLayout!!.run {
                    // The icon is resolved from the Common_Error_GeneralIcon attribute of the
                    // error theme, with ic_error passed as the default.
                    errorImage.value.setImageResource(
                        contextThemeWrapper.resolveThemeResourceId(
                            R.attr.Common_Error_GeneralIcon,
                            R.drawable.ic_error
                        )
                    )
                    errorTitle.value.setText(R.string.error_oops_title)
                    errorDescription.value.setText(R.string.error_oops_description)
                    refreshButton.value.setText(R.string.error_oops_button)
                    refreshButton.value.setDebounceClickListener {
                        // The retry button in the generic error calls onAppUpdateRequested.
                        viewModel.onAppUpdateRequested()
                    }
                }

                is ActionableErrorViewModel.ActionableErrorEvent.FinishWithSuccess ->
                    parentFragmentManager.setFragmentResult(
                        resultKey,
                        Bundle().apply { putBoolean("invoke callback", true) }
                    )

                is ActionableErrorViewModel.ActionableErrorEvent.FinishWithNoCallback ->
                    parentFragmentManager.setFragmentResult(
                        resultKey,
                        Bundle().apply { putBoolean("invoke callback", false) }
                    )
            }
        }
    }

    /**
     * The parent must listen on this same key to receive the "invoke callback" result.
     */
    private val resultKey: String
        get() {
            // Rereads the arguments on every access. A missing value throws IllegalStateException,
            // and a non-String value throws IllegalArgumentException.
            val value = arguments?.get("bundle result key")
                ?: throw IllegalStateException("Required argument is missing: bundle result key. Check newInstance() is used to create an instance.")
            return value as? String
                ?: throw IllegalArgumentException("Wrong type of argument: bundle result key. Check newInstance() is used to create an instance.")
        }

    /**
     * Decides which branch onCreateView takes and is passed on to showError.
     */
    private val requestType: ActionableError
        get() {
            val value = arguments?.get("bundle key request type")
                ?: throw IllegalStateException("Required argument is missing: bundle key request type. Check newInstance() is used to create an instance.")
            return value as? ActionableError
                ?: throw IllegalArgumentException("Wrong type of argument: bundle key request type. Check newInstance() is used to create an instance.")
        }

    /**
     * Only passed on to showError.
     */
    private val componentName: String
        get() {
            val value = arguments?.get("component name")
                ?: throw IllegalStateException("Required argument is missing: component name. Check newInstance() is used to create an instance.")
            return value as? String
                ?: throw IllegalArgumentException("Wrong type of argument: component name. Check newInstance() is used to create an instance.")
        }

    /**
     * A missing value throws, so false has to be stored explicitly rather than left out of the
     * arguments.
     */
    private val bundleLogout: Boolean
        get() {
            val value = arguments?.get("bundle logout")
                ?: throw IllegalStateException("Required argument is missing: bundle logout. Check newInstance() is used to create an instance.")
            return value as? Boolean
                ?: throw IllegalArgumentException("Wrong type of argument: bundle logout. Check newInstance() is used to create an instance.")
        }

    companion object

}
