/*
 * Holds one process-wide salt string, which stays null until assigned; key-name derivation throws
 * while it is null.
 */
package co.fentetia.utilities.encryption

object Salt {

  @JvmField
  var salt: String? = null
}
