package co.fentetia.fincoach.brazefeed.data

import com.braze.models.cards.Card
import io.reactivex.Flowable

/** The user's Braze content cards, each time Braze updates them. */
interface BrazeContentDataSource {
    fun fetchContentCards(): Flowable<List<Card>>
}
