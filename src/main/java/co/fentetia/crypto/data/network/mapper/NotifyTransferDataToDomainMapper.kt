/*
 * Declares NotifyTransferDataToDomainMapper, a class without members, constructor parameters or
 * supertype.
 */
package co.fentetia.crypto.data.network.mapper

class NotifyTransferDataToDomainMapper
