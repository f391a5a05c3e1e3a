/*
 * Declares an empty parser class with no members and no constructor parameters.
 */
package co.fentetia.atlas.zendesk.push

class ZendeskTicketPushNotificationParser
