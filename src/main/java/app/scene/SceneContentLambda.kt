/*
 * Wraps a scene's content for an animated container. Each call derives a lifecycle state from the
 * transition and back stack, and stores the animated content scope into the shared scopeRef. It
 * then provides the lifecycle owner, the scope, the scene and the scene's looked-up value as
 * locals around the content built from ContentLambda(8, scene). Because scopeRef is written before
 * it is read, other holders of the same ref see the scope set by the latest call.
 */
package app.scene

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import app.animation.AnimatedContentScope
import app.composition.ComposableLambdas
import app.content.ContentLambda
import app.lifecycle.LifecycleLocals
import app.navigation.LocalScene
import app.navigation.LocalSceneValue
import app.navigation.SceneState
import app.runtime.LocalProviders
import app.runtime.ProvidedLocal
import app.runtime.RuntimeMarkers
import app.state.StateList
import app.transition.SceneTransition
import kotlin.jvm.internal.Ref

/**
 * Content of an animated scene that provides the scene's lifecycle owner,
 * its [AnimatedContentScope] and the [SceneState] to the scene's content.
 */
class SceneContentLambda(
    val transition: SceneTransition,
    val backStack: StateList,
    val scopeRef: Ref.ObjectRef<AnimatedContentScope?>,
    val sceneValues: Map<AnimatedSceneKey, *>,
) : (AnimatedContentScope, SceneState, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, scene: SceneState, composer: Composer, changed: Int) {
        RuntimeMarkers.root
        // The scene is resumed only once the transition has settled on it
        // and the back stack is empty.
        val lifecycleOwner = androidx.lifecycle.compose.b_2.a(
            if (transition.state.current() == transition.targetState.value && backStack.isEmpty()) {
                Lifecycle.State.RESUMED
            } else {
                Lifecycle.State.STARTED
            },
            composer,
        )
        // The scope is remembered on first composition at this call site. Later calls reuse that
        // remembered scope even if a different scope is passed in.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            composer.updateRememberedValue(scope)
            remembered = scope
        }
        scopeRef.element = remembered as AnimatedContentScope
        val lifecycleValue = LifecycleLocals.lifecycleOwner.provides(lifecycleOwner)
        val scopeLocal = LocalAnimatedContentScope
        val currentScope = scopeRef.element
            ?: throw UninitializedPropertyAccessException(
                "lateinit property animatedContentScope has not been initialized"
            )
        // The value for LocalSceneValue comes from sceneValues via a_2.n0 with the scene's
        // AnimatedSceneKey, so scenes of equal class and key get the same entry.
        LocalProviders.provide(
            arrayOf<ProvidedLocal>(
                lifecycleValue,
                scopeLocal.provides(currentScope),
                LocalScene.provides(scene),
                LocalSceneValue.provides(kotlin.collections.a_2.n0(AnimatedSceneKey(scene), sceneValues)),
            ),
            ComposableLambdas.create(-1734941436, ContentLambda(8, scene), composer),
            composer,
            56,
        )
    }
}
