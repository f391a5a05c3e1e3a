/*
 * The text travels in validationErrorMessage, while the inherited message stays null.
 */
package co.fentetia.atlas.tiab.cashin.domain.exception

class ValidationException(
  val validationErrorMessage: String
) : Exception()
