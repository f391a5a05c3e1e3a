package co.fentetia.atlas.card.delegate

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card delegates run their work in the card's scope and keep their subscriptions in the card's
 * disposable, so that both end with the card.
 */
@RunWith(RobolectricTestRunner::class)
class BaseCardDelegateTest {

    private class CardDelegate : BaseCardDelegate()

    @Test
    fun launchedWorkAndAddedSubscriptionsEndWithTheCard() {
        val delegate = CardDelegate()
        val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
        delegate.coroutineScope = scope
        delegate.compositeDisposable = CompositeDisposable()

        var started = false
        val job = delegate.launch {
            started = true
            awaitCancellation()
        }
        val subscription = Disposables.empty()
        assertTrue(delegate.addDisposable(subscription))

        assertTrue(started)
        assertTrue(job.isActive)
        assertFalse(subscription.isDisposed)

        scope.cancel()
        delegate.compositeDisposable.dispose()

        assertTrue(job.isCancelled)
        assertTrue(subscription.isDisposed)
    }
}
