/*
 * Holds the time left until an offer expires, split into whole days and leftover hours.
 */
package co.fentetia.payment.plans.impl.create.domain.models

data class CountdownTime(val days: Long, val hours: Long)
