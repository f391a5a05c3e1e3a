/*
 * Bottom sheet dialog that tells the user something is currently unavailable and offers continue
 * and close buttons. Button taps become events sent to the injected view model. Effects flowing
 * back from the view model drive the dialog, and Dismiss closes it. It cannot be cancelled by the
 * user, so it closes only through that effect.
 */
package co.fentetia.cashout.banks

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.auth.fragments.BottomSheetExpandListener
import co.fentetia.cashout.banks.CurrentlyUnavailableViewModel.CurrentlyUnavailableEvent
import co.fentetia.cashout.banks.di.CurrentlyUnavailableDialogComponent
import co.fentetia.common.cico.ui.databinding.DialogCurrentlyUnavailableBinding
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.showIfNotShown
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch

class CurrentlyUnavailableDialog : SafelyDisplayedBottomSheetDialogFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * The factory is read lazily, so the view model must not be touched before onAttach has injected
   * viewModelFactory.
   */
  private val viewModel by viewModels<CurrentlyUnavailableViewModel>(
    factoryProducer = { viewModelFactory }
  )
  /**
   * The binding is held only between onCreateView and onDestroyView, so views are not kept after
   * the view is gone.
   */
  private var binding: DialogCurrentlyUnavailableBinding? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Injection runs in onAttach so that viewModelFactory is set before any lifecycle step uses
    // the view model.
    findBindingsInFragment(CurrentlyUnavailableDialogComponent.ParentBindings::class.java)
      .currentlyUnavailableDialogComponentFactory()
      .create(
        context = requireActivity(),
        activity = requireActivity(),
        fragmentManager = requireActivity().supportFragmentManager,
      )
      .inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    return DialogCurrentlyUnavailableBinding.inflate(inflater, container, false)
      .also {
        binding = it
      }
      .root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    dialog?.setOnShowListener(BottomSheetExpandListener(5))

    // Continue is debounced so that repeated taps do not send several events, while close sends
    // each tap.
    binding!!.continueButton.setDebounceClickListener {
      viewModel.onEvent(CurrentlyUnavailableEvent.OnContinueClicked)
    }
    binding!!.closeButton.setOnClickListener { viewModel.onEvent(CurrentlyUnavailableEvent.OnCloseClicked) }

    // Collection is tied to the view lifecycle and stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.effects().collect { effect ->
         when (effect) {
          is CurrentlyUnavailableEffect.Dismiss -> dismiss()
        }
      }
    }
  }

  companion object {
    fun show(fragmentManager: FragmentManager) {
      CurrentlyUnavailableDialog().apply {
        // Without cancelling, back presses and outside taps leave the dialog open. It is tagged
        // with the class's simple name.
        isCancelable = false
      }.showIfNotShown(fragmentManager, CurrentlyUnavailableDialog::class.java.simpleName)
    }
  }
}
