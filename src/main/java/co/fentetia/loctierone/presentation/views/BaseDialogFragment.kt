/*
 * Base for dialog fragments bound to a BaseViewModel subclass. onCreate obtains the ViewModel from
 * the injected factory, choosing the class from the subclass's type argument. Once the view
 * exists, the fragment observes the ViewModel's navigation events and turns each one into an
 * activity start, a nav-graph move or finishing the host. The factory must therefore be set by the
 * time onCreate runs.
 */
package co.fentetia.loctierone.presentation.views

import navigation.ReviewTermsNavigationEvent
import resources.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.fentetia.loctierone.common.observeNonNull
import co.fentetia.loctierone.presentation.LocTierOneMainActivity
import co.fentetia.loctierone.presentation.viewmodels.utils.BaseViewModel
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment() {

    protected lateinit var viewModel: VM

    // Resolved from the type argument the subclass passes for VM.
    private val viewModelClass: KClass<VM>
        get() = ((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>)
            .kotlin

    /**
     * Read in onCreate, so it must be assigned by then, or the lateinit access throws.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Runs with the host activity before super.onAttach and before onCreate, so it is the subclass
     * hook that comes before the factory is read.
     */
    protected abstract fun attachActivity(activity: Activity)
    protected abstract fun isFullScreen(): Boolean
    protected abstract fun initView(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        attachActivity(requireActivity())
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it sits in onCreate.
        if (isFullScreen()) {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        }

        val viewModelProvider = ViewModelProvider(this, factory)

        // The provider is scoped to this fragment, so the same ViewModel instance comes back after
        // a configuration change.
        viewModel = viewModelProvider.get(viewModelClass.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()

        initView(savedInstanceState)
    }

    private fun observeNavigation() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed. A replayed
        // event gives null from contentIfNotHandled and is skipped.
        viewModel.navigationEvents.observeNonNull(viewLifecycleOwner) { navigation ->
            navigation.contentIfNotHandled?.let { dispatchNavigation(navigation = it) }
        }
    }

    private fun dispatchNavigation(navigation: ReviewTermsNavigationEvent) {
        // NavigateToFragment opens a new main activity for the fragment type. NavigateToDialog
        // moves within this fragment's nav graph and passes the type under "dialog_type".
        when(navigation) {
            is ReviewTermsNavigationEvent.NavigateToFragment -> 
                activity?.let { startActivity(LocTierOneMainActivity.createIntent(it, navigation.fragmentType)) }
                
            is ReviewTermsNavigationEvent.NavigateToDialog -> 
                findNavController().navigate(
                    navigation.dialogType.fragmentNavId, 
                    bundleOf("dialog_type" to navigation.dialogType)
                )
                
            is ReviewTermsNavigationEvent.Back -> {
                // navigateUp returns false when the nav graph has nothing to pop. In that case,
                // leaving the dialog means finishing the host activity.
                if (!findNavController().navigateUp()) {
                    activity?.finish()
                }
            }
                
            is ReviewTermsNavigationEvent.Close -> activity?.finish()
        }
    }
    
}
