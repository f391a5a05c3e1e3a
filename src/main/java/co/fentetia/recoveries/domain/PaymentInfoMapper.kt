/*
 * Declares a member-less interface in the recoveries domain package.
 */
package co.fentetia.recoveries.domain

interface PaymentInfoMapper
