/*
 * Shows a loan claiming details card whose title, footer and list of fields come from an
 * asynchronous request. Construction inflates the layout and then calls refresh, which starts a
 * task that reports back through returnData. returnData extracts the response data from the JSON,
 * maps it with Gson to a LoanClaimingDetails model and binds it to the views. If extraction fails,
 * the card logs the error and hides itself.
 */
package co.fentetia.legacy.cards

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cardviews.BaseCardView
import co.fentetia.legacy.model.LoanClaimingDetails
import co.fentetia.legacy.network.response.JsonResponseDataExtractor
import co.fentetia.legacy.utilities.Logger
import json.GsonProvider
import org.json.JSONObject

/**
 * Used both as the key passed to startAsyncTask and as the prefix of the logged error message.
 */
private const val CARD_TYPE = "LoanClaimingDetailsCard"

@SuppressLint("ViewConstructor")
class LoanClaimingDetailsCard(activity: AppCompatActivity) : BaseCardView(activity),
    BaseCardView.ContentCallback {

    /**
     * The layout must be inflated before refresh, because the result is bound through findViewById
     * on the inflated views.
     */
    init {
        initComponent()
        refresh()
    }

    override fun onClick(v: View?) {
        // no-op - no click action
    }

    override fun initComponent() {
        LayoutInflater.from(activity).inflate(LayoutIds.loan_claiming_details, this)
    }

    override fun refresh() = startAsyncTask(this, CARD_TYPE)

    override fun returnData(jsonObject: JSONObject) {

        val responseObject = JsonResponseDataExtractor.extract(jsonObject.toString())

        // A null extraction result hides the whole card (GONE) rather than leaving an empty card
        // on screen.
        if (responseObject == null) {
            Logger.logThrowable(IllegalArgumentException("$CARD_TYPE: error in JsonObject"))
            visibility = View.GONE
            return
        }

        val paymentDetails = GsonProvider.getGson().fromJson(responseObject.toString(),
                LoanClaimingDetails::class.java)

        populateViews(paymentDetails)
    }

    private fun populateViews(cardModel: LoanClaimingDetails) {
        val titleView = findViewById<TextView>(ViewIds.loan_claiming_details_title)!!
        titleView.text = cardModel.title

        val footerView = findViewById<TextView>(ViewIds.loan_claiming_details_footer)!!
        footerView.text = cardModel.footer

        val itemsContainer = findViewById<RecyclerView>(
            ViewIds.loan_claiming_details_items)!!
        // A new adapter is set on each call, so a repeated refresh replaces the whole list.
        itemsContainer.adapter = LoanClaimingDetailsAdapter(cardModel.displayFields)
    }
}
