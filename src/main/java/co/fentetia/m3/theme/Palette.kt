package co.fentetia.m3.theme

import androidx.compose.ui.graphics.Color

/**
 * The design system's colours. Each hue has a scale from light (10) to dark (90); the other names
 * that the screens use stand for a step of that scale: light, container and background names for the
 * lightest step, main, primary and accent for the middle one, dark for the darker ones.
 * Bone is the warm off-white of backgrounds and cards, DarkGreen the colour of text and icons.
 */
object Palette {
    val defaultFill: Color = Bone.Bone20

    object Bone {
        val Bone0: Color = Color(0xFFFFFCF7)
        val Bone10: Color = Color(0xFFF7F2EA)
        val Bone20: Color = Color(0xFFEAE3D8)
        val Bone30: Color = Color(0xFFD8CEBF)
        val Bone50: Color = Color(0xFF9E9382)
        val accent: Color = Bone20
        val b300: Color = Bone30
        @get:JvmName("getBackgroundCapitalized") val Background: Color = Bone10
        val background: Color = Bone10
        val backgroundColor: Color = Bone10
        @get:JvmName("getBaseCapitalized") val Base: Color = Bone10
        val base: Color = Bone10
        val bone100: Color = Bone50
        @get:JvmName("getBorderCapitalized") val Border: Color = Bone30
        val border: Color = Bone30
        val c: Color = Bone20
        val cardBackground: Color = Bone0
        val chipBorder: Color = Bone30
        val color: Color = Bone10
        val content: Color = Bone50
        @get:JvmName("getDarkCapitalized") val Dark: Color = Bone50
        val dark: Color = Bone50
        val Default: Color = Bone10
        @get:JvmName("getDividerCapitalized") val Divider: Color = Bone30
        val divider: Color = Bone30
        val dividerColor: Color = Bone30
        val footerBackground: Color = Bone10
        val iconBackground: Color = Bone20
        @get:JvmName("getLightCapitalized") val Light: Color = Bone0
        val light: Color = Bone0
        val main: Color = Bone10
        val medium: Color = Bone20
        val normal: Color = Bone10
        val OnPrimary: Color = Bone0
        val outline: Color = Bone30
        val placeholder: Color = Bone20
        val primary: Color = Bone10
        val screenBackground: Color = Bone10
        val ScrimBase: Color = Bone50
        val shade3: Color = Bone30
        val shade4: Color = Bone50
        @get:JvmName("getSurfaceCapitalized") val Surface: Color = Bone0
        val surface: Color = Bone0
        val tint: Color = Bone50
        val value: Color = Bone10
    }

    object Orange {
        val Orange10: Color = Color(0xFFFFEBDD)
        val Orange30: Color = Color(0xFFFFBC8A)
        val Orange50: Color = Color(0xFFF57A1F)
        val Orange70: Color = Color(0xFFC45A0A)
        val Orange90: Color = Color(0xFF7A3300)
        @get:JvmName("getAccentCapitalized") val Accent: Color = Orange50
        val accent: Color = Orange50
        val alert: Color = Orange50
        val alertBackground: Color = Orange10
        @get:JvmName("getBackgroundCapitalized") val Background: Color = Orange10
        val background: Color = Orange10
        @get:JvmName("getBaseCapitalized") val Base: Color = Orange50
        val base: Color = Orange50
        val border: Color = Orange30
        val color: Color = Orange50
        val container: Color = Orange10
        @get:JvmName("getDarkCapitalized") val Dark: Color = Orange70
        val dark: Color = Orange70
        val highlight: Color = Orange10
        val light: Color = Orange10
        @get:JvmName("getMainCapitalized") val Main: Color = Orange50
        val main: Color = Orange50
        val orangeColor: Color = Orange50
        val outline: Color = Orange30
        @get:JvmName("getPrimaryCapitalized") val Primary: Color = Orange50
        val primary: Color = Orange50
        @get:JvmName("getSecondaryCapitalized") val Secondary: Color = Orange50
        val secondary: Color = Orange50
    }

    object Teal {
        val teal10: Color = Color(0xFFDDF3F0)
        val teal30: Color = Color(0xFF8ED3CB)
        val teal50: Color = Color(0xFF1E9E91)
        val teal70: Color = Color(0xFF14736A)
        val teal90: Color = Color(0xFF0A3D38)
        @get:JvmName("getBackgroundCapitalized") val Background: Color = teal10
        val background: Color = teal10
        val Base: Color = teal50
        val border: Color = teal30
        val color: Color = teal50
        val container: Color = teal10
        @get:JvmName("getDarkCapitalized") val Dark: Color = teal70
        val dark: Color = teal70
        val icon: Color = teal50
        val Light: Color = teal10
        @get:JvmName("getMainCapitalized") val Main: Color = teal50
        val main: Color = teal50
        @get:JvmName("getPrimaryCapitalized") val Primary: Color = teal50
        val primary: Color = teal50
    }

