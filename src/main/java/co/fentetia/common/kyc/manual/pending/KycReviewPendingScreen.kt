package co.fentetia.common.kyc.manual.pending

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.com.tala.R

/** The review-pending screen (in no file; written from its activity's call): its message, close and the notifications' switch-on. */
@Composable
internal fun KycReviewPendingScreen(onCloseClick: () -> Unit, onEnableNotificationsClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.kyc_review_pending_title))
        Text(stringResource(R.string.kyc_review_pending_description))
        Button(onClick = onEnableNotificationsClick) { Text(stringResource(R.string.kyc_review_pending_enable_notifications)) }
    }
}
