/*
 * Shows a pending-KYC screen built from a KycPendingActivityData passed as an intent extra.
 * createIntent stores the data under KYC_PENDING_EXTRA. onStart reads it back and passes it, with
 * this activity, to presenter.start. render receives a KycPendingUi and the button choice, fills
 * the views and wires the clicks. The main button, the close icon and the system back press all
 * lead to presenter.goBackToHome.
 */
package co.fentetia.legacy.kyc.pendingkyc.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.onExtrasExist
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dagger.KycPendingComponent
import co.fentetia.legacy.kyc.pendingkyc.domain.KycPendingActivityData
import co.fentetia.legacy.kyc.pendingkyc.presentation.models.KycPendingUi
import javax.inject.Inject

class KycPendingActivity : StatesDelegationActivity(),
    BaseViewModel {

    companion object {
        private const val KYC_PENDING_EXTRA = "kyc_pending_extra"

        @JvmStatic
        fun createIntent(
            context: Context,
            data: KycPendingActivityData
        ) = Intent(context, KycPendingActivity::class.java)
            .apply {
                putExtra(KYC_PENDING_EXTRA, data)
            }
    }

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var presenter: InstructionsView

    @Inject
    lateinit var stylesConfig: StylesConfig

    override fun render(
        ui: KycPendingUi,
        button: KycPendingActivityData.Button
    ) {
        // setImageResource and getString take resource IDs, so ui.iconName and ui.buttonName must
        // be resource IDs, not text.
        findViewById<ImageView>(ViewIds.IV_IMAGE).setImageResource(ui.iconName)
        findViewById<TextView>(ViewIds.TV_TITLE).text = ui.title
        findViewById<TextView>(ViewIds.TV_DESCRIPTION).text = ui.message
        findViewById<Button>(ViewIds.BUTTON).text = getString(ui.buttonName)

        // BACK_TO_HOME is the only Button value, so the main button always gets this listener.
        when (button) {
            KycPendingActivityData.Button.BACK_TO_HOME -> findViewById<Button>(ViewIds.BUTTON).setOnClickListener {
                onBackToHomeClick(it)
            }
        }

        findViewById<ImageView>(ViewIds.BACK_BUTTON).setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun provideVisibleActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    private fun onBackToHomeClick(view: View) = presenter.goBackToHome()

    private fun onCloseClick(view: View) = presenter.goBackToHome()

    private fun injectDependencies() {
        KycPendingComponent.create(this).inject(this)
    }

    override fun onBackPressed() {
        presenter.goBackToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so stylesConfig and the other lateinit fields are set before
        // anything below reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so that the inflated layout uses it.
        setTheme(stylesConfig.themeResId)
        setContentView(LayoutIds.activity_kyc_pending)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, so the presenter is started again each time the activity
        // becomes visible. The cast throws if the stored value is not a KycPendingActivityData.
        onExtrasExist(KYC_PENDING_EXTRA) { extras ->
            presenter.start(
                this,
                extras.getSerializable(KYC_PENDING_EXTRA) as KycPendingActivityData
            )
        }
    }
}
