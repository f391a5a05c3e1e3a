/*
 * Classifies user input as a valid CLABE, a valid debit card or invalid, and each valid case names
 * the field it fills.
 */
package co.fentetia.atlas.cashout.confirmdetails.domain

sealed class InputType {
  sealed class Valid : InputType() {
    abstract val fieldName: String

    object Clabe : Valid() {
      override val fieldName: String
        get() = "clabe"
    }

    object DebitCard : Valid() {
      override val fieldName: String
        get() = "debitCardNumber"
    }
  }

  object Invalid : InputType()
}
