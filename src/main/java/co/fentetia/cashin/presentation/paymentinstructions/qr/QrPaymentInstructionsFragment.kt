/*
 * Shows QR payment instructions: it reads a QrCode payment option and an optional disbursement
 * status from its arguments, hands them to the view model, then redraws the screen from each UI
 * model the view model emits. Three flows collected while the view is resumed drive the screen:
 * the UI model stream, a loading flag for a progress dialog, and an expiry stream whose
 * NavigateBack effect leaves the screen. A circular countdown view is started once per view and
 * reports each tick and its completion back to the text and the view model. The download button
 * saves or shares the QR bitmap through an injected use case and reports the result in a custom
 * snackbar.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import bundle.getSerializableCompat
import co.fentetia.cashin.dagger.component.QrCodePaymentInstructionComponent
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.common.cico.ui.databinding.FragmentQrPaymentInstructionsBinding
import co.fentetia.common.cico.ui.databinding.SnackbarQrMessageBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.common.utils.presentation.setVisible
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.domain.SaveOrShareBitmapUseCase
import co.fentetia.domain.SaveOrShareBitmapUseCaseImpl
import co.fentetia.sharing.shareUriWithOtherApps
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.applyInsets
import co.fentetia.view.extension.setVisible
import coil3.ImageLoader
import coil3.asImage
import coil3.gif.GifDecoder
import coil3.load
import coil3.request.ImageRequest
import coil3.request.target
import coil3.size.Precision
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R

class QrPaymentInstructionsFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws
     * outside that window, so callbacks that outlive the view must not read it.
     */
    private var _binding: FragmentQrPaymentInstructionsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is read only when viewModel is first accessed, so the lateinit field must
     * already be injected; onAttach does this before any later callback touches viewModel.
     */
    private val viewModel by viewModels<QrPaymentInstructionsViewModel> { viewModelFactory }
    /**
     * Created once per fragment rather than per view, so it survives view recreation and is
     * attached to the new RecyclerView in onViewCreated.
     */
    private val instructionListAdapter = QrInstructionListAdapter()
    /**
     * One lazily created dialog instance serves every show and hide, so the isAdded check in
     * showHideProgressDialog always looks at the same dialog.
     */
    private val progressDialogDelegate: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    @Inject
    lateinit var saveOrShareBitmapUseCase: SaveOrShareBitmapUseCaseImpl

    override fun onAttach(context: Context) {
        // Builds the component from the activity, the parent fragment manager and this fragment,
        // then injects the lateinit fields before super.onAttach, so they are set before any later
        // lifecycle callback reads them.
        findBindingsInFragment(QrCodePaymentInstructionComponent.ParentBindings::class.java)
            .qrCodePaymentInstructionFactory.create(requireActivity(), parentFragmentManager, this, this)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back press is routed to the view model instead of popping directly; leaving happens
        // only when the view model emits NavigateBack. Passing the fragment as owner removes the
        // callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onCloseClicked()
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentQrPaymentInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the countdown while the binding is still set; the tick and completion callbacks
        // installed in renderData read binding, which throws once _binding is null.
        binding.qrCircularProgressBar.countDownTimer?.cancel()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Sets a default label and icon on the download button; the normal branch of
            // renderData later replaces them with values from the UI model.
            TextViewUtils.setTextWithIcon(
                context = requireContext(),
                textView = qrDownloadButton,
                string = getString(mx.com.tala.R.string.qr_payment_instructions_button_text),
                iconRes = mx.com.tala.R.drawable.ic_download,
            )
            rvHowToPay.adapter = instructionListAdapter

            buttonBackToHome.setDebounceClickListener {
                viewModel.onDownloadQrClicked()
            }

            qrDownloadButton.setDebounceClickListener {
                // The bitmap comes from the view model, and saveBitmap returns one of three
                // results: Saved and ShareUriCreated both show the green success snackbar and
                // notify the view model, ShareUriCreated first opens the share sheet for the URI,
                // and Failure shows a red snackbar without notifying the view model.
                val bitmap = viewModel.getQrCodeBitmap()

                when (val result = saveOrShareBitmapUseCase.saveBitmap(bitmap)) {
                    is SaveOrShareBitmapUseCase.Result.Saved -> {
                        showSnackbar(
                            iconResId = mx.com.tala.R.drawable.check_circle,
                            textResId = mx.com.tala.R.string.qr_screen_image_saved_snackbar_message,
                            colorResId = mx.com.tala.R.color.dark_green_rebrand,
                        )
                        viewModel.onShareQrClicked()
                    }

                    is SaveOrShareBitmapUseCase.Result.ShareUriCreated -> {
                        requireActivity().shareUriWithOtherApps(result.uri)
                        showSnackbar(
                            iconResId = mx.com.tala.R.drawable.check_circle,
                            textResId = mx.com.tala.R.string.qr_screen_image_saved_snackbar_message,
                            colorResId = mx.com.tala.R.color.dark_green_rebrand,
                        )
                        viewModel.onShareQrClicked()
                    }

                    is SaveOrShareBitmapUseCase.Result.Failure -> showSnackbar(
                        iconResId = mx.com.tala.R.drawable.x_circle,
                        textResId = mx.com.tala.R.string.qr_screen_image_failed_snackbar_message,
                        colorResId = mx.com.tala.R.color.banner_red,
                    )
                }
            }

            generateNewQrButton.setDebounceClickListener {
                viewModel.onMarkAsCompleteClicked()
            }
        }

        binding.root.applyInsets()

        // Each child collector runs only while the view is at least RESUMED; on pause they are
        // cancelled and on resume they start collecting again from scratch, and all stop with the
        // view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.observeEvents().collect(::renderData)
                }

                launch {
                    viewModel.getLoadingState().collect(::showHideProgressDialog)
                }

                launch {
                    // The expiry stream is routed to processEffects, which acts only on
                    // NavigateBack.
                    viewModel.observeExpiry().collect(::processEffects)
                }
            }
        }

        // Runs after the collectors are launched, but those collectors start only once the view
        // reaches RESUMED, so onPaymentStatusChanged below is always called before the first
        // collection. A missing argument throws IllegalStateException and a value of another type
        // throws IllegalArgumentException.
        val qrPaymentArgument = arguments?.get(QR_PAYMENT_INFO_PARAMS_KEY)
            ?: throw IllegalStateException("Required argument is missing: $QR_PAYMENT_INFO_PARAMS_KEY. Check newInstance() is used to create an instance.")
        val qrPaymentOption = qrPaymentArgument as? PaymentOption.QrCode
            ?: throw IllegalArgumentException("Wrong type of argument: $QR_PAYMENT_INFO_PARAMS_KEY. Check newInstance() is used to create an instance.")

        // Optional: null when the key is absent, and passed on to the view model as null.
        val disbursementStatus =
            arguments?.getSerializableCompat(DISBURSEMENT_STATUS_PARAMS_KEY, CashoutDisbursementStatus::class.java)

        viewModel.onPaymentStatusChanged(qrPaymentOption, disbursementStatus)
    }

    /**
     * Shows the dialog only when asked and not already added, so a repeated true leaves it shown;
     * false dismisses it.
     */
    private fun showHideProgressDialog(showProgressDialog: Boolean) {
        if (showProgressDialog) {
            if (!progressDialogDelegate.isAdded) progressDialogDelegate.show(parentFragmentManager, "progress-dialog")
        } else {
            progressDialogDelegate.dismiss()
        }
    }

    /**
     * On NavigateBack, pops the navigation back stack; popBackStack returns false when there is
     * nothing to pop, for example when this screen is the only destination, and then the whole
     * activity is finished instead.
     */
    private fun processEffects(eventType: QrCodePaymentInstructionsEvents) {
        when (eventType) {
            QrCodePaymentInstructionsEvents.NavigateBack -> {
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }

            else -> Unit
        }
    }

    /**
     * Called for every emitted UI model, so every field is rewritten on each render; the countdown
     * is guarded so repeated renders do not restart it.
     */
    private fun renderData(data: QrPaymentInstructionsViewModel.QrCodePaymentInstructionUiModel) {
        instructionListAdapter.submitList(data.instructions)

        setupToolbar(
            toolbarTitle = data.toolbarTitle,
            showHelpButton = data.showToolbarClose,
        )

        binding.payWithText.text = data.channelOptionsTitle
        binding.includedLayout.setVisible(!data.isSingleLogo)
        binding.oxxoLogo.isVisible = data.isSingleLogo
        binding.totalAmountText.text = data.totalAmountText
        binding.totalAmountValue.text = data.amount
        binding.transferFeeText.text = data.transferFee

        // Loads the QR image through Coil; if the request fails the qr_expired drawable is shown
        // instead, and if that drawable cannot be loaded the error image is null.
        binding.qrImageView.load(data.displayImage) {
            error(requireContext().getDrawable(R.drawable.qr_expired)?.asImage())
        }

        binding.expireTimeTextView.text = data.expiryTimeText

        // Starts the countdown only when the QR is not expired, no countdown has started on this
        // view, and time remains. With isCountDownInHours set, 7,200,000 ms (two hours, at least
        // 60*60*1000 = 3,600,000) gives minute ticks and the hours text, while 1,800,000 ms gives
        // minute ticks and the minutes text; without the flag every duration ticks by second with
        // the minutes text.
        if (!data.isQrExpired && !binding.qrCircularProgressBar.progressStarted && data.remainingTimeForTimer > 0) {
            val (interval, messageResId) = when {
                data.isCountDownInHours && data.remainingTimeForTimer >= 60 * 60 * 1000L -> Pair(
                    QrProgressView.CountDownInterval.MINUTE,
                    R.string.qr_screen_timer_text_hours,
                )

                data.isCountDownInHours -> Pair(
                    QrProgressView.CountDownInterval.MINUTE,
                    R.string.qr_screen_timer_text_mins,
                )

                else -> Pair(
                    QrProgressView.CountDownInterval.SECOND,
                    R.string.qr_screen_timer_text_mins,
                )
            }

            binding.qrCircularProgressBar.apply {
                startCountdown(data.remainingTimeForTimer, interval)
                // Each tick formats the remaining-time text into the chosen string resource;
                // completion tells the view model the QR expired and replaces the text with the
                // expired message.
                onTextUpdate = { remainingTimeText ->
                    binding.expireMinutesTextView.text =
                        getString(messageResId, remainingTimeText)
                }
                onCountdownComplete = {
                    viewModel.onQrExpired()
                    binding.expireMinutesTextView.text =
                        getString(R.string.qr_screen_timer_expired_text)
                }
            }
        }

        // The overlay shows in both the expired and the mark-as-complete states; the when below
        // then picks its image and the button visibility.
        binding.qrExpired.setVisible(data.isQrExpired || data.showMarkPaymentAsComplete)

        // Order matters: when isQrExpired and showMarkPaymentAsComplete are both true, the expired
        // branch wins. That branch also overwrites expireMinutesTextView with expiredMinutesText,
        // replacing any countdown text.
        when {
            data.isQrExpired -> {
                binding.generateNewQrButton.visibility = View.VISIBLE
                binding.qrDownloadButton.visibility = View.GONE
                binding.qrExpired.setImageResource(R.drawable.qr_expired_circle)
                binding.loadingImage.visibility = View.GONE
                binding.expireMinutesTextView.text = data.expiredMinutesText
            }

            data.showMarkPaymentAsComplete -> {
                binding.qrExpired.setImageResource(R.drawable.qr_expired_circle)
                binding.generateNewQrButton.visibility = View.GONE
                binding.qrDownloadButton.visibility = View.VISIBLE
                binding.loadingImage.visibility = View.VISIBLE
            }

            else -> {
                binding.generateNewQrButton.visibility = View.GONE
                binding.loadingImage.visibility = View.GONE
                binding.qrDownloadButton.visibility = View.VISIBLE

                // Only the normal branch sets the button text and icon from the UI model; in the
                // other two branches the button keeps whatever label it last had.
                TextViewUtils.setTextWithIcon(
                    context = requireContext(),
                    textView = binding.qrDownloadButton,
                    string = data.qrButtonText,
                    iconRes = data.qrButtonImage,
                )
            }
        }

        binding.howToPayText.text = data.instructionsHeader
        binding.instructionLayout.isVisible = data.showHowToPayAmination

        if (data.showHowToPayAmination) {
            val gifUrl = data.gifPath
            // Builds a new ImageLoader on each render that shows the animation; below API 29 the
            // GIF decoder is registered explicitly so the animated GIF can be decoded.
            val imageLoader = ImageLoader.Builder(requireContext())
                .components {
                    if (Build.VERSION.SDK_INT < 29) {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
            // Precision.EXACT asks Coil to decode at the exact target size rather than allowing a
            // larger image.
            imageLoader.enqueue(
                ImageRequest.Builder(requireContext())
                    .data(gifUrl)
                    .target(binding.qrHowToPayGifImageView)
                    .precision(Precision.EXACT)
                    .build(),
            )

            val videoUrl = data.urlToLoad
            TextViewUtils.setTextWithIcon(
                context = requireContext(),
                textView = binding.playDemoText,
                string = getString(R.string.qr_payment_instructions_how_to_pay_play_demo),
                iconRes = R.drawable.ic_play_demo,
            )

            binding.playDemoText.setOnClickListener {
                // Opens urlToLoad in whichever app handles ACTION_VIEW for that URI; the URL is
                // captured when the listener is set, so each render replaces it with the latest
                // value.
                val intent = Intent(Intent.ACTION_VIEW, videoUrl.toUri())
                startActivity(intent)
            }
        }

        if (data.showConcatUsText) {
            val context = requireContext()
            val listener: (String) -> Unit = {}
            val linkText = context.getString(R.string.qr_screen_support_contact_us_text)
            // The link text is formatted into the full support string, and splitting on it makes
            // the first part's length the link's start offset.
            val fullText = context.getString(R.string.qr_screen_support_full_text, linkText)
            val parts = fullText.split(linkText)

            // Highlights the contact-us part of the support text
            val spannable = SpannableStringBuilder(fullText)
            val start = parts.first().length
            val end = linkText.length + parts.first().length
            // If the full text were "Need help? Contact us" with link "Contact us", parts.first()
            // is "Need help? " (11 chars), so start is 11 and end is 21, which equals the text
            // length and passes. If the link is missing from the text, split returns the whole
            // text, start equals its length, end goes past it, and this throws.
            if (end > fullText.length) {
                throw IllegalStateException("Link was not included when getting the string")
            }
            val color = context.getColor(R.color.orange)
            // The color, bold and clickable spans share the same start and end, so they cover
            // exactly the link text.
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener(linkText)
                    }
                },
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE,
            )
            binding.contactUsText.text = spannable

            binding.contactUsText.setOnClickListener {
                viewModel.onRefreshQrClicked()
            }
            binding.contactUsText.visibility = View.VISIBLE
        }

        // The reference number row is shown only for a non-null, non-blank value.
        data.referenceNumber?.takeIf { it.isNotBlank() }?.let { value ->
            binding.referenceNumberValue.setValue(value)
            binding.referenceNumberLayout.visibility = View.VISIBLE
            binding.referenceNumberValue.setOnCopyClickListener {
                viewModel.onBackClicked()
            }
        }
    }

    /**
     * Runs on every render and re-registers the toolbar as the support action bar each time; the
     * built-in title is hidden because toolbarTitle is shown in its own text view, and the up
     * arrow calls onCloseClicked, as the system back callback does.
     */
    private fun setupToolbar(toolbarTitle: String, showHelpButton: Boolean) {
        val toolbar = binding.toolbar
        val activity = requireActivity()
        if (activity is AppCompatActivity) {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        binding.toolbarTitle.text = toolbarTitle
        // The close button's visibility follows showHelpButton, which renderData fills from
        // showToolbarClose.
        binding.toolbarCloseButton.isVisible = showHelpButton

        binding.toolbarCloseButton.setOnClickListener {
            viewModel.onRefreshQrClicked()
        }

        toolbar.setNavigationOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    private fun showSnackbar(@DrawableRes iconResId: Int, @StringRes textResId: Int, @ColorRes colorResId: Int) {
        // The snackbar is created with an empty message because its content comes from a custom
        // layout inflated below and inserted at index 0 of the snackbar's frame.
        val snackbar = Snackbar.make(binding.coordinatorLayoutForSnackbar, "", Snackbar.LENGTH_LONG)

        val snackbarView = snackbar.view as FrameLayout
        val customSnackbarBinding = SnackbarQrMessageBinding.inflate(layoutInflater)

        customSnackbarBinding.messageImageView.setImageResource(iconResId)
        customSnackbarBinding.messageTextView.setText(textResId)

        // The color resource is resolved without a theme and fills the whole snackbar background.
        snackbarView.setBackgroundColor(snackbarView.resources.getColor(colorResId, null))
        snackbarView.addView(customSnackbarBinding.root, 0)
        snackbarView.rotation = 180f

        snackbar.show()
    }

    companion object {
        /**
         * Bundle keys read in onViewCreated; the payment option under the first key is required,
         * and the disbursement status under the second is optional.
         */
        private const val QR_PAYMENT_INFO_PARAMS_KEY = "qrPaymentInfoParams"
        private const val DISBURSEMENT_STATUS_PARAMS_KEY = "disbursementStatusParams"
    }
}
