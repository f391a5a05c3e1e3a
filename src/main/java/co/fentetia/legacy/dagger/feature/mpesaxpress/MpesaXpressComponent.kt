package co.fentetia.legacy.dagger.feature.mpesaxpress

import android.app.Activity
import co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.mvp.PaymentInstructionView
import co.fentetia.legacy.dagger.AppService
import dagger.BindsInstance

/**
 * The component that DaggerWrapper creates from these objects (no file held it). It declares no
 * injection target yet: the screens that inject through it are not in the build.
 */
interface MpesaXpressComponent {
    interface Factory {
        fun create(
            @BindsInstance view: PaymentInstructionView,
            @BindsInstance activity: Activity,
            appService: AppService
        ): MpesaXpressComponent
    }
}
