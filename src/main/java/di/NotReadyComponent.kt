package di

import android.content.Context
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyActivity
import co.fentetia.atlas.switchover.notready.presentation.mvp.AtlasNotReadyActivity.Companion.getSignInCredentials

/**
 * The "not ready" screen's graph under the name that its fragments reach it by (missing from the
 * first commit): the one of the activity that hosts them, for its credentials.
 */
object NotReadyComponent {
    fun from(context: Context): AtlasNotReadyComponent =
        (context as AtlasNotReadyActivity).let { AtlasNotReadyComponent.create(it, it.intent.getSignInCredentials()) }
}
