package com.telrofen.welcome_sdk.commons.theme

import android.app.Activity
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import com.telrofen.welcome_sdk.R

object IncodeLegacyTheme {
    // Display styles keep the Material defaults.
    private val typography = androidx.compose.material3.Typography(
        headlineLarge = Typography.bold36,
        headlineMedium = Typography.bold25,
        headlineSmall = Typography.regular18,
        titleLarge = Typography.bold25,
        titleMedium = Typography.regular18,
        titleSmall = Typography.regular14,
        bodyLarge = Typography.regular16,
        bodyMedium = Typography.regular13,
        bodySmall = Typography.regular11,
        labelLarge = Typography.regular16,
        labelMedium = Typography.regular13,
        labelSmall = Typography.regular11,
    )

    val colorScheme: ColorScheme = lightColorScheme(
        primary = Color.black,
        secondary = Color.black,
        tertiary = Color.black,
        onSurface = Color.black,
        surfaceVariant = Color.white
    )

    // Applies the legacy colors and typography and tints the status bar with the primary color.
    @Composable
    fun Theme(content: @Composable () -> Unit) {
        val view = LocalView.current
        if (!view.isInEditMode) {
            SideEffect {
                val window = (view.context as Activity).window
                window.statusBarColor = colorScheme.primary.toArgb()
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
            }
        }

        MaterialTheme(
            colorScheme = colorScheme,
            typography = typography,
            content = content
        )
    }

    object Typography {
        private val regularFontFamily = FontFamily(Font(R.font.circular_std_book, FontWeight.Normal))
        private val boldFontFamily = FontFamily(Font(R.font.circular_std_bold, FontWeight.Bold))

        private val regular = TextStyle.Default.copy(
            color = Color.darkBlue,
            fontWeight = FontWeight.W400,
            fontFamily = regularFontFamily
        )

        private val bold = TextStyle.Default.copy(
            color = Color.darkBlue,
            fontWeight = FontWeight.W700,
            fontFamily = boldFontFamily
        )

        val bold36 = bold.copy(fontSize = 36.sp)
        val bold25 = bold.copy(fontSize = 25.sp)
        val regular18 = regular.copy(fontSize = 18.sp)
        val regular14 = regular.copy(fontSize = 14.sp)
        val regular20 = regular.copy(fontSize = 20.sp)
        val regular16 = regular.copy(fontSize = 16.sp)
        val regular13 = regular.copy(fontSize = 13.sp)
        val regular11 = regular.copy(fontSize = 11.sp)
        val bold16 = bold.copy(fontSize = 16.sp)
        val bold20 = bold.copy(fontSize = 20.sp)
        val bold16Variant = bold.copy(fontSize = 16.sp)

        init {
            TextStyle.Default.copy(
                color = Color.darkBlue,
                fontWeight = FontWeight.W700,
                fontFamily = boldFontFamily
            )
            TextStyle.Default.copy(
                color = Color.darkBlue,
                fontWeight = FontWeight.W700,
                fontFamily = boldFontFamily
            )
            bold.copy(fontSize = 40.sp)
            regular.copy(fontSize = 15.sp)
            regular.copy(fontSize = 20.sp)
            regular.copy(fontSize = 12.sp)
            bold.copy(fontSize = 18.sp)
            bold.copy(fontSize = 12.sp)
        }
    }

    object Color {
        val white = ComposeColor(4294967295L)
        val blue = ComposeColor(4278235901L)
        val darkBlue = ComposeColor(4280297021L)
        val black = ComposeColor(4278190080L)
        val darkGray = ComposeColor(4284704368L)
        val gray = ComposeColor(4288124823L)
        val lightGray = ComposeColor(4290559164L)
        val extraLightGray = ComposeColor(4293519851L)
        val red = ComposeColor(4294925423L)
        val green = ComposeColor(4279031202L)

        init {
            ComposeColor(2164260863L)
            ComposeColor(4280444632L)
            ComposeColor(4284963059L)
            ComposeColor(4281281873L)
            ComposeColor(2147483648L)
            ComposeColor(2147483648L)
            ComposeColor(2147483648L)
            ComposeColor(4292862970L)
            ComposeColor(4294572799L)
            ComposeColor(4294159164L)
            ComposeColor(2148324770L)
        }
    }
}
