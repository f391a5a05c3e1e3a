/*
 * Shows the Google Play services error dialog, hosted by this activity, for an error code that the
 * launching intent supplies in its extras.
 */
package co.fentetia.atlas.errorhandling.playservices.presentation.mvp

import android.os.Bundle
import base.DependencyProvider
import co.fentetia.common.utilities.ExtraDataProvider
import com.google.android.gms.common.GoogleApiAvailability

class RecoverPlayServicesActivity : DependencyProvider() {

    companion object {
        /**
         * Key under which callers must put the Play services error code as an Int extra.
         */
        private const val EXTRA_ERROR_CODE = "EXTRA_ERROR_CODE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is requested only from inside the withRequiredExtras block, after
        // super.onCreate has run; it passes request code 1000 and no cancel listener.
        ExtraDataProvider.withRequiredExtras(this, arrayOf(EXTRA_ERROR_CODE)) {
            GoogleApiAvailability.getInstance().showErrorDialogFragment(
                this,
                it.getInt(EXTRA_ERROR_CODE),
                /*requestCode */1000, /* onCancelListener*/null
            )
        }
    }
}
