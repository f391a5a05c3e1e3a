/*
 * Payload type with no fields, so Gson maps nothing from the body into it.
 */
package co.fentetia.legacy.referrer.tala.webapi.responses

class ReferredUser
