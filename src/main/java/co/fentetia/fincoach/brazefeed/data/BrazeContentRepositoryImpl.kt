package co.fentetia.fincoach.brazefeed.data

import brazecontent.BrazeContentRepository
import co.fentetia.fincoach.brazefeed.domain.BrazeContent
import com.braze.models.cards.Card
import z80.h_2
import javax.inject.Inject

class BrazeContentRepositoryImpl @Inject constructor(
        private val dataSource: BrazeContentDataSource
) : BrazeContentRepository {

    override fun fetchBrazeContent(): h_2<BrazeContent> {
        return dataSource.fetchBrazeContent()
                .r { cards -> cards.toBrazeContent() }
    }

    private fun List<Card>.toBrazeContent(): BrazeContent {
        // An empty list maps to Empty, so Data always holds at least one card.
        return if (this.isNotEmpty()) BrazeContent.Data(this) else BrazeContent.Empty()
    }
}
