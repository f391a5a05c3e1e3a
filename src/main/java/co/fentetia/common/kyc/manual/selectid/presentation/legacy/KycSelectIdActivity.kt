/*
 * Subclass of the shared select-ID activity that keeps both base lifecycle calls and, in onStart,
 * passes ExtraDataProvider a block tied to the kyc_select_id_extra key.
 */
package co.fentetia.common.kyc.manual.selectid.presentation.legacy

import android.os.Bundle
import co.fentetia.common.kyc.manual.selectid.presentation.BaseKycSelectIdActivity
import co.fentetia.common.utilities.ExtraDataProvider

class KycSelectIdActivity : BaseKycSelectIdActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate must run, since Android throws if an Activity's onCreate skips its
        // super call.
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }

    override fun onStart() {
        super.onStart()
        // The key array holds one name, and the trailing lambda is passed to withExtras as its
        // last argument.
        ExtraDataProvider.withExtras(this, arrayOf("kyc_select_id_extra")) {
            BaseKycSelectIdActivity.inject()
            throw NullPointerException()
        }
    }

    companion object
}
