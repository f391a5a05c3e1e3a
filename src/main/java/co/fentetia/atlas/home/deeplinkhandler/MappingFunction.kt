package co.fentetia.atlas.home.deeplinkhandler

import io.reactivex.functions.Function

// Rx mapper backed by a Kotlin function; mode 0 is the referral post-disbursal mapping,
// any other mode applies the function directly.
internal class MappingFunction(val function: (Any?) -> Any?, val mode: Int) : Function<Any?, Any?> {
    /**
     * Mode 0 requires a ReferralPostDisbursalModel input and hands the function a Pair of title
     * and subTitle, not the model.
     */
    override fun apply(it: Any?): Any? {
        return when (mode) {
            0 -> with(it as ReferralPostDisbursalModel) { function(title to subTitle) }
            else -> function(it)
        }
    }
}
