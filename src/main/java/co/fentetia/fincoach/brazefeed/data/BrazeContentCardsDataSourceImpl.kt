/*
 * Exposes Braze content card updates as an RxJava Flowable of card lists. Subscribing registers a
 * Braze subscriber that forwards each update's full card list, then requests a refresh. The
 * subscriber is held in a ref so that cancelling the stream unregisters it. The stream never
 * completes on its own.
 */
package co.fentetia.fincoach.brazefeed.data

import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class BrazeContentCardsDataSourceImpl @Inject constructor(
    private val braze: Braze
) : BrazeContentDataSource {

    override fun fetchContentCards(): Flowable<List<Card>> {
        // Mutable holder that lets doOnCancel, built outside the create lambda, reach the
        // subscriber made inside it.
        val brazeSubscriber: Ref.ObjectRef<IEventSubscriber<ContentCardsUpdatedEvent>?> = Ref.ObjectRef()
        // LATEST keeps only the newest card list when downstream lags and drops the older ones.
        return Flowable
            .create(
                { emitter: FlowableEmitter<List<Card>> ->
                    val brazeCardsSubscriber: IEventSubscriber<ContentCardsUpdatedEvent> =
                        createSubscriber { remoteCards: List<Card> ->
                            emitter.onNext(
                                remoteCards
                            )
                        }
                    brazeSubscriber.element = brazeCardsSubscriber
                    // Subscribes before requesting a refresh, so the refreshed cards can reach
                    // this subscriber.
                    unregisterSubscriber(brazeCardsSubscriber)
                },
                BackpressureStrategy.LATEST
            )
            .doOnCancel { removeListener(brazeSubscriber.element) }
    }

    private fun createSubscriber(action: (List<Card>) -> Unit): IEventSubscriber<ContentCardsUpdatedEvent> {
        return IEventSubscriber { cardEvent ->
            action(cardEvent.allCards);
        }
    }

    private fun unregisterSubscriber(brazeCardsSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>) {
        braze.subscribeToContentCardsUpdates(brazeCardsSubscriber)
        braze.requestContentCardsRefresh()
    }

    private fun removeListener(brazeCardsSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>?) {
        // The ref is still null if cancellation happens before the create lambda runs, so there is
        // nothing to remove.
        if (brazeCardsSubscriber == null) return
        braze.removeSingleSubscription(brazeCardsSubscriber, ContentCardsUpdatedEvent::class.java)
    }
}
