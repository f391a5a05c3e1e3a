/*
 * Turns each batch of content cards from the data source into BrazeContent: a non-empty list
 * becomes Data holding those cards and an empty list becomes Empty, so callers never receive Data
 * without cards.
 */
package co.fentetia.fincoach.brazefeed.data

import brazecontent.BrazeContentRepository
import co.fentetia.fincoach.brazefeed.domain.BrazeContent
import com.braze.models.cards.Card
import io.reactivex.Flowable
import javax.inject.Inject

class BrazeContentRepositoryImpl @Inject constructor(
        private val dataSource: BrazeContentDataSource
) : BrazeContentRepository {

    override fun fetchBrazeContent(): Flowable<BrazeContent> {
        return dataSource.fetchContentCards()
                .map { cards -> cards.toBrazeContent() }
    }

    private fun List<Card>.toBrazeContent(): BrazeContent {
        return if (this.isNotEmpty()) BrazeContent.Data(this) else BrazeContent.Empty()
    }
}
