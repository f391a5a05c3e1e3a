/*
 * Shows the top-up flow in a full-height bottom sheet with its own child navigation host. onAttach
 * injects the view model factory, onCreateView commits the nav host and inflates the binding, and
 * onViewCreated configures the sheet and picks a start screen. That screen comes from the
 * arguments or from the view model's first non-null screen, and setUpNavigation then installs the
 * graph and wires the toolbar. Back presses from the dialog and the toolbar both reach one
 * dispatcher whose fallback dismisses the sheet.
 */
package co.fentetia.atlas.topup.ui.main

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.BottomSheetDialogTopUpMainBinding
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.launchInFragmentScope
import co.fentetia.utilities.showIfNotShown
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import mx.com.tala.R

class TopUpMainBottomSheetDialog : SafelyDisplayedBottomSheetDialogFragment(), OnBackPressedDispatcherOwner {

    /**
     * Set in onAttach before super, so it is ready before viewModel is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView; setUpNavigation dereferences it with
     * !!.
     */
    internal var binding: BottomSheetDialogTopUpMainBinding? = null

    private val navHostFragment by lazy { NavHostFragment() }

    private val navController by lazy { navHostFragment.navController }

    /**
     * Lazy, so the graph is inflated once and any later setUpNavigation call changes the same
     * graph object.
     */
    private val navGraph by lazy { navController.navInflater.inflate(R.navigation.top_up_navigation) }

    private val viewModel by viewModels<TopUpMainBottomSheetViewModel> { factory }

    /**
     * With no enabled callback added to it, onBackPressed runs this fallback and closes the whole
     * sheet rather than popping a screen.
     */
    override val onBackPressedDispatcher = OnBackPressedDispatcher { dismiss() }

    private fun setUpNavigation(startDestination: TopUpScreens) {
        // The nav host's commit in onCreateView is still pending when a start screen is given: run it first.
        childFragmentManager.executePendingTransactions()
        // The start destination is set before setGraph so the graph opens on that screen.
        navGraph.setStartDestination(startDestination.screenId)
        navController.setGraph(navGraph, null)

        val viewBinding = binding!!
        // Built from the graph, this treats the start screen as top level, so the toolbar shows no
        // up arrow there.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        viewBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        viewBinding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            onOptionsItemSelected(menuItem)
        }
        // The toolbar's navigation icon follows the same back path, and so dismisses the sheet.
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Navigates inside the graph set up by setUpNavigation to whatever screen the view model
     * resolves next.
     */
    fun startTopUpFlow() {
        launchInFragmentScope {
            viewModel.resolveStartScreen()

            // Only the first non-null screen is used; if none is ever emitted, the coroutine stays
            // suspended.
            viewModel.screens
                .filterNotNull()
                .first()
                .also { navController.navigate(it.screenId, null, null) }
        }
    }

    override fun onAttach(context: Context) {
        TopUpComponent.create(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog runs its own back handling first, which does nothing while not cancelable,
        // and then calls the fragment's dispatcher, which can still dismiss.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()

                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The commit runs later, after the returned view holds the nav_host container.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.nav_host, navHostFragment)
            .commit()

        return BottomSheetDialogTopUpMainBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment view's parent is the sheet container; if it is not a ViewGroup, the sheet
        // setup is skipped.
        requireView().parent.let { it as? ViewGroup }?.also { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                isHideable = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // This is the fragment's isCancelable: the sheet opens non-cancelable, and
                // BottomSheetCloseCallback changes it from then on.
                isCancelable = false
                isFitToContents = false
                isDraggable = true

                addBottomSheetCallback(BottomSheetCloseCallback(this@TopUpMainBottomSheetDialog))
            }
        }

        // Use the start destination argument if present, otherwise let the view model resolve it.
        arguments?.getSerializable(START_DESTINATION_KEY)
            .let { it as? TopUpScreens }
            ?.let(this::setUpNavigation)
            ?: launchInFragmentScope {
                // Reached when no screen was given, for example when show was called with null.
                viewModel.resolveStartScreen()

                viewModel.screens
                    .filterNotNull()
                    .first()
                    .also(this@TopUpMainBottomSheetDialog::setUpNavigation)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view reference so the binding does not outlive the view.
        binding = null
    }

    companion object {

        fun findInstance(fragmentManager: FragmentActivity): TopUpMainBottomSheetDialog? {
            return fragmentManager.supportFragmentManager.findFragmentByTag(TAG) as? TopUpMainBottomSheetDialog
        }

        /**
         * A null screen is still stored under the key, so onViewCreated falls back to the view
         * model.
         */
        fun show(supportFragmentManager: FragmentManager, screen: TopUpScreens?) {
            TopUpMainBottomSheetDialog().apply {
                arguments = Bundle().apply { putSerializable(START_DESTINATION_KEY, screen) }
            }.also { it.showIfNotShown(supportFragmentManager, TAG) }
        }

        private const val TAG = "TopUpMainBottomSheetDialog"

        /**
         * Resolves to "TopUpMainBottomSheetDialog.startDestination".
         */
        private const val START_DESTINATION_KEY = "$TAG.startDestination"

    }

}
