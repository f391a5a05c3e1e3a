/*
 * Shows a payment QR code with its amount, an optional fee, an expiry countdown and how-to-pay
 * instructions, all driven by a view model. onViewCreated first injects dependencies through the
 * activity's bindings, then wires the views. It then collects the view model's UI state, loading
 * flag and one-off effects, and sends a Start event. Each UI state goes through renderData, which
 * starts the countdown once, switches between the expired, loading and ready layouts, and shows
 * instructions either natively or through server-driven components in a Compose view that collects
 * the same state. Taps and the timer's completion go back to the view model as events.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.tiab.cashin.dagger.component.QrInstructionsFragmentComponent
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation.PaymentInstructionDetailsComponent
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation.PaymentInstructionDetailsComponentFactoryImpl
import co.fentetia.atlas.tiab.cashout.databinding.FragmentQrPaymentInstructionsTiabBinding
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrInstructionListAdapter
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrProgressView
import co.fentetia.common.cico.ui.databinding.SnackbarQrMessageBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.launchOnViewLifecycle
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.sharing.shareUriWithOtherApps
import co.fentetia.utilities.IntentUtils
import co.fentetia.utilities.view.DebounceClickListener
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setVisible
import coil3.ImageLoader
import coil3.gif.GifDecoder
import coil3.load
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import coil3.size.Precision
import com.google.android.material.snackbar.Snackbar
import dialogs.newProgressDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import mx.com.tala.R

class QrInstructionsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses !!, so any callback that
     * runs outside that span throws.
     */
    private var binding: FragmentQrPaymentInstructionsTiabBinding? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var componentFactory: ComponentFactory

    @Inject
    lateinit var paymentInstructionDetailsComponentFactory: PaymentInstructionDetailsComponentFactoryImpl

    /**
     * The factory is only assigned by inject(this) in onViewCreated, so nothing may read viewModel
     * before injection has run.
     */
    private val viewModel by viewModels<QrInstructionsViewModel> { factory }

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * reattached to the RecyclerView in setupView.
     */
    private val adapter = QrInstructionListAdapter()

    private val args: QrInstructionsFragmentArgs by navArgs()

    /**
     * Created lazily on first use, then reused for every show and dismiss over the fragment's
     * life.
     */
    val progressDialog by lazy { TalaProgressDialogFragment.newProgressDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_qr_payment_instructions_tiab, container, false)
        binding = FragmentQrPaymentInstructionsTiabBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer must be cancelled before the binding is cleared. Its text and completion
        // callbacks read binding!!, so a tick after this point would throw.
        binding!!.qrCircularProgressBar.countDownTimer?.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local shadows the navArgs property, and its parameters plus their moneyFormat are
        // passed into the injector.
        val args = args.qrInstructionParameters
        val activity = requireActivity()
        // Injection runs before setupView and the collectors, because those read viewModel,
        // componentFactory and paymentInstructionDetailsComponentFactory.
        activity.findBindings(QrInstructionsFragmentComponent.ParentBindings::class.java)
            .qrInstructionsFactory
            .create(
                activity,
                childFragmentManager,
                viewLifecycleOwner,
                viewLifecycleOwner.lifecycle,
                this,
                args,
                args.moneyFormat,
                activity
            )
            .inject(this)

        binding!!.setupView()

        // collect suspends for as long as the flow keeps emitting, so each flow gets its own
        // launch and none blocks the others.
        launchOnViewLifecycle {
            viewModel.uiState.collect { binding!!.renderData(it) }
        }

        launchOnViewLifecycle {
            viewModel.loading.collect { showHideProgressDialog(it) }
        }

        // Start is only sent after all three collectors have been launched.
        viewModel.onEvent(QrInstructionsViewModel.Event.Start)

        launchOnViewLifecycle {
            // collectLatest cancels the handler for an earlier effect if it is still running when
            // a new effect arrives.
            viewModel.effects
                .collectLatest { effect ->
                    when (effect) {
                        // Saving and failing map to the same snackbar layout and differ only in
                        // icon, message and background colour.
                        QrInstructionsViewModel.Effect.QrCodeSaved -> showSnackbar(
                            R.drawable.check_circle,
                            R.string.qr_screen_image_saved_snackbar_message,
                            R.color.dark_green_rebrand
                        )

                        QrInstructionsViewModel.Effect.SaveQrCodeFailed -> showSnackbar(
                            R.drawable.x_circle,
                            R.string.qr_screen_image_failed_snackbar_message,
                            R.color.banner_red
                        )

                        is QrInstructionsViewModel.Effect.QrCodeShareUriCreated ->
                            requireActivity().shareUriWithOtherApps(effect.uri)

                        else -> Unit
                    }
                }
        }
    }

    /**
     * Runs once per created view. Toolbar and buttons only send events to the view model, which
     * answers through state or effects.
     */
    private fun FragmentQrPaymentInstructionsTiabBinding.setupView() {
        val toolbar = appbar.toolbar
        with(requireActivity()) {
            // The support action bar calls apply only to an AppCompatActivity. In any other host
            // the toolbar still gets the navigation listener below.
            if (this is AppCompatActivity) {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
        // The built-in title is turned off above, so the title goes into the toolbar's own text
        // view.
        appbar.toolbarTitle.setText(getString(R.string.qr_payment_instructions_title))

        // Leaves the activity when there is nothing left to pop
        toolbar.setNavigationOnClickListener(
            DebounceClickListener {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }
        )
        // Sets the initial download label; renderData replaces it with the model's text and icon
        // once the QR is ready.
        TextViewUtils.setTextWithIcon(
            requireContext(),
            qrDownloadButton,
            getString(R.string.qr_payment_instructions_button_text),
            R.drawable.ic_download
        )
        rvHowToPay.adapter = adapter

        buttonBackToHome.setDebounceClickListener {
            viewModel.onEvent(QrInstructionsViewModel.Event.MarkPaymentAsCompleted)
        }

        qrDownloadButton.setDebounceClickListener {
            viewModel.onEvent(QrInstructionsViewModel.Event.SaveQrCodeClicked)
        }

        generateNewQrButton.setDebounceClickListener {
            viewModel.onEvent(QrInstructionsViewModel.Event.GenerateQrClicked)
        }

        // The Compose view collects uiState on its own, separately from renderData. It draws only
        // in SDUI mode, and renderData decides whether the view is visible.
        qrCodeInstructionsSdui.setContent {
            TalaTheme {
                val model by viewModel.uiState.collectAsStateWithLifecycle()
                val instructionsRenderMode = model.instructionsRenderMode
                if (instructionsRenderMode is QrInstructionsViewModel.QrPaymentInstructionDetailsRenderMode.SDUI) {
                    Column(Modifier.fillMaxWidth()) {
                        // The key is compared by equality, so the component list is rebuilt only
                        // when the render mode changes, not on every recomposition caused by other
                        // state fields.
                        remember(instructionsRenderMode) {
                            instructionsRenderMode.components.map { componentType ->
                                if (componentType == ComponentType.PaymentInstructionsDetails) {
                                    // The payment details component is built here from the mode's
                                    // config and the injected navigators; every other type comes
                                    // from componentFactory.
                                    PaymentInstructionDetailsComponent(
                                        instructionsRenderMode.config,
                                        paymentInstructionDetailsComponentFactory.customTabsNavigator,
                                        paymentInstructionDetailsComponentFactory.errorNavigator
                                    )
                                } else {
                                    componentFactory.createComponent(componentType)
                                }
                            }
                        }.forEach { component ->
                            component.renderComponent(Modifier)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called for every state emission, so each branch sets the visibility of every view it touches
     * rather than relying on earlier renders.
     */
    private fun FragmentQrPaymentInstructionsTiabBinding.renderData(
        model: QrInstructionsViewModel.QrCodePaymentInstructionUiModel
    ) {
        totalAmountValue.text = model.amount

        // isGone removes the fee text from the layout entirely instead of leaving an empty gap.
        if (model.isFeeDisplayable) {
            transferFeeText.isVisible = true
            transferFeeText.text = model.transferFee
        } else {
            transferFeeText.isGone = true
        }

        // The expired drawable is shown as a placeholder until the image finishes loading.
        qrImageView.load(model.displayImage) {
            placeholder(requireContext().getDrawable(R.drawable.qr_expired))
        }
        expireTimeTextView.text = model.expiryTimeText

        if (model.isQrExpired.not()) {
            // The progressStarted check stops repeated emissions from restarting the timer. A
            // remaining time of zero or less starts no timer, so the expired state must then come
            // from isQrExpired.
            if (qrCircularProgressBar.progressStarted.not() && model.remainingTimeForTimer > 0) {
                qrCircularProgressBar.startCountdown(
                    model.remainingTimeForTimer,
                    QrProgressView.CountDownInterval.SECOND
                )

                qrCircularProgressBar.onTextUpdate = { formattedTime ->
                    binding!!.expireMinutesTextView.text = getString(R.string.qr_screen_timer_text_mins, formattedTime)
                }

                // The completion callback tells the view model the code expired, so the next state
                // it emits can switch the layout to the expired branch.
                qrCircularProgressBar.onCountdownComplete = {
                    viewModel.onEvent(QrInstructionsViewModel.Event.QrCodeExpired)
                    binding!!.expireMinutesTextView.text = getString(R.string.qr_screen_timer_expired_text)
                }
            }
        }

        // The overlay covers the code both when it has expired and while a new one loads.
        qrExpired.setVisible(model.isQrExpired || model.isQrLoading)

        // Branch order matters: when the model is both expired and loading, the expired layout
        // wins.
        when {
            model.isQrExpired -> {
                generateNewQrButton.isVisible = true
                qrDownloadButton.isVisible = false
                qrExpired.setImageResource(R.drawable.qr_expired_circle)
                loadingImage.isVisible = false
                // Replaces whatever text the countdown last wrote.
                expireMinutesTextView.text = model.expiredMinutesText
            }

            // While loading, the download button stays visible and the regenerate button stays
            // hidden.
            model.isQrLoading -> {
                qrExpired.setImageResource(R.drawable.qr_expired_circle)
                generateNewQrButton.isGone = true
                qrDownloadButton.isVisible = true
                loadingImage.isVisible = true
            }

            else -> {
                generateNewQrButton.isGone = true
                loadingImage.isGone = true
                qrDownloadButton.isVisible = true
                TextViewUtils.setTextWithIcon(
                    requireContext(),
                    qrDownloadButton,
                    model.qrButtonText,
                    model.qrButtonImage
                )
            }
        }
        // Both the label and the included options layout follow the same flag.
        payWithText.setVisible(model.showPayWithOptions)
        includedLayout.root.setVisible(model.showPayWithOptions)

        // Any other value leaves both instruction containers as they were.
        when (val instructionsRenderMode = model.instructionsRenderMode) {
            is QrInstructionsViewModel.QrPaymentInstructionDetailsRenderMode.Native -> drawNativeInstructions(
                instructionsRenderMode
            )

            is QrInstructionsViewModel.QrPaymentInstructionDetailsRenderMode.SDUI -> {
                qrCodeInstructionsNative.isGone = true
                qrCodeInstructionsSdui.isVisible = true
            }

            else -> Unit
        }
    }

    /**
     * Shows the native container and submits the instruction list every time. The GIF, the demo
     * link and the instruction layout are only touched when a GIF path is present.
     */
    private fun FragmentQrPaymentInstructionsTiabBinding.drawNativeInstructions(
        nativeRenderMode: QrInstructionsViewModel.QrPaymentInstructionDetailsRenderMode.Native
    ) {
        qrCodeInstructionsNative.isVisible = true
        qrCodeInstructionsSdui.isGone = true
        val urlToLoad = nativeRenderMode.urlToLoad
        val gifPath = nativeRenderMode.gifPath
        adapter.submitList(nativeRenderMode.instructions)

        if (gifPath.isNotEmpty()) {
            // Older platforms need the GIF decoder to animate the image
            val imageLoader = ImageLoader.Builder(requireContext())
                .components {
                    // Q is API level 29. The decoder is added only below it, and the platform
                    // handles newer levels.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
            // Precision.EXACT makes the image load at exactly the target view's size.
            val request = ImageRequest.Builder(requireContext())
                .data(gifPath)
                .target(qrHowToPayGifImageView)
                .precision(Precision.EXACT)
                .build()
            imageLoader.enqueue(request)

            // Hidden first, so the demo link only appears when the current mode carries a URL.
            playDemoText.isGone = true
            if (urlToLoad.isNotEmpty()) {
                playDemoText.isVisible = true
                TextViewUtils.setTextWithIcon(
                    requireContext(),
                    playDemoText,
                    getString(R.string.qr_payment_instructions_how_to_pay_play_demo),
                    R.drawable.ic_play_demo
                )
                // Opens the demo URL through an intent in another activity.
                playDemoText.setOnClickListener {
                    IntentUtils.ActivityLauncher.launchIntent(requireActivity(), IntentUtils.StoreIntents.openUrl(urlToLoad))
                }
            }
            // Stays hidden when gifPath is empty, because this line is inside the GIF branch.
            instructionLayout.isVisible = true
        }
    }

    /**
     * The snackbar gets empty text. The custom layout is inserted at index 0 of the snackbar's
     * frame, so it sits before the default content.
     */
    fun showSnackbar(@DrawableRes image: Int, @StringRes message: Int, @ColorRes color: Int) {
        val snackbar = Snackbar.make(
            binding!!.coordinatorLayoutForSnackbar,
            "",
            Snackbar.LENGTH_LONG
        )

        val snackbarView = snackbar.view as FrameLayout

        val customView = SnackbarQrMessageBinding.inflate(layoutInflater).apply {
            messageImageView.setImageResource(image)
            messageTextView.setText(message)
        }

        snackbarView.setBackgroundColor(
            ResourcesCompat.getColor(snackbarView.resources, color, null)
        )
        snackbarView.addView(customView.root, 0)
        snackbarView.rotation = 180f
        snackbar.show()
    }

    private fun showHideProgressDialog(show: Boolean) {
        // The visibility check avoids showing the same dialog twice. Dismiss is only called once
        // the dialog has been added, so a dialog that was never shown is never dismissed.
        if (show && progressDialog.isVisible.not()) {
            progressDialog.show(parentFragmentManager, PROGRESS_DIALOG_TAG)
        } else if (!show && progressDialog.isAdded) {
            progressDialog.dismiss()
        }
    }

    private companion object {
        /**
         * Tag under which the progress dialog is added to the parent fragment manager.
         */
        private const val PROGRESS_DIALOG_TAG = "progress-dialog"
    }
}
