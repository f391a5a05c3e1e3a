/*
 * Second subclass of the shared select-ID activity; it overrides only onCreate, calls the base
 * version there, and declares an empty companion object.
 */
package co.fentetia.common.kyc.manual.selectid.presentation.redesign

import android.os.Bundle
import co.fentetia.common.kyc.manual.selectid.presentation.BaseKycSelectIdActivity

class KycRedesignSelectIdActivity: BaseKycSelectIdActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }

    companion object
}
