/*
 * Supplies a WhatsAppSubscriptionDataSource with a no-argument constructor and no members of its
 * own.
 */
package co.fentetia.atlas.cashout.loansending

import co.fentetia.messaging.whatsapp.data.WhatsAppSubscriptionDataSource

class StubWhatsAppSubscriptionDataSource() : WhatsAppSubscriptionDataSource
