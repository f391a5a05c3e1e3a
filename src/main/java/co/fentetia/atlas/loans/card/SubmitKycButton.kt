/*
 * Always-enabled button; each click fetches the listener from the provider, then calls
 * onSubmitKycClick.
 */
package co.fentetia.atlas.loans.card

class SubmitKycButton(
    text: String,
    listenerProvider: () -> OnSubmitKycClickListener
) : CardBlock.Button(
    text,
    true,
    {
        val listener = listenerProvider()
        listener.onSubmitKycClick()
    }
) {

    interface OnSubmitKycClickListener {
        fun onSubmitKycClick()
    }

}
