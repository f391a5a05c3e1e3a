package co.fentetia.view.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets up a listener for window insets changes on the given View. The listener gets the system
 * bars' insets and the whole window insets, and returns the insets to pass on.
 */
fun View.setInsetsListener(listener: (Insets, WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        listener(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()), windowInsets)
    }
}

/**
 * Applies window insets to the view as padding on the appropriate sides.
 */
fun View.applyInsets() {
    // Padding is replaced rather than added to. The insets are passed on unchanged.
    setInsetsListener { insets, compatInsets ->
        setPadding(
            insets.left,
            insets.top,
            insets.right,
            insets.bottom
        )
        compatInsets
    }
}

/** [applyInsets] under the name that the cash-out options screens call. */
fun View.applyWindowInsets() = applyInsets()

/** [applyInsets] with the view passed in, as the bank selection calls it. */
@JvmName("applyWindowInsetsTo")
fun applyWindowInsets(view: View) = view.applyInsets()

/**
 * Searches the fragments of this [FragmentManager], descending into child fragment managers,
 * for the [Fragment] whose view is or contains a view with the id of [view].
 */
private fun FragmentManager.findFragmentForView(view: View): Fragment? {
    // Fragments without a view are skipped.
    for (fragment in fragments) {
        val fView = fragment.view ?: continue
        when {
            fView == view -> return fragment
            // Matching is by id, so another fragment holding a view with the same id also matches.
            // Child fragments are searched first, so the deepest match wins.
            fView.findViewById<View>(view.id) != null -> {
                return fragment.childFragmentManager.findFragmentForView(view) ?: fragment
            }
        }
    }
    return null
}

fun Context.findActivity(): Activity? {
    var context: Context? = this
    // Unwraps ContextWrapper layers until an Activity is reached. A context that is neither yields
    // null.
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    return context as? Activity
}

fun View.findViewActivity() = context.findActivity()

/** This colour resource's colour, in the theme of [view]. */
fun Int.getViewColor(view: View): Int = androidx.core.content.ContextCompat.getColor(view.context, this)

/**
 * Finds the [Fragment] corresponding to this View, walking up the view hierarchy
 * until a fragment is found.
 */
internal fun FrameLayout.findFragmentForLayout(): Fragment? {
    var view: View? = this
    while (view != null) {
        val activity = findViewActivity() as? FragmentActivity
        // Throws IllegalStateException when the context does not lead to a FragmentActivity.
        val fragmentManager = checkNotNull(activity?.supportFragmentManager) {
            "Expected FragmentActivity but found null"
        }
        val fragment = fragmentManager.findFragmentForView(view)
        if (fragment != null) {
            return fragment
        } else {
            // The climb stops when the parent is not a View, as at the root of the window.
            val parent = view.parent
            view = if (parent is View) parent else null
        }
    }
    return null
}

/** Shows [text] in the view. */
fun android.widget.TextView.bindText(text: CharSequence?) {
    this.text = text
}

/** Sets visibility based on [visible] */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view when [visible] is true, otherwise makes it invisible */
fun View.setInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Resolves the value of a theme attribute for an Android View and returns its associated resource
 * id.
 */
fun resolveAttributeResourceId(@AttrRes attrId: Int, targetView: View): Int {
    val typedValue = TypedValue()
    // resourceId is 0 when the attribute resolves to a plain value rather than a resource.
    targetView.context.theme.resolveAttribute(attrId, typedValue, true)
    return typedValue.resourceId
}

fun View.setMargins(leftMargin: Int, topMargin: Int? = null) {
    // Views without margin params are left unchanged. A null topMargin keeps the current top
    // margin.
    if (layoutParams is MarginLayoutParams) {
        val params = layoutParams as MarginLayoutParams
        params.leftMargin = leftMargin
        if (topMargin != null) {
            params.topMargin = topMargin
        }
        layoutParams = params
    }
}

/**
 * Unlike findActivity, this throws IllegalArgumentException instead of returning null.
 */
fun Context.requireActivity(): Activity {
    val activity =
        findActivity()
            ?: throw IllegalArgumentException(
                "Not able to get Activity instance from context, should only be used from within an Activity's context"
            )
    return activity
}

/** Hides the system bars over [activity]'s window; a swipe shows them for a while. */
fun enterFullscreen(activity: Activity, view: View) {
    WindowCompat.getInsetsController(activity.window, view).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

/** Shows the system bars that [enterFullscreen] hid. */
fun exitFullscreen(activity: Activity, view: View) {
    WindowCompat.getInsetsController(activity.window, view).show(WindowInsetsCompat.Type.systemBars())
}
