/*
 * Home card hooks in which both a start and an update request just call refreshContent.
 */
package co.fentetia.wallet.common.mvp

interface BaseHomeCardContract {

    fun refreshContent()

    fun onStart() {
        refreshContent()
    }

    fun onContentUpdateRequested() {
        refreshContent()
    }
}
