@file:JvmName("BindingsKt")

package co.fentetia.dagger

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

/**
 * Walks this context and each ContextWrapper base, then the application context; the first
 * matching binding wins.
 */
fun <T> Context.findBindings(bindingsType: Class<T>): T {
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

/** The component of [componentType] that the activity's contexts hold: its bindings under the name that the screens call. */
fun <T> componentFor(activity: Context, componentType: Class<T>): T = activity.findBindings(componentType)

fun <T> Fragment.findBindings(bindingsType: Class<T>): T {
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
fun <T> Sequence<Any?>.findInstanceOrNull(clazz: Class<T>): T? =
    filterIsInstance<DaggerComponentOwner>()
        .map { it.daggerComponent.value }
        .flatMap { if (it is Collection<*>) it else listOf(it) }
        .filter { clazz.isInstance(it) }
        .map { clazz.cast(it) }
        .firstOrNull()

inline fun <reified T> Context.findBindings(): T = findBindings(T::class.java)

inline fun <reified T> Fragment.findBindings(): T = findBindings(T::class.java)

inline fun <reified T> Fragment.dependenciesOf(): T = findBindings(T::class.java)

@JvmName("findBindingsOf")
inline fun <reified T> findBindings(context: Context): T = context.findBindings(T::class.java)

@JvmName("findBindingsIn")
fun <T> findBindings(context: Context, bindingsType: Class<T>): T = context.findBindings(bindingsType)

@JvmName("findBindingsInFragment")
fun <T> findBindings(fragment: Fragment, bindingsType: Class<T>): T = fragment.findBindings(bindingsType)

// The fragment forms under the name that the fragments call.
@JvmName("findBindingsForFragment")
fun <T> findBindingsInFragment(fragment: Fragment, bindingsType: Class<T>): T = fragment.findBindings(bindingsType)

@JvmName("findBindingsOfFragment")
fun <T> Fragment.findBindingsInFragment(bindingsType: Class<T>): T = findBindings(bindingsType)

@JvmName("findBindingsForFragmentOf")
inline fun <reified T> findBindingsInFragment(fragment: Fragment): T = fragment.findBindings(T::class.java)

@JvmName("findBindingsOfFragmentOf")
inline fun <reified T> Fragment.findBindingsInFragment(): T = findBindings(T::class.java)

// The context form under the name that the activities call.
inline fun <reified T> Context.findParentBindings(): T = findBindings(T::class.java)

/** [findBindings] under the name that the cash-out dialogs call. */
fun <T> getBindings(fragment: Fragment, bindingsType: Class<T>): T = fragment.findBindings(bindingsType)

/** [findBindings] under the name that the cash-out channel options screen calls. */
fun <T> Context.bindings(bindingsType: Class<T>): T = findBindings(bindingsType)

/** [findBindings] with the context passed in, as the bank selection calls it. */
@JvmName("bindingsOf")
fun <T> bindings(context: Context, bindingsType: Class<T>): T = context.findBindings(bindingsType)

/** [findBindings] under the name that the manual KYC screens call for their components' parent. */
fun <T> Context.bindParent(bindingsType: Class<T>): T = findBindings(bindingsType)
