/*
 * Screen that opens the KYC photo step. newIntent packs a KycIdImagesInfo extra, and onCreate
 * injects dependencies, builds the views and hands that info to the presenter. From then on, the
 * start button, the toolbar home item, the back press and successful activity results all go to
 * the presenter, which decides what happens next. The activity itself holds only the binding and
 * the injected objects.
 */
package co.fentetia.wallet.apply.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import co.fentetia.common.core.domain.models.KycIdImagesInfo
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.utilities.extractExtras
import co.fentetia.walletui.databinding.ActivityKycPhotosStartBinding
import co.fentetia.walletui.di.components.KycPhotosStartComponents
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

class KycPhotosStartActivity : StatesDelegationActivity(), KycPhotosStartView {

    companion object {

        fun newIntent(context: Context, kycIdImagesInfo: KycIdImagesInfo): Intent =
            Intent(context, KycPhotosStartActivity::class.java).apply {
                // This key must match the one read in onCreate, where the value is cast back to
                // KycIdImagesInfo with getSerializable.
                putExtra("ID_PHOTOS_INFO", kycIdImagesInfo)
            }
    }

    private lateinit var binding: ActivityKycPhotosStartBinding

    @Inject lateinit var stylesConfig: WalletStylesConfig
    @Inject lateinit var presenter: KycPhotosStartPresenter
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    override fun getVisibleActivityFeatures() = sessionTrackingVisibleActivityFeatures

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK reaches the presenter, and only the request code is passed, so the
        // returned data intent is dropped. Any other result code goes to the base class.
        when (resultCode) {
            Activity.RESULT_OK -> presenter.onActivityResult(requestCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * super is not called, so back does not finish the activity by itself; the presenter decides.
     */
    override fun onBackPressed() = presenter.onNavigateBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because setupViews reads stylesConfig and the click listener uses
        // presenter. Uninjected lateinit fields would throw when first read.
        injectDependencies()
        super.onCreate(savedInstanceState)

        setupViews()

        extractExtras("ID_PHOTOS_INFO") {
            presenter.setIdPhotosInfo(it.getSerializable("ID_PHOTOS_INFO") as KycIdImagesInfo)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.onNavigateBack()
                // Returning true marks home as handled, so the base class never sees it.
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun injectDependencies() {
        KycPhotosStartComponents.Factory.create(
                activity = this,
                statesDelegate = this
        ).inject(this)
    }

    private fun inflateBinding() {
        binding = ActivityKycPhotosStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        // The theme is set before inflation so the layout is inflated with that style.
        setTheme(stylesConfig.kycPhotosStartEndStyle)
        inflateBinding()

        setSupportActionBar(binding.toolbarLayout.includeToolbar)

        binding.startButton.setOnClickListener { presenter.onStartClicked() }
    }

}
