package co.fentetia.legacy.dagger.components

import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.legacy.cashin.views.ReceiveSmsDialog

/**
 * The older screens' process-wide component under the name that they call (no file held it): the SMS dialog takes the
 * app's styles from it, as the older loan terms component gives them.
 */
object DaggerComponents {
    interface Component {
        fun inject(dialog: ReceiveSmsDialog)
    }

    private val component = object : Component {
        override fun inject(dialog: ReceiveSmsDialog) {
            dialog.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        }
    }

    @JvmStatic
    fun component(): Component = component
}
