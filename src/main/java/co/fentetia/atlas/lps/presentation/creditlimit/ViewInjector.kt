package co.fentetia.atlas.lps.presentation.creditlimit

import co.fentetia.dagger.findBindings

/**
 * Injects the credit-limit-changed dialog (no file held it; written from the dialog's call): the
 * app graph, found from the dialog, gives it its view model factory.
 */
object ViewInjector {

    /** What the app graph offers the dialog. */
    interface ParentBindings {
        fun lpsCreditLimitChangedInjector(): Injector
    }

    fun interface Injector {
        fun inject(dialog: LpsCreditLimitChangedDialogFragment)
    }

    fun inject(dialog: LpsCreditLimitChangedDialogFragment) =
        dialog.findBindings<ParentBindings>().lpsCreditLimitChangedInjector().inject(dialog)
}
