package watchers

/** The watcher that does nothing until a callback is overridden, under the name that the M-Pesa send-to-someone screen uses. */
typealias PhoneNumberTextWatcher = co.fentetia.utils.ui.SilentTextWatcher
