package co.fentetia.legacy.dagger.activity

import android.app.Activity
import android.content.Context
import co.fentetia.legacy.cards.community.presentation.mvp.CommunityCardContract
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it). It declares no
 * injection target yet: the screens that inject through it are not in the build.
 */
interface CommunityCardComponent {
    interface Factory {
        fun create(
            @BindsInstance activity: Activity,
            @BindsInstance context: Context,
            @BindsInstance view: CommunityCardContract.View
        ): CommunityCardComponent
    }
}
