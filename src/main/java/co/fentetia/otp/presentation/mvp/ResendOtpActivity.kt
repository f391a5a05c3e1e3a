/*
 * Shows the ways an OTP can be resent and returns the channel the user confirms. onCreate injects
 * dependencies, builds the views, subscribes to the view model and then passes it the OtpInfo from
 * the launching intent. The first full option list installs an adapter, and later selection
 * changes are pushed into that adapter. The confirm button leads to a channel event that finishes
 * the screen with RESULT_OK, while back and the toolbar home button go through the view model's
 * finish event.
 */
package co.fentetia.otp.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.otpfeature.databinding.ActivityResendOtpBinding
import co.fentetia.otpfeature.di.OtpComponent
import co.fentetia.core.text.spannable.OtpSpannableFactory
import co.fentetia.otp.domain.model.ChannelCode
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.otp.presentation.model.ResendOtpItem
import co.fentetia.utilities.view.setOnDebounceClickListener
import javax.inject.Inject

class ResendOtpActivity : StatesDelegationActivity() {

    companion object {

        /**
         * Use this to launch the screen: onCreate reads the OtpInfo back with getSerializable
         * under the same key, and the cast there fails for anything else.
         */
        fun createIntent(context: Context, otpInfo: OtpInfo): Intent {
            val intent = Intent(context, ResendOtpActivity::class.java)
            intent.putExtra(EXTRA_OTP_INFO, otpInfo)

            return intent
        }

        private const val EXTRA_OTP_INFO = "otp_info"
    }

    @Inject lateinit var stylesConfig: StylesConfig

    @Inject lateinit var factory: ViewModelProvider.Factory

    @Inject lateinit var analyticsTracker: OtpSpannableFactory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    private lateinit var binding: ActivityResendOtpBinding

    /**
     * The view model is created lazily with the injected factory, so it must not be touched before
     * injectDependencies has run.
     */
    private val viewModelDelegate = viewModels<ResendOtpViewModel> { factory }

    private val viewModel by viewModelDelegate

    override fun visibleActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    private fun displayResendOptionsList(items: List<ResendOtpItem>) {
        // Each full list replaces the adapter outright, and a tapped item is passed on to
        // selectChannel.
        binding.resendOptionsRecyclerView.adapter =
            ResendOtpOptionsAdapter(items) { viewModel.selectChannel(it) }
    }

    private fun finishWithSuccess(channelCode: ChannelCode) {
        val result = Intent()
        // The caller reads the chosen ChannelCode under this key.
        result.putExtra("otp_resend_channel", channelCode)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun observeLiveData() {
        observe(viewModel.resendOptions, ::displayResendOptionsList)

        observe(viewModel.updatedResendOptions, ::updateResendOptionsList)

        observeFinishEvent(viewModel)

        observe(viewModel.channelSelectionEvent, ::finishWithSuccess)
    }

    private fun injectDependencies() {
        OtpComponent.create(this).inject(this)
    }

    private fun setupViews() {
        setTheme(stylesConfig.themeResId)
        binding = ActivityResendOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.resendOtpButton.setOnDebounceClickListener { viewModel.confirmChannelSelection() }
    }

    private fun updateResendOptionsList(items: List<ResendOtpItem>) {
        // The cast relies on displayResendOptionsList having already set this adapter, so an
        // update arriving before the first full list would fail here.
        val adapter = binding.resendOptionsRecyclerView.adapter as ResendOtpOptionsAdapter
        adapter.updateItems(items)
    }

    override fun onBackPressed() = viewModel.onNavigateBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the injected fields, including the one
        // returned by visibleActivityFeatures, are already set when the base class runs.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setupViews()
        // The observers are in place before setOtpInfo below produces the first option list.
        observeLiveData()

        withRequiredExtras(arrayOf(EXTRA_OTP_INFO)) {
            val otpInfo = it.getSerializable(EXTRA_OTP_INFO) as OtpInfo
            viewModel.setOtpInfo(otpInfo)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled the same way as the back button.
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
