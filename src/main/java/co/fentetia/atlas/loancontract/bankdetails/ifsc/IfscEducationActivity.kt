/*
 * Shows a help screen on finding an IFSC code, with each user action forwarded to
 * IfscEducationViewModel. Link taps in the two markup text views, the back button and the toolbar
 * home button all call the view model. The screen acts only on the navigation events that the view
 * model emits, which observeViewModel turns into activity calls. The search steps are built from
 * four string resources and given bullet spans before they are shown.
 */
package co.fentetia.atlas.loancontract.bankdetails.ifsc

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.markup.MarkupParserContract.SpanType
import co.fentetia.atlas.android.core.markup.MarkupTextView
import co.fentetia.atlas.android.core.markup.TalaMarkupLinksProcessor
import co.fentetia.common.mvvm.ext.observe
import databinding.ActivityIfscEducationBinding
import design.DrawableIds
import extensions.exhaustive
import strings.StringIds
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject
import mx.com.tala.R

/**
 * Educate about how to search for the ifsc code in google.
 */
class IfscEducationActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var zendeskLauncher: HelpCenterNavigator

    private lateinit var viewModel: IfscEducationViewModel

    private lateinit var binding: ActivityIfscEducationBinding
    private lateinit var gotoGoogle: MarkupTextView
    private lateinit var contactUs: MarkupTextView

    /**
     * Only the second lambda has a body; it gets the tapped link's SpanType and ignores anything
     * other than GOOGLE.
     */
    private val gotoGoogleClickHandler = TalaMarkupLinksProcessor.createLinkClickListener(
        { },
        {
            if (it == SpanType.GOOGLE) {
                viewModel.onGoogleLinkClick()
            }
        }
    )

    /**
     * Reacts only to IFSC_CONTACT_US spans, so other links in the contact section do nothing.
     */
    private val contactUsClickListener = TalaMarkupLinksProcessor.createLinkClickListener(
        { },
        {
            if (it == SpanType.IFSC_CONTACT_US) {
                viewModel.onContactUsClick()
            }
        }
    )

    /**
     * Back is sent to the view model instead of to super, so in this code the screen finishes only
     * when a Dismiss event arrives.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is reported through
        // onCancelClick, which is a different call from the one the back button makes.
        if (item.itemId == android.R.id.home) {
            viewModel.onCancelClick()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(DrawableIds.navigationBack)

        gotoGoogle = binding.gotoGoogleSection.description
        gotoGoogle.knownLinkClickListener = gotoGoogleClickHandler

        contactUs = binding.contactUsSection.description
        contactUs.knownLinkClickListener = contactUsClickListener

        // Each string is followed by a space and a newline, so every bullet's text starts on its
        // own line.
        val bulletedText = "${getText(StringIds.ifscBulletFirst)} \n${getText(StringIds.ifscBulletSecond)} \n${getText(StringIds.ifscBulletThird)} \n${getText(StringIds.ifscBulletFourth)}"
        val spannableStringBuilder = SpannableStringBuilder(bulletedText)

        addBullet(spannableStringBuilder, bulletedText, StringIds.ifscBulletFirst)
        addBullet(spannableStringBuilder, bulletedText, StringIds.ifscBulletSecond)
        addBullet(spannableStringBuilder, bulletedText, StringIds.ifscBulletThird)
        addBullet(spannableStringBuilder, bulletedText, StringIds.ifscBulletFourth)

        // The bulleted steps become the text of the Google section's description view.
        gotoGoogle.setText(spannableStringBuilder)
    }

    // Puts a bullet on the first character of the given line inside the combined text.
    private fun addBullet(spannableStringBuilder: SpannableStringBuilder, bulletedText: String, stringId: Int) {
        // Both offsets come from indexOf, so the one-character span sits on the first occurrence
        // of that string in the combined text; 30 is the gap width given to BulletSpan.
        spannableStringBuilder.setSpan(
            BulletSpan(30, Color.BLACK),
            bulletedText.indexOf(getText(stringId).toString()),
            bulletedText.indexOf(getText(stringId).toString()) + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // observeViewModel needs the view model, and setupViews needs the inflated binding, so
        // these calls must run in this order.
        setupViewModel()
        inflateBinding()
        setupViews()

        observeViewModel()
    }

    private fun setupViewModel() {
        // Injection fills factory and zendeskLauncher, so it must run before the factory is used
        // on the next line.
        IfscEducationComponent.create(this).inject(this)
        viewModel = ViewModelProvider(this, factory)[IfscEducationViewModel::class.java]
    }

    private fun inflateBinding() {
        binding = ActivityIfscEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun openUrl() {
        // The target URL comes from a string resource and is opened by whichever app handles
        // ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringIds.gotoGoogleUrl))))
    }

    private fun launchZendesk() {
        zendeskLauncher.openHelpCenter(null)
    }

    private fun observeViewModel() {

        // Dismiss finishes the activity, GoogleLink opens the search URL and ContactUs opens the
        // help center.
        observe(viewModel.navigation) {
            when(it) {
                IfscEducationViewModel.NavigationEvent.Dismiss -> finish()
                IfscEducationViewModel.NavigationEvent.GoogleLink -> openUrl()
                IfscEducationViewModel.NavigationEvent.ContactUs -> launchZendesk()
            }.exhaustive
        }
    }
}
