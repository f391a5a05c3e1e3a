package co.fentetia.commonkycsdk.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaTheme

/**
 * Each preview wraps one shared sample in TalaTheme with the same background and 700dp height, so
 * the four variants render side by side.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF2F4F6, heightDp = 700)
@Composable
private fun KeKycOverviewPreview() = TalaTheme {
    overviewWithLearnMorePreview()
}

@Preview(showBackground = true, backgroundColor = 0xFFF2F4F6, heightDp = 700)
@Composable
private fun LatamKycOverviewPreview() = TalaTheme {
    overviewPreview()
}

@Preview(showBackground = true, backgroundColor = 0xFFF2F4F6, heightDp = 700)
@Composable
private fun InKycOverviewPreview() = TalaTheme {
    overviewWithPrivacyPreview()
}

@Preview(showBackground = true, backgroundColor = 0xFFF2F4F6, heightDp = 700)
@Composable
private fun PhKycOverviewPreview() = TalaTheme {
    overviewWithPrivacyTitlePreview()
}
