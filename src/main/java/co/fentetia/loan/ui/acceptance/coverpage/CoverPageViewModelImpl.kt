/*
 * Fills the cover page rows in one pass. It reads the client's name from preferences, asks the
 * builder for each group, separates the groups with dividers, and ends with the contact rows and
 * the application number. Link taps in contact rows come back to one listener, which either opens
 * an email chooser or opens the link in a custom tab. Back navigation only fires the finish event.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.navigation.presentation.SendEmailNavigator
import co.fentetia.navigation.presentation.SendEmailNavigatorImpl
import co.fentetia.preferences.SecuritySettings
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R

class CoverPageViewModelImpl(
    private val rowsBuilder: CoverPageRowsBuilder,
    private val customTabsNavigator: CustomTabsNavigator,
    private val securitySettings: SecuritySettings,
    private val stringResourceResolver: StringResourceResolver,
    private val sendEmailNavigator: SendEmailNavigator
) : CoverPageViewModel() {
    /**
     * Exposes the private LiveData. The getter reads the backing field on each access, so
     * declaring it above rowsLiveData causes no initialization problem.
     */
    override val rows: MutableLiveData<List<CoverPageRow>>
        get() = rowsLiveData

    override val finishEvent: SingleLiveEvent<Any?> = SingleLiveEvent()

    private val rowsLiveData = MutableLiveData<List<CoverPageRow>>()

    override fun navigateBack() {
        // Any assignment, even null, notifies observers, and the value itself carries nothing.
        finishEvent.value = null
    }

    override fun buildCoverPageRows(loanTermsParams: LoanTermsParams, loanTermOffer: LoanTermOffer) {
        // The list is built locally and assigned once, so observers see one complete update.
        // LiveData's value must be set from the main thread.
        rowsLiveData.value = mutableListOf<CoverPageRow>().apply {
            // Requires securitySettings to be a SecuritySettingsImpl; any other implementation
            // throws ClassCastException here.
            val preferences = (securitySettings as SecuritySettingsImpl).preferences
            // Missing or blank parts are dropped, e.g. "A", null, "B" gives "A B", and if every
            // part is missing the name is empty.
            val clientName =
                listOf(
                    preferences.getString("first_name", null),
                    preferences.getString("last_name", null),
                    preferences.getString("maternal_last_name", null)
                )
                    .filterNotNull()
                    .filter(String::isNotBlank).joinToString(" ")

            addAll(rowsBuilder.getClientRows(clientName))
            add(CoverPageRow.Divider)
            addAll(rowsBuilder.getAmountRows(loanTermOffer))
            add(CoverPageRow.Divider)
            addAll(rowsBuilder.getTermRows(loanTermOffer))
            add(CoverPageRow.Divider)
            addAll(rowsBuilder.feesRows)
            add(CoverPageRow.Divider)
            addAll(rowsBuilder.insuranceRows)
            add(CoverPageRow.Divider)
            add(CoverPageRow.EntryEnquiry)
            add(CoverPageRow.Divider)

            // This is the link callback for both contact entries. The target "mail" opens an email
            // chooser addressed to the cover page email, and any other target is opened as a URL
            // in a custom tab.
            val onLinkClickListener = { link: String ->
                if (link == "mail") {
                    val recipients = arrayOf(stringResourceResolver.getString(R.string.cover_page_email))
                    // Requires the SendEmailNavigatorImpl type, whose context starts the chooser
                    // activity.
                    val navigator = sendEmailNavigator as SendEmailNavigatorImpl
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    navigator.context.startActivity(Intent.createChooser(intent, ""))
                } else
                    customTabsNavigator.open(link, false)
                Unit
            }

            addAll(rowsBuilder.getContactRows(onLinkClickListener))
            // The application number row ends the page and has no link callback.
            add(
                CoverPageRow.Entry(
                    title = stringResourceResolver.getString(R.string.cover_page_credit_number_label),
                    value = loanTermsParams.loanApplicationId.toString()
                )
            )
        }
    }
}
