package co.fentetia.ecp.experiencecontrolplatform

import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

/**
 * The experience control platform's flag reader, which the experiment providers of several parts
 * call and no file held. A flag's value is the treatment that the Split client assigns to the flag's
 * remote name; the Split client (the type of TalaSplitClient's client) is in no file and not in the
 * build, so no treatment is ever assigned, and each flag reads as the fallback that its caller
 * passes, as the ECP answers for Split's "control".
 */
object Ecp {
    @Suppress("UNUSED_PARAMETER")
    fun <F : Flag<*, *>> getFlag(flagClass: Class<F>, params: Params?, fallback: F): F = fallback
}
