package brazecontent

import co.fentetia.fincoach.brazefeed.domain.BrazeContent
import io.reactivex.Flowable

/** The Braze content cards for the hub's feed block, as they arrive. */
interface BrazeContentRepository {
    fun fetchBrazeContent(): Flowable<BrazeContent>
}