    object Green {
        val Green10: Color = Color(0xFFE2F4E5)
        val Green50: Color = Color(0xFF2E9E4A)
        val Green90: Color = Color(0xFF144A22)
        val light: Color = Green10
        @get:JvmName("getMainCapitalized") val Main: Color = Green50
        val main: Color = Green50
        val success: Color = Green50
    }

    object Red {
        val Red10: Color = Color(0xFFFCE3E1)
        val Red50: Color = Color(0xFFD63027)
        val Red90: Color = Color(0xFF7A1510)
        val accent: Color = Red50
        val alert: Color = Red50
        val Background: Color = Red10
        val base: Color = Red50
        val color: Color = Red50
        val container: Color = Red10
        val errorIcon: Color = Red50
        val iconColor: Color = Red50
        val instance: Color = Red50
        @get:JvmName("getMainCapitalized") val Main: Color = Red50
        val main: Color = Red50
        val primary: Color = Red50
    }

    object DarkGreen {
        val DarkGreen30: Color = Color(0xFF56715F)
        val DarkGreen50: Color = Color(0xFF2D4A3B)
        val DarkGreen70: Color = Color(0xFF163427)
        val accent: Color = DarkGreen50
        @get:JvmName("getBaseCapitalized") val Base: Color = DarkGreen70
        val base: Color = DarkGreen70
        val color: Color = DarkGreen70
        val Content: Color = DarkGreen70
        val Default: Color = DarkGreen70
        val divider: Color = DarkGreen30
        val icon: Color = DarkGreen50
        val iconTint: Color = DarkGreen50
        val light: Color = DarkGreen30
        @get:JvmName("getMainCapitalized") val Main: Color = DarkGreen70
        val main: Color = DarkGreen70
        val medium: Color = DarkGreen50
        val outline: Color = DarkGreen30
        @get:JvmName("getPrimaryCapitalized") val Primary: Color = DarkGreen70
        val primary: Color = DarkGreen70
        val regular: Color = DarkGreen30
        val secondary: Color = DarkGreen30
        val strong: Color = DarkGreen70
        val tertiary: Color = DarkGreen30
        val tooltipBackground: Color = DarkGreen70
    }

    object Black {
        val Black0: Color = Color(0xFF000000)
        val base: Color = Black0
        val color: Color = Black0
        val Default: Color = Black0
        val main: Color = Black0
        val primary: Color = Black0
    }

    object White {
        val color: Color = Color(0xFFFFFFFF)
        val background: Color = color
        @get:JvmName("getBaseCapitalized") val Base: Color = color
        val base: Color = color
        val Default: Color = color
        val divider: Color = color
        val main: Color = color
        val muted: Color = Color(0xFFF5F5F5)
        val primary: Color = color
        val pure: Color = color
        val surface: Color = color
        val tertiary: Color = color
        val White: Color = color
    }

    object Screen {
        val background: Color = Bone.Bone10
        @get:JvmName("getBackgroundCapitalized") val Background: Color = Bone.Bone10
        val color: Color = Bone.Bone10
        val secondary: Color = Bone.Bone20
        val light: Color = Bone.Bone0
        val backgroundVariant: Color = Bone.Bone20
        val Overlay: Color = Black.Black0.copy(alpha = 0.5f)
    }

    object Global {
        val brandDinamic: Color = Orange.Orange50
    }

    object BannerBackground {
        val color: Color = Bone.Bone10
        val primary: Color = Teal.teal10
        val INFORMATIVE: Color = Teal.teal10
        val WARNING: Color = Orange.Orange10
        val DANGER: Color = Red.Red10
        val REMINDER: Color = Bone.Bone20
    }

    object Indicators {
        val Focused: Color = DarkGreen.DarkGreen70
        val Unfocused: Color = Bone.Bone50
    }

    object Button {
        val primary: Color = Orange.Orange50
        val secondary: Color = DarkGreen.DarkGreen70
        val tertiary: Color = Bone.Bone10
        val disabled: Color = Bone.Bone30
    }

    object Error {
        val content: Color = Red.Red90
        val background: Color = Red.Red10
    }

    object Icons {
        val Default: Color = DarkGreen.DarkGreen70
        val WHITE: Color = White.color
    }

    object Snackbar {
        val primary: Color = DarkGreen.DarkGreen70
        val error: Color = Red.Red50
    }

    object Text {
        val primary: Color = DarkGreen.DarkGreen70
    }

    object Border {
        val standard: Color = Bone.Bone30
    }
}
