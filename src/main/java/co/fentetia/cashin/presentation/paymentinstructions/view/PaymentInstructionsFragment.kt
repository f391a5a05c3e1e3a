/*
 * Shows a payment instructions screen: it reads a PaymentInstructionsParams argument and passes
 * it, with the measured barcode width, to the view model. It then draws whatever state comes back.
 * While the view is resumed, three flows are collected: uiState feeds renderData, events supplies
 * booleans that show or hide the progress dialog, and effects feeds handleEvents for barcode and
 * navigation changes. Injection runs in onAttach, so the factory exists before the lazily created
 * view model is first used. Clicks are forwarded straight to view model methods.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.fentetia.cashin.dagger.component.PaymentInstructionComponent
import co.fentetia.cashin.databinding.FragmentPaymentInstructionsBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R

class PaymentInstructionsFragment : Fragment() {
  /**
   * The factory lambda runs on first access to viewModel, so it needs viewModelFactory injected by
   * then; touching viewModel before onAttach would fail on the uninitialized lateinit.
   */
  private val viewModel by viewModels<PaymentInstructionsViewModel> { viewModelFactory }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var binding: FragmentPaymentInstructionsBinding
  /**
   * Built once per fragment instance, so it outlives view recreation, while binding is reassigned
   * in every onCreateView.
   */
  private val instructionListAdapter =
    InstructionListAdapter(InstructionListAdapter.InstructionDataDiffUtil())
  /**
   * Lazy keeps a single dialog instance, so the isAdded check below always inspects the same
   * fragment that was shown.
   */
  private val progressDialog by lazy { TalaProgressDialogFragment.newInstance() }

  override fun onAttach(context: Context) {
    // Injection comes before super.onAttach, so the factory is set before any later lifecycle step
    // can reach viewModel.
    inject()
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered with this fragment as owner and enabled from the start, so it takes system back
    // presses only while the fragment is at least started, and is removed when it is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
      override fun handleOnBackPressed() {
        viewModel.onLoad()
      }

    })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root itself.
    binding = FragmentPaymentInstructionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      val toolbar = appbar.toolbar
      val activity = requireActivity()
      // The toolbar becomes the action bar only under an AppCompatActivity; under any other host
      // the navigation click listener below is still set.
      if (activity is AppCompatActivity) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The default title is hidden because appbar.titleTextView shows the screen title.
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
      }

      appbar.titleTextView.text = getString(R.string.payment_instruction_title)
      toolbar.setNavigationOnClickListener {
        viewModel.onLoad()
      }

      rvHowToPay.adapter = instructionListAdapter
      valueBillerName.setOnCopyClickListener { viewModel.onResume() }
      valueReferenceNumber.setOnCopyClickListener { viewModel.onCopyReferenceNumberClicked() }
      valueAmountToPay.setOnCopyClickListener { viewModel.onPause() }
      buttonShowHideHowToPay.setOnClickListener { viewModel.onCopyClicked() }
      buttonShowHideThingsToKnow.setOnClickListener { viewModel.onDestroy() }
      buttonOpenGcashApp.setDebounceClickListener { viewModel.onConfirmClicked() }
      buttonBackToHome.setDebounceClickListener { viewModel.onBackClicked() }
    }
    binding.root.applyInsets()

    // Each collector gets its own child launch because collect suspends; run in sequence, the
    // first would block the other two. All three are cancelled below RESUMED and restarted on
    // resume.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launch {
          viewModel.uiState.collect {
            renderData(it)
          }
        }

        launch {
          viewModel.events.collect { isLoading ->
            showHideProgressDialog(isLoading)
          }
        }

        launch {
          viewModel.effects.collect {
            handleEvents(it)
          }
        }
      }
    }

    // Missing and wrongly typed arguments fail with different exceptions
    val argument = arguments?.get(EXTRA_PAYMENT_INSTRUCTIONS_PARAMS)
      ?: throw IllegalStateException(
        "Required argument is missing: extra_payment_instructions_params. Check newInstance() is used to create an instance."
      )
    if (argument !is PaymentInstructionsParams) {
      throw IllegalArgumentException(
        "Wrong type of argument: extra_payment_instructions_params. Check newInstance() is used to create an instance."
      )
    }
    val params: PaymentInstructionsParams = argument
    // post defers the call until after the pending layout pass, because before layout
    // imgBarcode.width reads 0.
    binding.root.post { viewModel.setParams(params, binding.includeBarcodeLayout.imgBarcode.width) }
  }

  private fun renderData(data: PaymentInfoUIModel) {
    with(binding) {
      val labelValue = data.paymentInfo
      // WithForm shows the form block and hides the biller row, WithReferenceNumber does the
      // reverse, and Empty leaves every visibility as the previous state set it.
      when (labelValue) {
        is PaymentInfo.WithForm -> {
          tvBillerName.isVisible = false
          valueBillerName.isVisible = false
          formDetailsContainer.isVisible = true
          val form = labelValue.form
          val sender = labelValue.sender
          tvFormValue.text = form
          tvTransactionTypeValue.text = labelValue.transactionType
          tvSenderValue.text = sender
          tvCompanyNameValue.text = labelValue.companyName
          // The biller row is hidden in this branch but still receives the sender value.
          valueBillerName.setValue(sender)
          tvReferenceNumber.setText(R.string.payment_instruction_control_number)
        }
        is PaymentInfo.WithReferenceNumber -> {
          tvBillerName.isVisible = true
          valueBillerName.isVisible = true
          valueBillerName.setValue("Acme Lending")
          formDetailsContainer.isVisible = false
          tvReferenceNumber.setText(R.string.payment_instruction_reference_number)
        }
        PaymentInfo.Empty -> {
        }
      }

      // A null icon leaves whatever image was set earlier.
      data.channelIcon?.let { icon ->
        ciCoIcon.setImageResource(icon)
      }
      tvCashInOptionValue.text = data.channel
      valueReferenceNumber.setValue(data.referenceNumber)
      valueAmountToPay.setValue(data.amountDue)
      buttonOpenGcashApp.isVisible = data.isOpenThirdPartyAppButtonVisible
      // Only a non-null fee rewrites this text, and only the channel goes into it; with a null
      // fee, earlier text stays.
      if (data.transactionFee != null) {
        tvTransferFeeInfo.text =
          getString(R.string.payment_instruction_transfer_fee_info, data.channel)
      }
      instructionListAdapter.submitList(data.instructions)
      // Each string gets a trailing newline, and the trim then drops the outer ones: ids for "A"
      // and "B" yield "A\nB".
      val stringBuilder = StringBuilder()
      data.thingsToKnowResIds.forEachIndexed { _, item ->
        stringBuilder.append("${getString(item)}\n")
      }
      tvThingsToKnow.text = stringBuilder.trim('\n').toString()

      // arrow up/down
      val isHowToPayArrowUp = data.isHowToPayExpanded
      // Expanded sections show an up chevron and a visible body, collapsed ones a down chevron and
      // a hidden body.
      val resIdHowToPayIcon = if (isHowToPayArrowUp) {
        R.drawable.ic_chevron_up
      } else {
        R.drawable.ic_chevron_down
      }
      // The relative variant puts the icon at the end side, which is right in LTR and left in RTL;
      // 0 means no drawable.
      buttonShowHideHowToPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        resIdHowToPayIcon,
        0
      )
      rvHowToPay.isVisible = isHowToPayArrowUp
      val isThingsToKnowArrowUp = data.isThingsToKnowExpanded
      val resIdThingsToKnowIcon = if (isThingsToKnowArrowUp) {
        R.drawable.ic_chevron_up
      } else {
        R.drawable.ic_chevron_down
      }
      buttonShowHideThingsToKnow.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        resIdThingsToKnowIcon,
        0
      )
      tvThingsToKnow.isVisible = isThingsToKnowArrowUp
    }
  }

  private fun handleEvents(events: PaymentInstructionsEvents) {
    when (events) {
      // ShowBarcode only fills the image and text and never resets visibility, so once HideBarcode
      // runs, the barcode stays hidden.
      PaymentInstructionsEvents.HideBarcode -> {
        binding.includeBarcodeLayout.root.isVisible = false
      }

      PaymentInstructionsEvents.None -> Unit

      is PaymentInstructionsEvents.ShowBarcode -> {
        binding.includeBarcodeLayout.run {
          imgBarcode.setImageBitmap(events.barcodeImage)
          tvBarcode.text = events.barcodeId
        }
      }

      is PaymentInstructionsEvents.NavigateBack -> {
        // navigateUp returns false when there is no destination to go back to, so the host
        // activity is finished.
        if (!findNavController().navigateUp()) {
          requireActivity().finish()
        }
      }

      else -> {}
    }
  }

  private fun showHideProgressDialog(isLoading: Boolean) {
    // The added check keeps the same dialog fragment from being shown a second time, and a
    // repeated true leaves it shown. Any other state dismisses it.
    if (isLoading) {
      // The dialog goes on the parent fragment manager under a fixed tag.
      if (!progressDialog.isAdded) progressDialog.show(parentFragmentManager, "progress-dialog")
    } else progressDialog.dismiss()
  }

  private fun inject() {
    // Builds the payment instruction component from bindings found for this fragment, passing the
    // activity, then fills the @Inject fields.
    findBindingsInFragment(PaymentInstructionComponent.ParentBindings::class.java)
      .paymentInstructionFactory().create(requireActivity())
      .inject(this)
  }

  companion object {
    private const val EXTRA_PAYMENT_INSTRUCTIONS_PARAMS = "extra_payment_instructions_params"
  }
}
