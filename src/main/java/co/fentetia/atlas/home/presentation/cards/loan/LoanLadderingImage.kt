/*
 * Defines an amount image block that is always clickable and forwards each click to the listener's
 * onImageClick.
 */
package co.fentetia.atlas.home.presentation.cards.loan

class LoanLadderingImage(imageResId: Int, listener: LadderingImageListener) : LoanCardView.CardBlock.LoanAmountImageBlock(
    imageResId = imageResId,
    clickListener = { listener.onImageClick() },
    clickable = true
) {
  interface LadderingImageListener {
    fun onImageClick()
  }
}
