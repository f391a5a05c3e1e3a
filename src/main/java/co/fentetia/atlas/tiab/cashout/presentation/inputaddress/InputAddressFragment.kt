/*
 * Hosts an address-entry screen built with Compose inside a view-based fragment and returns the
 * entered address to the previous screen as a fragment result. Dagger injects the view-model
 * factory in onAttach, and onCreate reads the required screen parameters and passes them to the
 * view model as the starting event. The UI sends each field edit and button press to the view
 * model as an event, and renders the state the view model publishes. Effects from the view model
 * end the screen: each sets a result under "input_address_request_key" and then navigates up.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.tiab.cashout.dagger.component.InputAddressFragmentComponent
import co.fentetia.atlas.tiab.cashout.databinding.FragmentSearchChannelBinding
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose.InputAddressScreen
import co.fentetia.atlas.tiab.cashout.presentation.inputaddress.compose.InputAddressUiActions
import co.fentetia.common.mvvm.ext.collectWhenStarted
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.m3.theme.TalaTheme
import javax.inject.Inject
import mx.com.tala.R

/**
 * The layout passed to the Fragment constructor is inflated by the framework and later bound in
 * onViewCreated to reach its composeView.
 */
class InputAddressFragment : Fragment(R.layout.fragment_search_channel) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so the injected factory must already be set by then;
     * onAttach injects it before onCreate first reads viewModel.
     */
    val viewModel by viewModels<InputAddressViewModel> { factory }

    /**
     * Injection runs before super.onAttach, so factory is set before any later lifecycle step can
     * touch viewModel.
     */
    override fun onAttach(context: Context) {
        findBindingsInFragment<InputAddressFragmentComponent.ParentBindings>(
            this
        ).also { bindings ->
            bindings.inputAddressFragmentFactory.create(
                activity = requireActivity(),
                fragmentManager = requireActivity().supportFragmentManager,
                fragment = this
            ).inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.get(String) is deprecated; the untyped read is checked by hand below instead.
        @Suppress("DEPRECATION")
        val argument = arguments?.get("input_address_screen_parameters")
            ?: throw IllegalStateException(
                "Required argument is missing: input_address_screen_parameters. Check newInstance() is used to create an instance."
            )
        // A missing argument throws IllegalStateException above, while a present value of the
        // wrong type throws IllegalArgumentException here.
        if (argument !is InputAddressScreenParameters) {
            throw IllegalArgumentException(
                "Wrong type of argument: input_address_screen_parameters. Check newInstance() is used to create an instance."
            )
        }
        val parameters = argument
        // onCreate runs on every creation of the fragment, including recreation, so the view model
        // receives this start event each time.
        viewModel.onEvent(
            InputAddressViewModel.Event.OnStartWithData(
                categoryName = parameters.categoryName,
                channelName = parameters.channelName,
                source = parameters.source
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentSearchChannelBinding.bind(view).composeView.setContent {
            // remember keeps one actions object across recompositions, so InputAddressScreen gets
            // the same callbacks instead of new lambdas each time.
            val actions = remember {
                InputAddressUiActions(
                    onStreetChanged = { street ->
                        viewModel.onEvent(
                            InputAddressViewModel.Event.OnStreetChanged(
                                street
                            )
                        )
                    },
                    onBarangayChanged = { barangay ->
                        viewModel.onEvent(
                            InputAddressViewModel.Event.OnBarangayChanged(
                                barangay
                            )
                        )
                    },
                    onCityChanged = { city ->
                        viewModel.onEvent(
                            InputAddressViewModel.Event.OnCityChanged(city)
                        )
                    },
                    onProvinceChanged = { province ->
                        viewModel.onEvent(
                            InputAddressViewModel.Event.OnProvinceChanged(
                                province
                            )
                        )
                    },
                    onZipCodeChanged = { zipCode ->
                        viewModel.onEvent(
                            InputAddressViewModel.Event.OnZipCodeChanged(
                                zipCode
                            )
                        )
                    },
                    onConfirmAddressClicked = {
                        viewModel.onEvent(
                            InputAddressViewModel.Event.OnConfirmAddressClicked
                        )
                    },
                    onNavigationClick = {
                        viewModel.onEvent(
                            InputAddressViewModel.Event.OnDismissClicked
                        )
                    }
                )
            }
            // Each new state from viewModel.state triggers recomposition of InputAddressScreen,
            // with collection following the lifecycle.
            val uiState by viewModel.state.collectAsStateWithLifecycle()
            // The Unit key starts this effect once for as long as the composition lives, so the
            // effect stream is not re-subscribed on each recomposition.
            LaunchedEffect(Unit) {
                collectWhenStarted(this@InputAddressFragment) {
                    viewModel.effects.collect {
                        when(it) {
                            is InputAddressViewModel.Effect.FinishWithResult -> {
                                val bundle = Bundle().apply {
                                    val address = it.address
                                    // With a null address, the bundle goes out empty and the
                                    // receiver finds no "input_address_result_key" entry.
                                    if (address != null) {
                                        putString("input_address_result_key", address)
                                    }
                                }
                                // Cancel below sends an empty bundle under the same request key,
                                // so an empty result cannot by itself tell a cancel from a finish
                                // with a null address.
                                setFragmentResult("input_address_request_key", bundle)
                                // The result is set before navigating up, so it is already waiting
                                // when the previous destination resumes.
                                findNavController().navigateUp()
                            }
                            InputAddressViewModel.Effect.Cancel -> {
                                val bundle = Bundle()
                                parentFragmentManager.setFragmentResult("input_address_request_key", bundle)
                                findNavController().navigateUp()
                            }
                            else -> Unit
                        }
                    }
                }
            }
            TalaTheme {
                InputAddressScreen(
                    uiState = uiState,
                    uiActions = actions
                )
            }
        }
    }

    companion object
}
