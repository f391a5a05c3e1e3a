/*
 * Scheduling contract for the promo code send, with or without a given WorkManager.
 */
package co.fentetia.atlas.referrals

import androidx.work.impl.WorkManagerImpl

interface ReferralPromoterPromoCodeSender {
    fun enqueueSendWorker(workManager: WorkManagerImpl)

    fun enqueuePromoCodeSend()
}
