/*
 * Long sentinel of -1 that serves as the invalid account ID.
 */
package co.fentetia.atlas.lps.core.domain.model

const val INVALID_ACCOUNT_ID = -1L
