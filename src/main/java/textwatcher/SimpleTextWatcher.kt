package textwatcher

/** The watcher that does nothing until a callback is overridden, under the name that the wallet and KYC screens use. */
typealias SimpleTextWatcher = co.fentetia.utils.ui.SilentTextWatcher
