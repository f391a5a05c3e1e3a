package app.scene

import androidx.compose.animation.ContentTransform
import app.animation.AnimatedContentTransitionScope
import app.navigation.SceneState

/**
 * The indexed transition wins over the alternate one, and the default applies only when neither
 * flag is set.
 */
class TransitionSelector(
    val useIndexed: Boolean,
    val scene: SceneState,
    val index: Int,
    val indexedTransition: (AnimatedContentTransitionScope, Int) -> ContentTransform,
    val useAlternate: Boolean,
    val alternateTransition: (AnimatedContentTransitionScope) -> ContentTransform,
    val defaultTransition: (AnimatedContentTransitionScope) -> ContentTransform,
) : (AnimatedContentTransitionScope) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope): ContentTransform {
        if (useIndexed) {
            // If the scene has a transition override, we need to
            // use that over any transitions provided by the
            // parent composable.
            val customTransition =
                scene.transitionOverrides()[SceneStateKeys.Indexed.toString()]
                    // The cast yields null when nothing is stored under the key or the value is
                    // not a two-argument function, so the parent's transition is used.
                    as? (AnimatedContentTransitionScope, Int) -> ContentTransform?

            customTransition?.invoke(scope, index)?.let { return it }
            // An override that returns null also falls back to the parent's transition.
            return indexedTransition(scope, index)
        }
        if (useAlternate) {
            // If the scene has a transition override, we need to
            // use that over any transitions provided by the
            // parent composable.
            val customTransition =
                scene.transitionOverrides()[SceneStateKeys.Alternate.toString()]
                    // This is the same lookup and fallback as above, with a one-argument override.
                    as? (AnimatedContentTransitionScope) -> ContentTransform?

            customTransition?.invoke(scope)?.let { return it }
            return alternateTransition(scope)
        }
        // If the scene has a transition override, we need to
        // use that over any transitions provided by the
        // parent composable.
        val customTransition =
            scene.transitionOverrides()[SceneStateKeys.Default.toString()]
                as? (AnimatedContentTransitionScope) -> ContentTransform?

        customTransition?.invoke(scope)?.let { return it }
        return defaultTransition(scope)
    }
}
