/*
 * Shows an OTP resend countdown that counts whole seconds down from a starting value, then swaps
 * to a tappable resend prompt. Each change of the remaining time restarts a keyed effect that
 * waits a second and decrements it, and arriving at zero calls onComplete. Tapping the prompt
 * resets the count and calls onResentClick.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import kotlinx.coroutines.delay
import mx.com.tala.R

@Composable
fun OtpCountdownTimer(
  initialSeconds: Int,
  onComplete: () -> Unit,
  onResentClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Remembered without a key, so a new initialSeconds is only picked up on a resend tap.
  var remainingTime by remember {
    mutableIntStateOf(initialSeconds)
  }

  val timeDone by remember {
    derivedStateOf {
      remainingTime == 0
    }
  }

  // Ticks once per second until the countdown reaches zero.
  LaunchedEffect(key1 = remainingTime) {
    // A start of zero calls onComplete at once.
    if (remainingTime <= 0) {
      onComplete()
      return@LaunchedEffect
    }
    delay(1000L)
    remainingTime--
  }

  // For example, 75 seconds gives "01:15".
  val time =
    "%02d:%02d".format(remainingTime / 60, remainingTime % 60)
  val resendText =
    if (timeDone)
      stringResource(R.string.auth_otp_resend_code_ph)
    else {
      stringResource(R.string.otp_resend_text, time)
    }
  Box(modifier = modifier) {
    TalaText.Text(
      text = resendText,
      modifier = if (timeDone) Modifier
        .clickable {
          // Changing the key restarts the ticking effect.
          remainingTime = initialSeconds
          onResentClick()
        } else Modifier,
      color = TalaTextColor.PrimaryClickable,
      textAlign = TextAlign.Center,
    )
  }
}


@Composable
@Preview
fun PreviewCountdownTimer() {
  OtpCountdownTimer(
    initialSeconds = 60,
    onComplete = { },
    onResentClick = {}
  )
}
