/*
 * Identifies a scene by its runtime class together with its key. Two distinct SceneState instances
 * with the same class and key therefore compare equal and hash alike, so they share one entry in
 * hashed collections.
 */
package app.scene

import app.navigation.SceneState
import kotlin.reflect.KClass

/**
 * A light wrapper around [SceneState] that can be used as a transition
 * override key.
 */
internal class AnimatedSceneKey(scene: SceneState) {
    val sceneClass: KClass<out SceneState> = scene::class
    val sceneKey: Any = scene.key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimatedSceneKey) return false
        if (sceneClass != other.sceneClass) return false
        if (sceneKey != other.sceneKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sceneClass.hashCode()
        result = 31 * result + sceneKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnimatedSceneKey(clazz=$sceneClass, key=$sceneKey)"
    }
}
