package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method
import kotlin.math.sign

@Composable
fun IncodeFooter(
  modifier: Modifier = Modifier
) {
  var encodedText: String = ""
  val complexValue = TypedValue.complexToFloat(0)
  decodeString(
      reverse = true, offset = 146
          .plus(if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1), rotation = 15.minus((ViewConfiguration.getEdgeSlop()).shr(16)), length = 16
          .minus(ViewConfiguration.getGlobalActionKeyTimeout().sign), encoded = encodedText, result = arrayOfNulls(
          1))
  decodeString(
      reverse = true, offset = TextUtils.getCapsMode("", 0, 0) + 121,
      rotation = (ViewConfiguration.getScrollBarSize() shr 8) + 3,
      length = TextUtils.indexOf("", "", 0, 0) + 51, encoded = "", result = arrayOfNulls(1))
  decodeString(
      reverse = false, offset = 125 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
      rotation = 33 - TextUtils.getTrimmedLength(""),
      length = TextUtils.lastIndexOf("", '0') + 57, encoded = "", result = arrayOfNulls(1))
  Row(
      modifier = modifier.wrapContentSize(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
  ) {
    decodeString(
        reverse = true, offset = 130 - View.combineMeasuredStates(0, 0),
        rotation = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9,
        length = TextUtils.lastIndexOf("", '0') + 25, encoded = "", result = arrayOfNulls(1))
    Image(
        painter = painterResource(R.drawable.onboard_sdk_cloud_checkmark),
        contentDescription = "",
        modifier = Modifier
        .semantics {
          invisibleToUser()
        }
    )
    Text(
        text = stringResource(R.string.onboard_sdk_id_document_selection_footer),
        modifier = Modifier
        .padding(
            horizontal = 4.dp
        )
        .semantics {
          invisibleToUser()
        },
        textAlign = TextAlign.Center,
        style = IncodeTheme.Typography.footerTextStyle()
    )
    Image(
        painter = painterResource(R.drawable.onboard_sdk_incode_logo),
        contentDescription = "",
        modifier = Modifier
        .height(14.dp)
        .offset(x = 0.dp, y = (-1).dp)
        .semantics {
          invisibleToUser()
        }
    )
  }
}

@Composable
@Preview
private fun PreviewIncodeFooter() {
  IncodeFooter()
}

// Decodes an obfuscated string and stores it in result[0].
private fun decodeString(
  reverse: Boolean,
  offset: Int,
  rotation: Int,
  length: Int,
  encoded: String?,
  result: Array<Any?>
) {
  val source: CharArray? = encoded?.toCharArray()
  val state = PermissionOpenSettingsScreenKt()
  var chars: CharArray = CharArray(length)
  state.index = 0
  while (state.index < length) {
    pendingIndex = (cursor + 7).rem(128)
    val position = state.index
    state.value = source!![position]
    val shifted: Char = (offset + state.value.code).toChar()
    chars[position] = shifted
    val key = charKey
    val decoded: Char = try {
      var method = ReflectionCache.methodCache.get(-876616931)
      if (method == null) {
        val decoderClass = ReflectionCache.resolveClass(
            Drawable.resolveOpacity(0, 0).toChar(),
            42 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (Process.myTid() shr 22) + 1927) as Class<*>
        val flag: Byte = -1
        val seed = (flag + 1).toByte()
        val nameHolder = arrayOfNulls<Any>(1)
        decodeBytes(flag.toShort(), seed, seed.toShort(), nameHolder)
        method = decoderClass.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
        ReflectionCache.methodCache.put(-876616931, method)
      }
      (method as Method).invoke(null, shifted.code, key) as Char
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    chars[position] = decoded
    try {
      var method = ReflectionCache.methodCache.get(1478894)
      if (method == null) {
        val stepClass = ReflectionCache.resolveClass(
            (KeyEvent.getModifierMetaStateMask().toByte() + 20018).toChar(),
            37 - View.combineMeasuredStates(0, 0),
            716 - AndroidCharacter.getMirror('0').code) as Class<*>
        val flag: Byte = -1
        val seed = (-flag).toByte()
        val nameHolder = arrayOfNulls<Any>(1)
        decodeBytes(flag.toShort(), seed, (seed - 1).toByte().toShort(), nameHolder)
        method = stepClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
        ReflectionCache.methodCache.put(1478894, method)
      }
      (method as Method).invoke(null, state, state)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
    pendingIndex = (cursor + 81).rem(128)
  }
  if (rotation > 0) {
    cursor = (pendingIndex + 9).rem(128)
    state.shift = rotation
    val copy: CharArray = CharArray(length)
    System.arraycopy(chars, 0, copy, 0, length)
    System.arraycopy(copy, 0, chars, length - (state.shift), state.shift)
    System.arraycopy(copy, state.shift, chars, 0, length - (state.shift))
  }
  if (reverse) {
    val reversed: CharArray = CharArray(length)
    state.index = 0
    while (state.index < length) {
      val counter = cursor + 57
      pendingIndex = counter.rem(128)
      if (counter.rem(2) != 0) {
        reversed[state.index] = chars[length shl state.index]
        try {
          var method = ReflectionCache.methodCache.get(1478894)
          if (method == null) {
            val stepClass = ReflectionCache.resolveClass(
                (20018 - Process.getElapsedCpuTime().sign).toChar(),
                KeyEvent.getDeadChar(0, 0) + 37,
                Color.red(0) + 668) as Class<*>
            val flag: Byte = -1
            val seed = (-flag).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeBytes(flag.toShort(), seed, (seed - 1).toByte().toShort(), nameHolder)
            method = stepClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(1478894, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      } else {
        reversed[state.index] = chars[length - state.index - 1]
        try {
          var method = ReflectionCache.methodCache.get(1478894)
          if (method == null) {
            val friction = ViewConfiguration.getScrollFriction()
            val stepClass = ReflectionCache.resolveClass(
                ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 20016).toChar(),
                37 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                668 - View.MeasureSpec.getMode(0)) as Class<*>
            val flag: Byte = -1
            val seed = (-flag).toByte()
            val nameHolder = arrayOfNulls<Any>(1)
            decodeBytes(flag.toShort(), seed, (seed - 1).toByte().toShort(), nameHolder)
            method = stepClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(1478894, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
    }
    chars = reversed
  }
  result[0] = String(chars)
}

private fun decodeBytes(
  start: Short,
  seed: Byte,
  count: Short,
  result: Array<Any?>
) {
  var position: Int = start + 4
  val last: Int = count * 2
  val source: ByteArray? = encodedStrings
  var current: Int = seed * 57 + 65
  val bytes: ByteArray = ByteArray(last + 1)
  var written: Int = 0
  if (source == null) {
    current = position + -current
  }
  while (true) {
    position++
    bytes[written] = current.toByte()
    if (written == last) {
      break
    }
    written++
    current += -source!![position]
  }
  result[0] = String(bytes, Charsets.ISO_8859_1)
}

private var `encodedStrings`: ByteArray? = byteArrayOf()

private var `stringKey`: Int = 179

private val charKey: Int = 24995364

private var `pendingIndex`: Int = 0

private var `cursor`: Int = 1
