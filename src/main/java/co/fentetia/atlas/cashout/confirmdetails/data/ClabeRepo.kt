/*
 * Memberless marker interface; DefaultClabeRepo implements it under AppScope.
 */
package co.fentetia.atlas.cashout.confirmdetails.data

interface ClabeRepo
