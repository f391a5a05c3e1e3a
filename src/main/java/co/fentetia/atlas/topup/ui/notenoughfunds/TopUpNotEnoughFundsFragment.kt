/*
 * Shows the not-enough-funds top-up screen by collecting two flows from the view model. Loading
 * shows the progress dialog. Failure hides it and passes the throwable and the reload and close
 * actions to the error navigator. NotEnoughFund reveals the content with the limit amount and
 * wires the done button back to the view model. That view model then emits NavigateToHomeScreen,
 * which opens home. Injection must finish in onAttach before the view model is first read.
 */
package co.fentetia.atlas.topup.ui.notenoughfunds

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.FragmentTopUpNotEnoughFundsBinding
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchInFragment
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setVisible
import javax.inject.Inject
import mx.com.tala.R

class TopUpNotEnoughFundsFragment :
    TopUpFragmentWithBackPress(),
    WithProgressIndicator {

    override val isToolbarLayoutRequired: Boolean
        get() = false

    /**
     * Replaces any existing menu with the top-up menu and clears the navigation icon and title,
     * leaving a white bar that shows only menu items.
     */
    override fun setupToolbar(toolbar: Toolbar) {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.top_up_main_menu)
        toolbar.navigationIcon = null
        toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.white, null))
        toolbar.title = null
    }

    /**
     * Read lazily by the viewModels delegate, so it must be injected before the view model is
     * first accessed in onViewCreated.
     */
    @Inject internal lateinit var factory: ViewModelProvider.Factory

    @Inject internal lateinit var errorNavigator: ActionableErrorNavigator

    @Inject internal lateinit var homeNavigator: HomeNavigatorImpl

    private val viewModel: TopUpNotEnoughFundsViewModel by viewModels { factory }

    private var _binding: FragmentTopUpNotEnoughFundsBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentTopUpNotEnoughFundsBinding
        get() = _binding!!

    /**
     * The component is built with this fragment's activity and child fragment manager, and its
     * fields are injected before super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        (findBindingsInFragment<TopUpComponent.ParentBindings>()).topUpComponentFactory()
            .create(requireActivity(), childFragmentManager, this)
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container because the fragment manager adds it itself.
        val viewBinding = FragmentTopUpNotEnoughFundsBinding.inflate(inflater, container, false)
        _binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each flow gets its own launch because collect suspends until its flow ends, so
        // collecting both in one block would delay the second.
        launchInFragment {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is TopUpNotEnoughFundsUiState.Failure -> {
                        // The dialog is hidden first so it does not stay on top of the error UI.
                        hideProgressIndicator()

                        errorNavigator.handleExceptionOrShowOops(
                            t = uiState.throwable,
                            reloadAction = uiState.reloadAction,
                            closeAction = uiState.closeAction
                        )
                    }

                    is TopUpNotEnoughFundsUiState.NotEnoughFund -> {
                        binding.successGroup.setVisible(true)
                        hideProgressIndicator()
                        // limitAmount fills the placeholder in the body string resource.
                        binding.bodyTextView.text = getString(R.string.top_up_not_enough_funds_body, uiState.limitAmount)
                        // The listener is set again on every NotEnoughFund emission. Navigation
                        // goes through the view model, which answers with an effect.
                        binding.doneButton.setDebounceClickListener {
                            viewModel.navigateToHome()
                        }
                    }

                    // No binding change here, so successGroup keeps whatever visibility it already
                    // had.
                    TopUpNotEnoughFundsUiState.Loading -> {
                        showProgressIndicator()
                    }
                }
            }
        }

        launchInFragment {
            viewModel.effects.collect {
                when (it) {
                    // The sealed effect type makes this when exhaustive, so any new effect needs
                    // its own branch.
                    TopUpNotEnoughFundsUiEffect.NavigateToHomeScreen -> {
                        homeNavigator.openHome()
                    }
                }
            }
        }
    }

    /**
     * Created once and reused (or taken over from a restored instance), so every dismiss targets
     * the same dialog that show displayed.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        // Uses the same tag as showProgressIndicator, so after recreation the existing dialog is
        // reused. If no fragment has that tag, or it is not a progress dialog, a new one is
        // created.
        parentFragmentManager.findFragmentByTag(TopUpNotEnoughFundsFragment::class.java.simpleName)
            as? TalaProgressDialogFragment ?: TalaProgressDialogFragment.newProgressDialog()
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show(parentFragmentManager, TopUpNotEnoughFundsFragment::class.java.simpleName)
    }

    companion object
}
