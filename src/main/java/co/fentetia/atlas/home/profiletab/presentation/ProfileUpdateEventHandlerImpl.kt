/*
 * Turns profile update events into UI actions on the current activity: it either shows a
 * cancelable message dialog drawn with Compose, with tracked buttons and an optional help center
 * link, or it starts the phone number update screen. All collaborators come in through the
 * constructor, and the class is bound at activity scope. The dialog path needs the activity to be
 * both a SavedStateRegistryOwner and a LifecycleOwner so Compose can run inside a plain Dialog.
 * The phone number path starts the screen from the activity held by the navigator implementation.
 */
package co.fentetia.atlas.home.profiletab.presentation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.home.profiletab.presentation.analytics.UserProfileAmplitudeAnalyticsImpl
import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent
import co.fentetia.atlas.userprofile.presentation.ProfileUpdateEventHandler
import co.fentetia.atlas.userprofile.presentation.analytics.UserProfileAmplitudeAnalytics
import co.fentetia.components.loading.TalaDialog
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.LinkUIState
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import co.fentetia.m3.theme.models.text
import co.fentetia.navigation.presentation.PhoneNumberUpdateNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ProfileUpdateEventHandlerImpl @Inject constructor(
  private val activity: Activity,
  private val phoneNumberUpdateNavigator: PhoneNumberUpdateNavigator,
  private val helpCenterNavigator: HelpCenterNavigator,
  private val analytics: UserProfileAmplitudeAnalytics,
) : ProfileUpdateEventHandler {

  override fun handleEvent(event: ProfileUpdateEvent) {
    when (event) {
      is ProfileUpdateEvent.ShowSorryDialog -> {
        val dialogImage = event.image
        val dialogTitle = event.title
        val dialogDescription = event.description
        val dialogButtonText = event.buttonText
        val clickableText = event.clickableText

        val dialog = Dialog(activity)

        // This check runs before the view is built because a Compose view inside a Dialog window
        // finds no saved state owner unless one is set on it. If it throws, the Dialog has been
        // created but is never shown.
        if (activity !is SavedStateRegistryOwner) throw IllegalStateException("Activity must implement SavedStateRegistryOwner")

        // Tapping outside or pressing back closes the dialog without running the button callbacks.
        // In that case no click is tracked and the view tree owners stay attached.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        val view = ComposeView(activity).apply {
          // Both owners are set before setContent so the composition can look them up from the
          // view tree once the view is attached.
          setViewTreeSavedStateRegistryOwner(activity)
          // The activity is cast here rather than checked, so an activity that is not a
          // LifecycleOwner fails with a cast error at this line.
          setViewTreeLifecycleOwner(activity as LifecycleOwner)
          setContent {
            TalaTheme {
              val description = TextWithLinkUIState(
                fullText = dialogDescription,
                textStyle = TalaTextStyle.Body1,
                textColor = TalaTextColor.Primary,
                linksList = if (clickableText.text.isNotEmpty())
                  listOf(
                    LinkUIState.Callback(
                      tag = clickableText.text,
                      linkText = clickableText,
                      onClick = {
                        (analytics as UserProfileAmplitudeAnalyticsImpl)
                          .trackRestrictionCtaClick(AmplitudeEvents.Click.Value.ContactUs)
                        helpCenterNavigator.openHelpCenter()
                      },
                      textStyle = TalaTextStyle.Subheader1,
                      textColor = TalaTextColor.PrimaryClickable,
                      shouldUnderline = true,
                    ),
                  )
                else
                  listOf(),
              )

              // The confirm button and the cross each record a different click value, then detach
              // the owners and dismiss the dialog.
              TalaDialog.Message(
                image = dialogImage,
                title = dialogTitle,
                message = description,
                buttonText = dialogButtonText,
                buttonAction = {
                  (analytics as UserProfileAmplitudeAnalyticsImpl)
                    .trackRestrictionCtaClick(AmplitudeEvents.Click.Value.Confirm)
                  this@apply.setViewTreeSavedStateRegistryOwner(null)
                  this@apply.setViewTreeLifecycleOwner(null)
                  dialog.dismiss()
                },
                onCrossClick = {
                  (analytics as UserProfileAmplitudeAnalyticsImpl)
                    .trackRestrictionCtaClick(AmplitudeEvents.Click.Value.Close)
                  this@apply.setViewTreeSavedStateRegistryOwner(null)
                  this@apply.setViewTreeLifecycleOwner(null)
                  dialog.dismiss()
                },
              )
            }
          }
        }

        dialog.setContentView(view)
        dialog.show()
      }

      is ProfileUpdateEvent.StartAuthenticatedPhoneNumberUpdateFlow -> {
        // The intent is built on the navigator's activity, not the one injected here, and that
        // same activity starts it.
        val navigatorActivity = (phoneNumberUpdateNavigator as PhoneNumberUpdateNavigatorImpl).activity
        val intent = Intent(navigatorActivity, PhoneNumberUpdateActivity::class.java)
        // These extras mark the launch as coming from the authenticated flow and carry the event's
        // profile update id.
        intent.putExtra("from_authenticated_flow", true)
        intent.putExtra("profile_update_id", event.profileUpdateId)
        navigatorActivity.startActivity(intent)
      }
    }
  }
}
