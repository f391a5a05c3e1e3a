/*
 * Sealed, serializable base for engagement screen types, each tied to one navigation id resource.
 */
package co.fentetia.engagement.engine.presentation.utils

import androidx.annotation.IdRes

import java.io.Serializable

sealed class EngagementEngineFragmentType(@IdRes val fragmentNavId: Int) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -104
    }
}
