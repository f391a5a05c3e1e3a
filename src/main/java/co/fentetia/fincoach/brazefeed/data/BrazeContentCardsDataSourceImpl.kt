package co.fentetia.fincoach.brazefeed.data

import com.braze.models.cards.Card
import com.braze.g
import com.braze.n.d
import com.braze.n.e
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import m.b.a
import m.b.h_2
import m.b.i_2

class BrazeContentCardsDataSourceImpl @Inject constructor(
    private val braze: g
) : BaseViewModel {

    override fun fetchContentCards(): h_2<List<Card>> {
        // Shared holder lets the cleanup callback reach the subscriber created later inside the
        // emitter lambda; it stays null until that lambda runs.
        val brazeSubscriber: Ref.ObjectRef<e<d>?> = Ref.ObjectRef()
        return h_2
            .f(
                { emitter: i_2<List<Card>> ->
                    val brazeCardsSubscriber: e<d> =
                        createSubscriber { remoteCards: List<Card> ->
                            emitter.c(
                                remoteCards
                            )
                        }
                    // Stored before being handed to braze, so cleanup can find it.
                    brazeSubscriber.element = brazeCardsSubscriber
                    unregisterSubscriber(brazeCardsSubscriber)
                },
                a.LATEST
            )
            .j { removeListener(brazeSubscriber.element) }
    }

    private fun createSubscriber(action: (List<Card>) -> Unit): e<d> {
        return e { cardEvent ->
            action(cardEvent.a());
        }
    }

    private fun unregisterSubscriber(brazeCardsSubscriber: e<d>) {
        braze.e(brazeCardsSubscriber)
        braze.a(false)
    }

    private fun removeListener(brazeCardsSubscriber: e<d>?) {
        // Nothing to remove if the emitter lambda never ran.
        if (brazeCardsSubscriber == null) return
        braze.d(brazeCardsSubscriber, d::class.java)
    }
}
