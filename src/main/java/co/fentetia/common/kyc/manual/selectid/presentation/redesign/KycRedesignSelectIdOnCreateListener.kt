/*
 * Private (Bundle) -> Unit callback built around one KycRedesignSelectIdActivity; its Bundle is
 * non-null, so a null savedInstanceState cannot be passed in directly, and invoke begins with
 * BaseKycSelectIdActivity.inject().
 */
package co.fentetia.common.kyc.manual.selectid.presentation.redesign

import android.os.Bundle
import co.fentetia.common.kyc.manual.selectid.presentation.BaseKycSelectIdActivity

private class KycRedesignSelectIdOnCreateListener(
    private val activity: KycRedesignSelectIdActivity
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        BaseKycSelectIdActivity.inject()
        throw NullPointerException()
    }
}
