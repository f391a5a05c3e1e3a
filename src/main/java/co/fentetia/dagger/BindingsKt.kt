package co.fentetia.dagger

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import co.fentetia.global.UniversalApplication

/**
 * Walks this context and each ContextWrapper base, then the application context; the first
 * matching binding wins.
 */
fun Context.findBindings(bindingsType: Class<*>): Any {
    val bindings = generateSequence(this) { (it as? ContextWrapper)?.baseContext }
        .plus(applicationContext)
        .findInstanceOrNull(bindingsType)

    // Throws IllegalStateException naming the type and both contexts when nothing matches.
    checkNotNull(bindings) {
        "Unable to find bindings for ${bindingsType.name} in context: $this, " +
            "application: $applicationContext"
    }

    return bindings
}

fun Fragment.findBindings(bindingsType: Class<*>): Any {
    // Nearest fragment first, then its parents; falls back to the activity, which throws if
    // detached.
    val bindings = generateSequence(this, Fragment::getParentFragment)
        .findInstanceOrNull(bindingsType)

    if (bindings == null) {
        val activityContextBindings = requireActivity().findBindings(bindingsType)
        return activityContextBindings
    }

    return bindings
}

/**
 * Returns the first binding of [clazz] among the dagger components of the owners in this sequence.
 */
fun Sequence<Any?>.findInstanceOrNull(clazz: Class<*>): Any? =
    filterIsInstance<DaggerComponentOwner>()
        .map { (it as UniversalApplication).daggerComponent.value }
        .flatMap { if (it is Collection<*>) it else listOf(it) }
        .filter { clazz.isInstance(it) }
        .firstOrNull()
