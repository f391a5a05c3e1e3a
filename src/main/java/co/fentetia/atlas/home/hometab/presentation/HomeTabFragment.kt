/*
 * Shows the home tab screen: a header greeting chosen by time of day, a support chat button and a
 * progress view, with child fragments built by a custom fragment factory. The view model publishes
 * a TimesOfDay through its live data on each start, and the observer turns it into a header title.
 * The binding exists only between onViewCreated and onDestroyView, so any method that reads
 * requireBinding must run inside that window.
 */
package co.fentetia.atlas.home.hometab.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.databinding.FragmentHomeTabBinding
import co.fentetia.common.errorhandling.presentation.WithErrorDisplayer
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.view.extension.setVisible
import javax.inject.Inject
import mx.com.tala.R

class HomeTabFragment @Inject constructor(
  fragmentFactoryProducer: HomeTabChildFragmentFactoryProducer,
  contentFactory: HomeTabContentFragment.HomeTabContentFragmentFactory,
  viewModelFactory: ViewModelProvider.Factory
) :
  Fragment(R.layout.fragment_home_tab),
  WithProgressIndicator,
  WithErrorDisplayer,
  HomeCardsFragmentListener {

  private val viewModel: HomeTabViewModel by viewModels { viewModelFactory }
  private var binding: FragmentHomeTabBinding? = null
  val requireBinding get() = requireNotNull(binding)

  /**
   * Built once per fragment instance: the provider is given this fragment itself, and the producer
   * wraps that provider into the factory used for child fragments.
   */
  @Suppress("UNCHECKED_CAST")
  private val childFragmentFactory = fragmentFactoryProducer.inject(
      HomeTabContentFragmentProvider(contentFactory, this) as javax.inject.Provider<HomeTabContentFragment>
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must be set before super.onCreate, because that call restores saved child fragments and
    // needs the factory to rebuild them.
    childFragmentManager.fragmentFactory = childFragmentFactory
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragmentHomeTabBinding.bind(view).apply {
      supportChatButton.setOnClickListener { viewModel.openSupportChat() }
      header.setVisible(false)
    }

    observe(viewModel.liveData) { showGreetingFor(it) }
  }

  /**
   * For example, a local time of 14:30 maps to AFTERNOON and shows the afternoon title.
   */
  private fun showGreetingFor(timesOfDay: TimesOfDay) =
    requireBinding.header.setTitle(
        when (timesOfDay) {
          TimesOfDay.MORNING -> R.string.home_tab_header_title_morning
          TimesOfDay.AFTERNOON -> R.string.home_tab_header_title_afternoon
          TimesOfDay.EVENING -> R.string.home_tab_header_title_evening
        }
    )

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun setContentBackgroundColor(@ColorInt color: Int) {
    requireBinding.root.setBackgroundColor(color)
  }

  override fun hideProgressIndicator() {
    // Safe calls make this a no-op when the view is gone.
    binding?.progressView?.isGone = true
  }

  override fun showProgressIndicator() {
    binding?.progressView?.isVisible = true
  }

  override fun onPause() {
    super.onPause()

    viewModel.onPause()
  }

  override fun onStart() {
    super.onStart()
    viewModel.updateGreeting()
  }
}
