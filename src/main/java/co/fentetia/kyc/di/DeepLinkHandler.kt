package co.fentetia.kyc.di

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.dagger.findBindings
import co.fentetia.kyc.overview.presentation.KycOverviewActivity
import co.fentetia.kyc.overview.presentation.KycOverviewView

/**
 * The KYC overview's component (the first commit names it, in no file, and lacks its generated code; written by hand
 * as Dagger would build it): [create] gets it from the app graph for the screen, its view and the launcher that opens
 * the select ID and take review photo screens for their results.
 */
interface DeepLinkHandler {
    fun inject(activity: KycOverviewActivity)

    fun interface Factory {
        fun create(activity: KycOverviewActivity, view: KycOverviewView, launcher: ActivityResultLauncher<Intent>): DeepLinkHandler
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun kycOverviewComponentFactory(): Factory
    }

    companion object {
        fun create(activity: KycOverviewActivity, view: KycOverviewView, launcher: ActivityResultLauncher<Intent>): DeepLinkHandler =
            activity.findBindings<ParentBindings>().kycOverviewComponentFactory().create(activity, view, launcher)
    }
}
