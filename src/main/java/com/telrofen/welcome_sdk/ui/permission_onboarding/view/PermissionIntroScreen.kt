package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.pxToDp
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import java.lang.reflect.Method

// Table from which reflected method names are built.
private val methodNameTable: ByteArray? = byteArrayOf()

// Round keys used to decrypt embedded strings.
private val cipherKey: IntArray? = intArrayOf()

@Composable
internal fun PermissionIntroScreen(onEvent: (PermissionOnboardingEvent) -> Unit) {
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.background)
            .fillMaxSize()
            .padding(horizontal = 46.dp)
            .systemBarsPadding()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(id = R.string.onboard_sdk_permission_main_title),
            modifier = Modifier.padding(top = 70.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.title,
        )
        Text(
            text = stringResource(id = R.string.onboard_sdk_permission_camera_main_title_line2),
            modifier = Modifier.padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.title.copy(color = IncodeTheme.Color.accent),
        )
        Text(
            text = stringResource(id = R.string.onboard_sdk_permission_main_subtitle),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.subtitle,
        )
        Spacer(modifier = Modifier.height(46.dp))

        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            var state by remember { mutableStateOf(MockDialogLayoutDirections()) }

            MockedPermissionDialog(
                onDialogPositioned = { state = state.copy(dialogCoordinates = it) },
                onButtonPositioned = { state = state.copy(buttonCoordinates = it) },
                onEvent = onEvent
            )
            if (state.isReady) {
                val composition by rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.onboard_sdk_permission_circle_here)
                )

                val progress by animateLottieCompositionAsState(
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                )

                val circleCoordinates = state.circleCoordinates

                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .offset(
                            x = circleCoordinates.x.pxToDp(),
                            y = circleCoordinates.y.pxToDp()
                        )
                        .size(100.dp),
                    maintainOriginalImageBounds = true,
                    contentScale = ContentScale.Fit,
                    clipToCompositionBounds = true,
                )
            }
        }

        Spacer(modifier = Modifier.weight(1F))
        Text(
            text = stringResource(id = R.string.onboard_sdk_permission_main_note),
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = IncodeTheme.Typography.caption.copy(color = IncodeTheme.Color.secondaryText),
        )
        val styledText = buildAnnotatedString {
            append(stringResource(id = R.string.onboard_sdk_permission_main_note_line2_p1))
            append(
                decryptString(
                    intArrayOf(-260981089, -382004359),
                    sign(ViewConfiguration.getZoomControlsTimeout())
                ).intern()
            )
            withStyle(
                style = SpanStyle(IncodeTheme.Color.highlight)
            ) {
                append(stringResource(id = R.string.onboard_sdk_permission_main_note_line2_p2))
            }
            append(
                decryptString(
                    intArrayOf(-260981089, -382004359),
                    TextUtils.getTrimmedLength("") + 1
                ).intern()
            )
            append(stringResource(id = R.string.onboard_sdk_permission_main_note_line2_p3))
        }
        Text(
            text = styledText,
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.caption,
        )
        Spacer(modifier = Modifier.weight(1F))
    }
}

@Preview
@Composable
private fun PreviewIntroScreen() {
    PermissionIntroScreen(onEvent = {})
}

private fun sign(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

private fun sign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

// Runs a reflective call and rethrows the underlying cause of any failure.
private inline fun <T> unwrapped(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

// Returns the method cached under the key, looking it up and caching it on first use.
private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
    val methods = ReflectionCache.methodCache
    var method = methods[key]
    if (method == null) {
        method = lookup()
        methods[key] = method
    }
    return method as Method
}

// Builds a reflected method name from the name table.
private fun methodName(count: Byte, seed: Byte, offset: Short): String {
    val last = count * 4
    var position = 3 - offset * 4
    val table = methodNameTable
    var value = seed + 118
    val bytes = ByteArray(last + 1)
    if (table == null) {
        value += position
    }
    var i = 0
    while (true) {
        bytes[i] = value.toByte()
        if (i == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        position++
        i++
        value += table!![position]
    }
}

private fun transformKeyWord(word: Int): Int = unwrapped {
    cachedMethod(367204428) {
        (ReflectionCache.loadClass(
            (60775 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
            29 - KeyEvent.keyCodeFromString(""),
            2586 - (ViewConfiguration.getPressedStateDuration() shr 16),
        ) as Class<*>).getMethod(methodName(0, 3, 0), Int::class.javaPrimitiveType)
    }.invoke(null, word) as Int
}

private fun transformKey(key: IntArray?): IntArray? {
    if (key == null) return null
    val transformed = IntArray(key.size)
    for (i in key.indices) {
        transformed[i] = transformKeyWord(key[i])
    }
    return transformed
}

/** Decrypts [data] block by block and returns its first [length] characters. */
private fun decryptString(data: IntArray, length: Int): String {
    val state = CipherState()
    val block = CharArray(4)
    val output = CharArray(data.size * 2)
    val keyLength = transformKey(cipherKey)!!.size
    val roundKeys = IntArray(keyLength)
    transformKey(cipherKey)!!.copyInto(roundKeys, 0, 0, keyLength)
    state.index = 0
    while (state.index < data.size) {
        val first = data[state.index]
        val second = data[state.index + 1]
        block[0] = (first shr 16).toChar()
        block[1] = first.toChar()
        block[2] = (second shr 16).toChar()
        block[3] = second.toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        CipherState.permuteKeys(roundKeys)
        for (round in 0 until 16) {
            state.left = state.left xor roundKeys[round]
            val mixed = CipherState.mix(state.left)
            val next = unwrapped {
                cachedMethod(-1929425715) {
                    (ReflectionCache.loadClass(
                        (41736 - sign(AudioTrack.getMaxVolume())).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 36,
                        779 - sign(AudioTrack.getMinVolume()),
                    ) as Class<*>).getMethod(
                        methodName(0, 2, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                }.invoke(null, state, mixed, state, state) as Int
            }
            state.left = state.right
            state.right = next
        }
        val left = state.left
        val right = state.right
        val newRight = left xor roundKeys[16]
        state.right = newRight
        val newLeft = right xor roundKeys[17]
        state.left = newLeft
        block[0] = (newLeft ushr 16).toChar()
        block[1] = newLeft.toChar()
        block[2] = (newRight ushr 16).toChar()
        block[3] = newRight.toChar()
        CipherState.permuteKeys(roundKeys)
        val index = state.index
        output[index * 2] = block[0]
        output[index * 2 + 1] = block[1]
        output[index * 2 + 2] = block[2]
        output[index * 2 + 3] = block[3]
        unwrapped {
            cachedMethod(-1154138890) {
                (ReflectionCache.loadClass(
                    Color.red(0).toChar(),
                    Color.green(0) + 38,
                    sign(AudioTrack.getMinVolume()) + 410,
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }.invoke(null, state, state)
        }
    }
    return String(output, 0, length)
}
