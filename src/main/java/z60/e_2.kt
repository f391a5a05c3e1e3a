package z60

import timber.log.Timber

/** Timber's logging entry point under the renamed name that some presenters, analyzers and fetchers log through. */
object e_2 {
    /** Timber's forest of planted trees: `e_2.a.e(...)` logs as `Timber.e(...)` does. */
    @JvmField
    val a: Timber.Forest = Timber.Forest
}
