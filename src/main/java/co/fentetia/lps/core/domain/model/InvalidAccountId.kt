/*
 * Top-level Long constant, -1, used as a sentinel for an account id that is not valid.
 */
package co.fentetia.lps.core.domain.model

const val INVALID_ACCOUNT_ID = -1L
