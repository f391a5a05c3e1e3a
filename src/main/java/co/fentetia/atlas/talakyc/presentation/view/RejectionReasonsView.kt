/*
 * Layout that shows a scrollable list of rejection reason strings. Its binding inflates the child
 * views into this layout at construction. onFinishInflate then caches the list's RecyclerView and
 * sets the background drawable, and setRejectionList attaches a RejectionReasonsAdapter for the
 * given strings.
 */
package co.fentetia.atlas.talakyc.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.fentetia.kyc.common.R
import co.fentetia.kyc.common.databinding.LayoutRejectionReasonsBinding

class RejectionReasonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in onFinishInflate, so calling setRejectionList before inflation finishes
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rejectionReasonsList: RecyclerView

    private val binding: LayoutRejectionReasonsBinding =
        LayoutRejectionReasonsBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    override fun onFinishInflate() {
        super.onFinishInflate()
        rejectionReasonsList = binding.listRejectionReasons
        rootView.setBackgroundResource(R.drawable.bg_rejection_reasons)
    }

    fun setRejectionList(rejectionReasons: List<String>) {
        // Each call replaces the adapter with a new one, so earlier rows are dropped rather than
        // merged.
        rejectionReasonsList.adapter = RejectionReasonsAdapter(rejectionReasons)
        rejectionReasonsList.isNestedScrollingEnabled = true
    }
}
