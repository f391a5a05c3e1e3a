/*
 * Builds the intent for the KYC-rejected-without-retry activity and packs a fixed icon, title and
 * description into a single extra.
 */
package co.fentetia.atlas.navigation

import android.content.Context
import android.content.Intent
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.atlas.talakyc.presentation.rejected.mvvm.KycRejectedWithoutRetryActivity
import mx.com.tala.R

/**
 * Launches a screen to inform the user they had their KYC rejected without retry.
 */
object KycRejectedWithoutRetryScreen : ActivityScreen {
    private const val BUNDLE_KEY_FOR_CONTENT = "BUNDLE_KEY_FOR_CONTENT"

    /**
     * Resolves the title and description through the given context on each call, so they follow
     * that context's resources and locale. The whole content travels under BUNDLE_KEY_FOR_CONTENT.
     */
    fun createIntent(context: Context): Intent {
        val content = InformationalScreenContent(
                iconResId = R.drawable.ic_information,
                title = context.getString(R.string.kyc_rejected_without_retry_title),
                description = context.getString(R.string.kyc_rejected_without_retry_description)
        )

        return Intent(context, KycRejectedWithoutRetryActivity::class.java).apply {
            putExtra(BUNDLE_KEY_FOR_CONTENT, content)
        }
    }
}
