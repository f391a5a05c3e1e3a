package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import android.view.View

/** Click listener shared by the adapter's buttons; [actionId] tells which button it serves. */
class HowToRepayClickListener(
    private val adapter: HowToRepayAdapter,
    private val actionId : Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only action 0 has an effect, forwarding to onContinueClicked. Any other id does nothing.
        when(actionId){
            0-> {
                adapter.callbacks.fragment.viewModel.onContinueClicked()
            }
            1-> {
            }
            else-> {
            }
        }
    }
}
