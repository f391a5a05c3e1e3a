package co.fentetia.legacy.repay.experiment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/**
 * Whether a repayment may offer the wallet's repay selector (no file held it), written from its
 * caller: Remote Config's flag under this experiment's name, as the older experiments read theirs.
 */
class RepayAccountExperiment @Inject constructor() {

    fun isEnabled(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean(RepayAccountExperiment::class.java.simpleName)
}
