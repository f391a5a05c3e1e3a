package co.fentetia.referrals.presentation.campaign.ui.animation

import co.fentetia.referrals.presentation.campaign.SpringCategory
import android.view.View
import b8.c_2
import b8.h_2
import b8.i_2

fun createSpring(
    view: View,
    property: c_2<View>,
    finalPosition: Float,
    startValue: Float?,
    category: SpringCategory,
    action: (() -> Unit)?
) = h_2(view, property).apply {
    m = null
    n = Float.MAX_VALUE
    o = false
    m = i_2(finalPosition)
    // Without startValue, the spring starts from the property's current value.
    startValue?.let {
        this.b = it
        c = true
    }
    m.style(category = category)
    e()

    // A null action adds no end listener. The contains check avoids adding an equal listener
    // twice.
    action?.let {
        val endListener = EndActionListener(it)
        if (!k.contains(endListener)) {
            k.add(endListener)
        }
    }
}

/**
 * Higher categories spring stiffer and with less damping. Any other category gets the softest
 * setting: stiffness 50 and damping ratio 1.0, which does not overshoot.
 */
private fun i_2.style(category: SpringCategory) = apply {
    // stiffness
    b(
        when (category) {
            SpringCategory.HIGH -> 10000f
            SpringCategory.MEDIUM -> 1500f
            SpringCategory.LOW -> 200f
            else -> 50f
        }
    )
    // damping ratio
    a(
        when (category) {
            SpringCategory.HIGH -> 0.2f
            SpringCategory.MEDIUM -> 0.5f
            SpringCategory.LOW -> 0.75f
            else -> 1.0f
        }
    )
}

fun View.animateAlphaOut(action: (() -> Unit)? = null) = createSpring(
    this,
    h_2.w,
    AlphaAnimation.INVISIBLE.alpha,
    null,
    SpringCategory.MEDIUM,
    action
)

fun View.animateTranslation(
    value: Float,
    startValue: Float? = null,
    category: SpringCategory,
    action: (() -> Unit)? = null
) = createSpring(
    this,
    h_2.p,
    value,
    startValue,
    category,
    action
)

fun View.animateScale(
    value: Float,
    startValue: Float?,
    category: SpringCategory,
    action: (() -> Unit)? = null
) = createSpring(
    this,
    h_2.q,
    value,
    startValue,
    category,
    action
)

/**
 * Takes no end action, so a fade-in never triggers a follow-up step.
 */
fun View.animateAlphaIn(
    startValue: Float? = null,
    category: SpringCategory = SpringCategory.MEDIUM
) =
    createSpring(this, h_2.w, AlphaAnimation.VISIBLE.alpha, startValue, category, null)
