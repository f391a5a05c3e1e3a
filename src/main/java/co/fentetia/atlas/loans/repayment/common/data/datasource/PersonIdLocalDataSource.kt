/*
 * Supplies the stored person id as a Long.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

interface PersonIdLocalDataSource {
    fun getPersonId(): Long
}
