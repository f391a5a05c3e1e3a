/*
 * Base for screen fragments bound to a BaseViewModel subclass. The ViewModel is obtained in
 * onAttach, and once the view exists the fragment subscribes to the progress stream and the
 * navigation events. Progress subscriptions live in this fragment's own composite and are cleared
 * in onDestroyView, matching the view's lifetime; the ViewModel's subscriptions are cleared
 * separately in its onCleared. Routing is the reverse of the dialog base: dialogs open a separate
 * activity, and fragments move through the nav graph.
 */
package co.fentetia.loctierone.presentation.views

import navigation.ReviewTermsNavigationEvent
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.loctierone.common.observeNonNull
import co.fentetia.loctierone.presentation.LocTierOneDialogActivity
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Holds only view-scoped subscriptions, separate from the ViewModel's disposables.
     */
    private val disposables = CompositeDisposable()

    protected lateinit var viewModel: VM

    // Resolved from the type argument the subclass passes for VM.
    private val viewModelClass: KClass<VM>
        get() = ((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>)
            .kotlin

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * lazy creates one dialog instance that every later show and hide reuses.
     */
    val progressDialog by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    /**
     * Tag under which the progress dialog is added to parentFragmentManager.
     */
    protected abstract fun getProgressTag(): String

    abstract fun onActivityAttached(activity: Activity)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun initViews(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        // Runs before initViewModel because that method reads factory, which must already be
        // assigned here.
        onActivityAttached(requireActivity())
        // The ViewModel is ready before super.onAttach, which is earlier than in the dialog base,
        // where this waits for onCreate.
        initViewModel()

        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the composite reusable when the view is recreated and
        // observeProgressIndicator adds a new subscription.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeProgressIndicator()
        observeNavigation()
        initViews(savedInstanceState)
    }

    /**
     * Open so a subclass can obtain its ViewModel differently, as long as viewModel is set before
     * onViewCreated.
     */
    open fun initViewModel() {
        val viewModelProvider = ViewModelProvider(this, factory)

        viewModel = viewModelProvider.get(viewModelClass.java)
    }

    private fun observeProgressIndicator() {
        // Moved to the main thread because show and dismiss touch the fragment manager. For
        // example, emitting true and then false shows the dialog and then dismisses it.
        disposables.add(viewModel.progressSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showProgress) {
                    Logger.e(this, it)
                })
    }

    private fun observeNavigation() {
        viewModel.navigationEvents.observeNonNull(viewLifecycleOwner) { navigation ->
            navigation.contentIfNotHandled?.let { handleNavigation(navCommand = it) }
        }
    }

    @VisibleForTesting
    fun handleNavigation(navCommand: ReviewTermsNavigationEvent) {
        // For example, NavigateToFragment navigates to fragmentType.fragmentNavId with the type
        // under "FRAGMENT_TYPE". Back finishes the host only when navigateUp has nothing to pop.
        when (navCommand) {
            is ReviewTermsNavigationEvent.NavigateToDialog ->
                activity?.let { startActivity(LocTierOneDialogActivity.createIntent(it, navCommand.dialogType)) }
            is ReviewTermsNavigationEvent.NavigateToFragment ->
                findNavController().navigate(
                    navCommand.fragmentType.fragmentNavId,
                    bundleOf("FRAGMENT_TYPE" to navCommand.fragmentType))
            is ReviewTermsNavigationEvent.Back -> if (!findNavController().navigateUp()) activity?.finish()
            is ReviewTermsNavigationEvent.Close -> activity?.finish()
        }
    }

    @VisibleForTesting
    fun showProgress(progressBarVisibility: Boolean) {
        // Both branches act on the same lazily created instance, so a later dismiss closes the
        // dialog shown under getProgressTag.
        with(progressDialog) {
            if (progressBarVisibility) {
                show(parentFragmentManager, getProgressTag())
            } else {
                dismiss()
            }
        }
    }
}
