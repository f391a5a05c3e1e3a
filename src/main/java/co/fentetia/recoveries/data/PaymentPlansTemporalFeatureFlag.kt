/*
 * Defines a class with no members, so instances hold no state.
 */
package co.fentetia.recoveries.data

class PaymentPlansTemporalFeatureFlag {}
