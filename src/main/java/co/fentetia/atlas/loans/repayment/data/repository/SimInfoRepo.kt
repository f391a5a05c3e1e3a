/*
 * Declares no members, so callers holding this type can invoke nothing on it.
 */
package co.fentetia.atlas.loans.repayment.data.repository

interface SimInfoRepo
