/*
 * Holds a loan card's root view group and exposes each child widget as a property, so binders can
 * read and write widgets by name. Each property looks up its view by id only when it is first
 * read, and reuses that result afterwards. The holder does no binding itself.
 */
package co.fentetia.legacy.cards.loan

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import co.fentetia.legacy.app.ViewIds

class LoanCardViewHolder(private val rootView: ViewGroup) {
    val noInternetError: View by id(ViewIds.noInternetError)
    val oopsError: View by id(ViewIds.oopsError)
    val contentContainer: View by id(ViewIds.contentContainer)
    val loanStatusLayout: LinearLayout by id(ViewIds.loanStatusLayout)
    val titleView: TextView by id(ViewIds.titleView)
    val loanStatusTitleView: TextView by id(ViewIds.loanStatusTitleView)
    val descriptionView: TextView by id(ViewIds.descriptionView)
    val statusImage: ImageView by id(ViewIds.statusImage)
    val amountDueView: TextView by id(ViewIds.amountDueView)
    val dueDateView: TextView by id(ViewIds.dueDateView)
    val cardBackground: FrameLayout by id(ViewIds.cardBackground)
    val buttonsBar: LinearLayout by id(ViewIds.buttonsBar)
    val leftButton: Button by id(ViewIds.leftButton)
    val rightButton: Button by id(ViewIds.rightButton)
    val loanDescriptionIcon: ImageView by id(ViewIds.loanDescriptionIcon)

    /**
     * Builds the lazy delegate behind each property: the findViewById lookup against rootView runs
     * once, on the first read.
     */
    private fun <T: View> id(@IdRes viewId: Int): Lazy<T> = lazy { rootView.findViewById<T>(viewId) as T }
}
