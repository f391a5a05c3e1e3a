/*
 * Action that refetches multidraw card data, discarding both its result and any error.
 */
package co.fentetia.atlas.lps.cards.delegate

class HandleMultidrawCardDataExceptionAction(private val impl: LpsCardDelegateImpl) : () -> Unit {
    override fun invoke() {
        with(impl) {
            addDisposable(fetchMultidrawCardData().subscribe({ }, { }))
        }
    }
}
