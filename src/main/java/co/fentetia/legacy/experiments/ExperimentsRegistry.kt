package co.fentetia.legacy.experiments

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import experiments.variants.api.Variant
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * The variants assigned to this user's experiments (in no file of the first commit; written from
 * [co.fentetia.legacy.experiment.common.Experiment]'s call): Remote Config names the assigned variant
 * under the variant type's simple name; none while it names no variant of that type.
 */
class ExperimentsRegistry @Inject constructor() {
    fun <T : Variant> getAssignedVariant(variantType: KClass<out T>): T? {
        val assigned = FirebaseRemoteConfig.getInstance().getString(variantType.java.simpleName)
        return variantType.java.enumConstants?.firstOrNull { it.getName() == assigned }
    }
}
