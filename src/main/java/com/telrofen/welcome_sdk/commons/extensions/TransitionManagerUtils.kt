/*
 * Starts a delayed layout transition on a view group and runs a callback when it ends, but only if
 * the voice-over flag is true. The short overload supplies an AutoTransition and a default
 * callback that tells accessibility services the subtree content changed, then passes everything
 * to the full overload.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.Keep
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

@Keep
object TransitionManagerUtils {
    /**
     * JvmOverloads gives Java callers a variant without onEndCallback, and that variant uses the
     * accessibility notification as its default.
     */
    @JvmStatic
    @JvmOverloads
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        isAccessibilityVoiceOverActive: Boolean,
        onEndCallback: () -> Unit = {
            // Tell accessibility services that the subtree of the scene root changed
            sceneRoot.notifySubtreeAccessibilityStateChanged(
                sceneRoot,
                sceneRoot,
                AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE,
            )
        },
    ) = beginDelayedTransition(
        sceneRoot = sceneRoot,
        transition = AutoTransition(),
        isAccessibilityVoiceOverActive = isAccessibilityVoiceOverActive,
        onEndCallback = onEndCallback,
    )

    @JvmStatic
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        transition: Transition,
        isAccessibilityVoiceOverActive: Boolean,
        onEndCallback: () -> Unit,
    ) {
        // A new listener is added to the given transition on every call, so reusing one Transition
        // instance across calls fires the earlier callbacks as well. When the flag is false, the
        // transition ending does nothing.
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                if (isAccessibilityVoiceOverActive) {
                    onEndCallback()
                }
            }

            override fun onTransitionStart(transition: Transition) { /* nothing to do */ }
            override fun onTransitionCancel(transition: Transition) { /* nothing to do */ }
            override fun onTransitionPause(transition: Transition) { /* nothing to do */ }
            override fun onTransitionResume(transition: Transition) { /* nothing to do */ }
        })
        // Records the scene root's current state, so the next layout change under it animates with
        // the listener already attached.
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}
