package co.fentetia.injection.kyc

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.dagger.findBindings
import co.fentetia.kyc.selectid.presentation.KycSelectIdActivity

/**
 * The ID type selection screen's component (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [create] gets it from the app graph for the screen and the launcher that
 * opens the ID number screen.
 */
interface KycSelectIdComponent {
    fun inject(activity: KycSelectIdActivity)

    fun interface Factory {
        fun create(activity: KycSelectIdActivity, inputIdLauncher: ActivityResultLauncher<Intent>): KycSelectIdComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun kycSelectIdComponentFactory(): Factory
    }

    companion object {
        fun create(activity: KycSelectIdActivity, inputIdLauncher: ActivityResultLauncher<Intent>): KycSelectIdComponent =
            activity.findBindings<ParentBindings>().kycSelectIdComponentFactory().create(activity, inputIdLauncher)
    }
}
