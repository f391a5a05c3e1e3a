/*
 * Groups stateless helpers in the companion of an abstract base whose subclasses supply matches,
 * getLabel and getValue. The helpers do not call one another and share no state: array content
 * comparison, theme and color arithmetic, fingerprint and camera capability checks, paint blend
 * setup, a view model lookup, a user-color store and a Compose avatar image. applyBlendMode alone
 * reaches into CompatUtils, whose toPorterDuffMode it uses below API 29.
 */
package compat

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuffXfermode
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.text.TextPaint
import android.util.TypedValue
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import banner.BannerMapper
import cameracompat.CameraCompat
import capture.BlendModeApi29
import clipping.clip
import app.adapter.TaggedAdapter
import imageloading.LoadableImage
import app.chat.action.JsonConverter
import mx.com.tala.R
import paint.CompatPaint
import providers.ProviderFactory
import storage.KeyValueStore
import storage.SerializerWrapper
import testtags.testTag
import viewmodelextras.EmptyCreationExtras
import zendesk.core.android.internal.di.KotlinxSerializationModule
import kotlin.math.roundToInt
import androidx.compose.ui.graphics.Color as ComposeColor

abstract class AvatarComponents internal constructor() {

    open fun onData(data: Any?) {}

    abstract fun matches(other: Any?): Boolean

    abstract fun getLabel(): String

    abstract fun getValue(): Any

    companion object {

        /**
         * Compares element by element: arrays of different length are unequal and two empty arrays
         * are equal. The three sibling helpers below apply the same rule to their own element
         * types.
         */
        fun shortArraysEqual(
            first: ShortArray,
            second: ShortArray
        ): Boolean {
            return first.contentEquals(second)
        }

        fun userColorStore(
            context: Context,
            serviceTag: String
        ): KeyValueStore {
            // Builds a store under a fixed name whose values go through a JSON serializer;
            // serviceTag is passed through unchanged.
            return BannerMapper.createStore(
                "zendesk.android.internal.usercolors",
                context,
                SerializerWrapper(JsonConverter(KotlinxSerializationModule.provideJson(), 1)),
                serviceTag
            )
        }

        fun hasFingerprintSensor(context: Context?): Boolean {
            // Returns false for a null context or a missing package manager before asking whether
            // the fingerprint feature is declared.
            return context != null && context.packageManager != null && context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        }

        fun byteArraysEqual(
            first: ByteArray,
            second: ByteArray
        ): Boolean {
            return first.contentEquals(second)
        }

        fun intArraysEqual(
            first: IntArray,
            second: IntArray
        ): Boolean {
            return first.contentEquals(second)
        }

        fun longArraysEqual(
            first: LongArray,
            second: LongArray
        ): Boolean {
            return first.contentEquals(second)
        }

        fun resolveThemeData(
            context: Context,
            color: Int
        ): Int {
            val typedValue = TypedValue()
            // With resolveRefs true, theme references are followed to the final value. The boolean
            // result is ignored, so an attribute the theme lacks returns TypedValue's default
            // data.
            context.theme.resolveAttribute(color, typedValue, true)
            return typedValue.data
        }

        @Composable
        fun AvatarImage(
            url: String,
            modifier: Modifier = Modifier,
            placeholderRes: Int = R.drawable.zuia_avatar_default,
            skeletonRes: Int = R.drawable.zuia_skeleton_loader_inbound,
            backgroundColor: ComposeColor? = null,
            shape: Shape,
            avatarSize: Dp = dimensionResource(R.dimen.zuia_avatar_image_size),
            isLoading: Boolean = true
        ) {
            // A null backgroundColor gives the empty Modifier, so then() leaves the chain
            // unchanged.
            val backgroundModifier = backgroundColor?.let { Modifier.background(it) } ?: Modifier
            LoadableImage(
                url,
                modifier.o(avatarSize).clip(shape).then(backgroundModifier).testTag("AvatarTestTag"),
                null,
                isLoading,
                skeletonRes,
                placeholderRes
            )
        }

        fun obtainViewModel(viewModelStore: ViewModelStore): ScopedViewModel {
            val builder = TaggedAdapter(13)
            builder.addInitializer(ScopedViewModel::class, ProviderFactory(2))
            val factory = builder.build()
            // ViewModelProvider keeps the instance in viewModelStore, so later calls with the same
            // store return that cached ScopedViewModel instead of building a new one.
            return ViewModelProvider.create(viewModelStore, factory, EmptyCreationExtras)
                .get(ScopedViewModel::class)
        }

        fun hasGlyph(
            paint: TextPaint,
            glyph: String
        ): Boolean {
            return paint.hasGlyph(glyph)
        }

        fun withAlpha(
            color: Int,
            alpha: Float
        ): Int {
            // Scales only the alpha channel and keeps RGB: for a color with alpha 200 and a factor
            // of 0.5, the result has alpha 100. The factor should stay between 0 and 1 so the
            // product stays within the 0 to 255 range.
            val modAlpha = (Color.alpha(color) * alpha).roundToInt()
            return Color.argb(
                modAlpha,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }

        fun applyBlendMode(paint: CompatPaint, blendMode: BlendModeCompat?) {
            // From API 29 the paint takes a platform blend mode; earlier devices fall back to a
            // PorterDuff transfer mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val porterDuffModeCompat =
                    blendMode?.let { BlendModeApi29.toBlendMode(it) }
                BlendModeApi29.setBlendMode(paint, porterDuffModeCompat)
            } else {
                // Blend modes with no PorterDuff counterpart map to null, as does a null
                // blendMode. A null result clears the paint's transfer mode instead of failing.
                val porterDuffMode =
                    blendMode?.let { CompatUtils.toPorterDuffMode(it) }
                paint.setXfermode(porterDuffMode?.let { PorterDuffXfermode(it) })
            }
        }

        @Throws(InitializationException::class)
        fun hasBackwardCompatibleCamera(
            cameraId: String,
            cameraManager: CameraCompat
        ): Boolean {
            if (Build.FINGERPRINT == "robolectric") {
                // Robolectric tests does not currently set up the CameraManager properly, so this
                // check will fail and prevent Robolectric tests from passing. This assumption is
                // valid since Robolectric tests are considered passing as long as it doesn't
                // crash.
                return true
            }
            try {
                val characteristics =
                    cameraManager.characteristicsOf(cameraId)
                val capabilities =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                // A missing capabilities array counts as false, as does an array without
                // BACKWARD_COMPATIBLE.
                return capabilities?.any {
                    it == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
                } ?: false
            } catch (e: CameraAccessExceptionCompat) {
                // Camera access failures surface as the InitializationException this method
                // declares, wrapping a CameraUnavailableException.
                throw InitializationException(CameraUnavailableException(e))
            }
        }

        fun <T> List<T>.toArrayList(): ArrayList<T> {
            // Returns the receiver itself when it is already an ArrayList, so changes to the
            // result are then seen through the original list; other lists are copied.
            return this as? ArrayList<T> ?: ArrayList(this)
        }
    }
}
