/*
 * Declares an interface with no members, serving only as a type.
 */
package co.fentetia.messaging.whatsapp.data

public interface WhatsAppSubscriptionDataSource
