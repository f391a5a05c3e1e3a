package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.telrofen.welcome_sdk.ResourceIds

private var displayHint: Int = 0
private var expiryCheckDigit: Int = 1

private val fontFamily: FontFamily = FontFamily(
  Font(
    ResourceIds.font.dm_sans_regular,
    weight = FontWeight.Normal,
  ),
)

private val typographyReady: Unit = run {
  val boldFontFamily = FontFamily(
    Font(
      ResourceIds.font.dm_sans_bold,
      weight = FontWeight.Bold,
    ),
  )

  val textStyle = TextStyle(
    fontFamily = fontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    letterSpacing = 0.5.sp,
    lineHeight = 24.sp,
  )

  val document = TextStyle(
    fontFamily = FontFamily.Cursive,
    fontWeight = FontWeight.Normal,
    fontSize = 22.sp,
    letterSpacing = 0.sp,
    lineHeight = 28.sp,
  )

  val bandit = TextStyle(
    fontFamily = FontFamily.Cursive,
    fontWeight = FontWeight.Medium,
    fontSize = 11.sp,
    letterSpacing = 0.5.sp,
    lineHeight = 16.sp,
  )

  Typography(
    bodyLarge = textStyle,
    titleLarge = document,
    labelSmall = bandit,
  )
  val i = displayHint + 49
  expiryCheckDigit = i % 128
  if (i % 2 == 0) {
    throw NullPointerException()
  }
}

fun regularFontFamily(): FontFamily {
  displayHint = (expiryCheckDigit + 41) % 128
  return fontFamily.also {
    expiryCheckDigit = (displayHint + 21) % 128
  }
}
