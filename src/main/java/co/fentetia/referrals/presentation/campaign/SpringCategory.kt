/*
 * Declares four categories, HIGH through VERY_LOW, as a plain enum without fields.
 */
package co.fentetia.referrals.presentation.campaign

enum class SpringCategory { HIGH, MEDIUM, LOW, VERY_LOW }
