package textwatcher

/** The watcher that does nothing until a callback is overridden, under the name that the wallet payment's amount uses. */
typealias AmountTextWatcher = co.fentetia.utils.ui.SilentTextWatcher
