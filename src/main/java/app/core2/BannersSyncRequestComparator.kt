/*
 * Orders envelopes that hold banner sync requests so that those with more placement IDs sort
 * first.
 */
package app.core2

import java.util.Comparator

class BannersSyncRequestComparator : Comparator<RequestEnvelope> {
    override fun compare(o1: RequestEnvelope, o2: RequestEnvelope): Int =
        compareValues((o2.request as BannersSyncRequest).placementIds.size, (o1.request as BannersSyncRequest).placementIds.size)
}
