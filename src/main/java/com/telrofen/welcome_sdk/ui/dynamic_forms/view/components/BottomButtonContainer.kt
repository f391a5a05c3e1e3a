package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.theme.IncodeButtonPrimary

@Composable
fun ColumnScope.BottomButtonContainer(
    isFinish: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    Divider(color = IncodeLegacyTheme.Color.divider)
    Spacer(Modifier.height(24.dp))
    IncodeButtonPrimary(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        text = stringResource(if (isFinish) R.string.onboard_sdk_btn_finish else R.string.onboard_sdk_btn_continue),
        enabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick
    )

    Spacer(Modifier.height(40.dp))
}

@Preview(showBackground = true)
@Composable
private fun Preview_BottomButtonContainer() {
    Column {
        Spacer(modifier = Modifier.height(40.dp))
        BottomButtonContainer(false, false, true, {})
    }
}
