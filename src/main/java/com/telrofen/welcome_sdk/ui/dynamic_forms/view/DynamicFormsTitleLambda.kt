/*
 * Draws a form title in the theme's h2 style, then a 16 dp gap before the content that follows.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import i2.d_2

/**
 * The title is fixed when the object is built and is reused on every call.
 */
internal class DynamicFormsTitleLambda(
    private val title: String
) {

    @Composable
    fun d_2.renderTitle() {
        Text(text = title, style = IncodeTheme.typography.h2)
        Spacer(modifier = Modifier.height(16.dp))
    }
}
