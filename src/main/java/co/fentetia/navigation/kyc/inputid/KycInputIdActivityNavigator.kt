package co.fentetia.navigation.kyc.inputid

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.kyc.inputid.presentation.KycInputIdActivity
import co.fentetia.kyc.inputid.presentation.models.KycInputIdActivityData

/**
 * Opens the ID number screen for the chosen ID type (no file held it; written from the select ID presenter's call).
 */
interface KycInputIdActivityNavigator {
    fun navigateTo(data: KycInputIdActivityData)
}

/**
 * Starts the ID number screen through the select ID screen's launcher, which hands its confirmed ID back there.
 */
class KycInputIdActivityNavigatorImpl(
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<Intent>,
) : KycInputIdActivityNavigator {
    override fun navigateTo(data: KycInputIdActivityData) = launcher.launch(KycInputIdActivity.createIntent(activity, data))
}
