package co.fentetia.wallet.banktransfer.utils

// Default no-op callback for formatted text changes.
internal object WalletPriceFormattingTextWatcherCallback : (String) -> Unit {
    /**
     * The formatted string is discarded; supply another callback to react to it.
     */
    override fun invoke(it: String) {
    }
}
