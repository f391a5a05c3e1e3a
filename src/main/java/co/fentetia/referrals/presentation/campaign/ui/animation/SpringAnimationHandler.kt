/*
 * Builds and immediately starts spring animations on a View's alpha, translationX or scaleX.
 * Stiffness and damping come from a SpringCategory, and an optional callback runs when the spring
 * ends. The View extensions fix the property and defaults, then pass everything to createSpring.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation

import co.fentetia.referrals.presentation.campaign.SpringCategory
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

fun createSpring(
    view: View,
    property: FloatPropertyCompat<View>,
    finalPosition: Float,
    startValue: Float?,
    category: SpringCategory,
    action: (() -> Unit)?
) = SpringAnimation(view, property, finalPosition).apply {
    // Without a start value, the spring begins from the property's current value.
    startValue?.let { setStartValue(it) }
    spring.style(category = category)
    // start throws unless it is called on the main thread.
    start()

    // A null action adds no end listener. addEndListener skips a listener that is already there.
    action?.let { addEndListener(AnimationActionAdapter(it)) }
}

/**
 * LOW, for example, gives stiffness 200 and damping 0.75, a slow spring with a slight overshoot.
 * HIGH at 0.2 bounces most. Any other category gets 50 and 1.0, which settles without overshoot.
 */
private fun SpringForce.style(category: SpringCategory) = apply {
    stiffness = (
        when (category) {
            SpringCategory.HIGH -> 10000f
            SpringCategory.MEDIUM -> 1500f
            SpringCategory.LOW -> 200f
            else -> 50f
        }
    )
    dampingRatio = (
        when (category) {
            SpringCategory.HIGH -> 0.2f
            SpringCategory.MEDIUM -> 0.5f
            SpringCategory.LOW -> 0.75f
            else -> 1.0f
        }
    )
}

/**
 * Always uses a MEDIUM spring, starting from the current alpha.
 */
fun View.animateAlphaOut(action: (() -> Unit)? = null) = createSpring(
    this,
    DynamicAnimation.ALPHA,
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
    DynamicAnimation.TRANSLATION_X,
    value,
    startValue,
    category,
    action
)

/**
 * Animates scaleX only.
 */
fun View.animateScale(
    value: Float,
    startValue: Float?,
    category: SpringCategory,
    action: (() -> Unit)? = null
) = createSpring(
    this,
    DynamicAnimation.SCALE_X,
    value,
    startValue,
    category,
    action
)

/**
 * Takes no end callback.
 */
fun View.animateAlphaIn(
    startValue: Float? = null,
    category: SpringCategory = SpringCategory.MEDIUM
) =
    createSpring(this, DynamicAnimation.ALPHA, AlphaAnimation.VISIBLE.alpha, startValue, category, null)
