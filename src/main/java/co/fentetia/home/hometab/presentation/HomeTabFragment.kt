/*
 * Hosts the home tab screen: a header with a greeting, a status banner, a progress bar and child
 * content fragments. Its view model comes from the injected factory, and onStart and onPause are
 * passed on to it. Observed view model data sets the greeting and shows the status banner and
 * header icons. The child fragment manager uses a factory that builds content fragments with this
 * fragment as their progress indicator and error displayer. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package co.fentetia.home.hometab.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.HomeTabBinding
import errors.ErrorDisplayer
import javax.inject.Inject
import resources.HomeStrings
import resources.LayoutRes2
import viewext.setVisible

@StabilityInferred(parameters = 0)
class HomeTabFragment @Inject constructor(
    fragmentFactoryProducer: LocChangeDatePresenter,
    homeTabContentFragmentFactory: HomeTabContentFragment.HomeTabContentFragmentFactory,
    viewModelFactory: ViewModelProvider.Factory
) : Fragment(LayoutRes2.fragmentHomeTab),
    MvpView,
    ErrorDisplayer,
    HomeTabView {

    /**
     * Assigned in onViewCreated and cleared in onDestroyView, so it is null whenever there is no
     * view.
     */
    private var binding: HomeTabBinding? = null

    /**
     * Throws IllegalArgumentException if used while binding is null, so callers must be inside the
     * view lifetime or check binding first.
     */
    private val requireBinding: HomeTabBinding
        get() = requireNotNull(binding)

    /**
     * Runs only when the showDiamondStatusEntryPoint event fires, and a tap on the icon goes to
     * the view model.
     */
    private fun HomeTabBinding.bindDiamondStatus() {
        header.showDiamondStatusIcon {
            getViewModel.onDiamondStatusClicked()
        }
    }

    private fun HomeTabBinding.bindEngagementEngine() {
        header.showEngagementEngineIcon {
            getViewModel.onEngagementEngineClicked()
        }
    }

    private fun HomeTabBinding.bindStatusBanner() {
        statusBanner.show()
    }

    /**
     * Created lazily on first access through the injected factory and scoped to this fragment.
     */
    private val viewModelDelegate by viewModels<BaseViewModel2> { viewModelFactory }

    private val getViewModel get() = viewModelDelegate

    /**
     * Built when the fragment is constructed, which lets onCreate install it before any child
     * fragment is restored.
     */
    private val fragmentFactory = fragmentFactoryProducer.createFragmentFactory {
        homeTabContentFragmentFactory.create(progressIndicator = this, errorDisplayer = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so restored child fragments are created by this factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after super.onDestroyView so the binding's views are not kept once the view is
        // gone.
        binding = null
    }

    @StringRes
    private fun getGreetingRes(timesOfDay: TimesOfDay): Int {
        // The when covers every TimesOfDay value with no else, so a new value will not compile
        // until it gets a greeting, for example EVENING maps to greetingEvening.
        return when (timesOfDay) {
            TimesOfDay.MORNING -> HomeStrings.greetingMorning
            TimesOfDay.AFTERNOON -> HomeStrings.greetingAfternoon
            TimesOfDay.EVENING -> HomeStrings.greetingEvening
        }
    }

    override fun onPause() {
        super.onPause()
        getViewModel.onPause()
    }

    override fun onStart() {
        super.onStart()
        getViewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because the listener and the observers below all go through
        // requireBinding.
        binding = HomeTabBinding.bind(view)

        requireBinding.statusBanner.setDebounceClickListener {
            getViewModel.onStatusBannerClicked()
            hideStatusBanner()
        }
        // The header stays hidden until showHeader is called.
        requireBinding.header.setVisible(false)
        observeLiveData()
    }

    override fun showHeader() {
        requireBinding.header.setVisible(true)
    }

    /**
     * Content fragments can call this at any time, and the null check makes calls without a view
     * do nothing instead of throwing.
     */
    override fun showProgressIndicator() {    if (binding != null) {
        requireBinding.progress.visibility = View.VISIBLE
    }
    }

    override fun dismissProgressIndicator() {    if (binding != null) {
        requireBinding.progress.visibility = View.GONE
    }
    }

    /**
     * timesOfDay is observed as ongoing state, while the other three use observeEvent, and each
     * shows its own element.
     */
    private fun observeLiveData() {
        observe(getViewModel.timesOfDay, ::showGreetingFor)
        observeEvent(getViewModel.showDiamondStatusEntryPoint) {
            requireBinding.bindDiamondStatus()
        }
        observeEvent(getViewModel.showStatusBanner) {
            requireBinding.bindStatusBanner()
        }
        observeEvent(getViewModel.showEngagementEntryPoint) {
            requireBinding.bindEngagementEngine()
        }
    }

    fun showGreetingFor(timesOfDay: TimesOfDay) {
        requireBinding.header.setTitle(getGreetingRes(timesOfDay))
    }

    /**
     * Called after a banner tap has been sent to the view model.
     */
    private fun hideStatusBanner() {
        requireBinding.statusBanner.hide()
    }

}
