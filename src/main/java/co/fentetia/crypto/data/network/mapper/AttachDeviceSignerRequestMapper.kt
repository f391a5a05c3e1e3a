/*
 * Declares AttachDeviceSignerRequestMapper, an empty class with no members or supertype.
 */
package co.fentetia.crypto.data.network.mapper

class AttachDeviceSignerRequestMapper
