/*
 * Runs one of many unrelated actions picked by the integer id given at construction, casting the
 * stored target to the type that branch expects and returning that branch's result, or Unit for
 * branches that only cause side effects. The id must match the target's type, or the cast fails
 * with ClassCastException. Two branches are complete image decoders: one turns a GIF stream into
 * an animated MovieDrawable, the other renders an SVG document into a bitmap sized from the
 * requested options. Most other branches forward to one method or property of the target, build a
 * log message, or throw.
 */
package app.messaging.ui

import android.compat.ComponentActivity
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.material3.d0_2
import androidx.compose.material3.z_2
import animation.AnimationCallbackAdapter
import bootstrap.CipherBootstrap
import callbacks.CallbackHolder
import camerafeatures.FeatureTypeMappings
import camerafeatures.GroupableFeature
import co.fentetia.atlas.dagger.AppInitializerComponent
import co.fentetia.global.UniversalApplication
import co.fentetia.m3.theme.elements.ProgressState
import coil.size.Scale
import coil.transform.PixelOpacity
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.Gender
import com.braze.ui.actions.UriAction
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface
import com.google.accompanist.drawablepainter.DrawablePainter
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter
import decode.DecodeResult
import decode.FrameDelaySource
import decode.GifDecoder
import decode.SvgDecoder
import forms.FieldGroup
import app.form.FocusFieldAction
import gif.MovieDrawable
import handlers.ActionOwner
import helpers.Functions
import imaging.ImageUtils
import material.ActionItem
import app.ui.datepicker.SnackbarHostItem
import painting.SingletonPersistedMessagingActivityLifecycleCallbacksImpl
import sizing.Size
import sources.Sources
import svg.Box
import app.work.CollectionUtils
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity

/** Zero-argument callback whose behavior is selected by [id] and applied to [target]. */
class DispatchFunction(private val id: Int, private val target: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Ids 0 through 28 have their own branches, and every other id reaches the final else
        // branch.
        return when (id) {
            0 -> {
                val keys = target as Array<NavKey>
                // The spread passes a separate copy of the key array to the list builder, so later
                // writes to the caller's array do not reach the new list.
                val copy = keys.copyOf()
                ElementList(androidx.compose.runtime.g_2.f(*copy))
            }
            1 -> {
                val holder = target as CallbackHolder
                holder.callback.invoke(holder)
                Unit
            }
            2 -> {
                val decoder = target as GifDecoder
                val imageSource = decoder.source
                val options = decoder.options
                // `use` closes the buffered source once Movie.decodeStream has finished reading
                // it, even when decoding throws.
                val movie: Movie? = Sources.buffer(FrameDelaySource(imageSource.source())).use {
                    Movie.decodeStream(it.inputStream())
                }
                // A null result or a non-positive width or height is rejected before any drawable
                // is built.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                // An opaque GIF with allowRgb565 set gets RGB_565 whatever config was requested. A
                // hardware config is replaced with ARGB_8888, and any other requested config is
                // kept as it is.
                val config = if (movie.isOpaque && options.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (ImageUtils.isHardware(options.config)) {
                    Bitmap.Config.ARGB_8888
                } else {
                    options.config
                }
                val scale = options.scale
                val parameters = options.parameters
                val drawable = MovieDrawable(movie, config, scale)
                // When the parameter is absent the count is -1. Any value below -1 is rejected, so
                // -2 throws while -1 and 0 are accepted.
                val repeatCount = parameters.value("coil#repeat_count") as Int? ?: -1
                if (repeatCount < -1) {
                    throw IllegalArgumentException("Invalid repeatCount: $repeatCount")
                }
                drawable.repeatCount = repeatCount
                val onStart = parameters.value("coil#animation_start_callback") as (() -> Any?)?
                val onEnd = parameters.value("coil#animation_end_callback") as (() -> Any?)?
                if (onStart != null || onEnd != null) {
                    drawable.callbacks.add(AnimationCallbackAdapter(0, onStart, onEnd))
                }
                // Any animated transformation fails the cast.
                if (parameters.value("coil#animated_transformation") != null) {
                    throw ClassCastException()
                }
                // The transformation state is reset and then invalidateSelf requests a redraw, so
                // the drawable is drawn with these settings.
                drawable.animatedTransformation = null
                drawable.pixelOpacity = PixelOpacity.UNCHANGED
                drawable.transformationActive = false
                drawable.invalidateSelf()
                // This branch passes false as the second argument, and the SVG branch passes true.
                DecodeResult(drawable, false)
            }
            3 -> {
                val decoder = target as SvgDecoder
                val imageSource = decoder.source
                val options = decoder.options
                // The stream is closed after parsing. A document without a root element is
                // rejected at once.
                val svg = imageSource.source().use { com.caverock.androidsvg.j_2.c(it.inputStream()) }
                val root = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                val viewBox = root.viewBox
                val viewBoxRect = if (viewBox == null) {
                    null
                } else {
                    RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY())
                }
                val width: Float
                val height: Float
                // The intrinsic size comes from the viewBox when one exists, and from the root's
                // own width and height otherwise.
                if (viewBoxRect != null) {
                    width = viewBoxRect.width()
                    height = viewBoxRect.height()
                } else {
                    if (svg.a == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    width = svg.a().width
                    if (svg.a == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    height = svg.a().height
                }
                val scale = options.scale
                val size = options.size
                // Without a requested size, fall back to the intrinsic size or 512 px.
                val targetSize = if (size == Size.ORIGINAL) {
                    // For an original-size request, each intrinsic dimension that is not positive
                    // is replaced by 512, so an SVG with width 0 and height 40 gets a 512 by 40
                    // target.
                    Pair(if (width > 0f) width else 512f, if (height > 0f) height else 512f)
                } else {
                    Pair(ImageUtils.toPx(size.width, scale), ImageUtils.toPx(size.height, scale))
                }
                val targetWidth = targetSize.first
                val targetHeight = targetSize.second
                val bitmapWidth: Int
                val bitmapHeight: Int
                // With a positive intrinsic size, a single multiplier keeps the aspect ratio. For
                // a 100x50 SVG and a 200x200 target the ratios are 2 and 4: FIT uses 2 and gives a
                // 200x100 bitmap, FILL uses 4 and gives 400x200. toInt truncates any fractional
                // pixels.
                if (width > 0f && height > 0f) {
                    val widthRatio = targetWidth / width
                    val heightRatio = targetHeight / height
                    val multiplier = when (options.scale) {
                        Scale.FILL -> Math.max(widthRatio, heightRatio)
                        Scale.FIT -> Math.min(widthRatio, heightRatio)
                    }
                    bitmapWidth = (multiplier * width).toInt()
                    bitmapHeight = (multiplier * height).toInt()
                } else {
                    // Without a usable intrinsic size, the target dimensions are rounded and used
                    // directly.
                    bitmapWidth = Functions.roundToInt(targetWidth)
                    bitmapHeight = Functions.roundToInt(targetHeight)
                }
                // Giving a document with no viewBox one that covers its intrinsic size lets the
                // 100% width and height set below scale the drawing to the bitmap instead of
                // cropping it.
                if (viewBoxRect == null && width > 0f && height > 0f) {
                    val svgRoot = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                    svgRoot.viewBox = Box(0f, 0f, width, height)
                }
                val widthTarget = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                widthTarget.width = com.caverock.androidsvg.n_2.s("100%")
                val heightTarget = svg.a ?: throw IllegalArgumentException("SVG document is empty")
                heightTarget.height = com.caverock.androidsvg.n_2.s("100%")
                // The bitmap is created with a software config because it is drawn into through a
                // Canvas.
                val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, ImageUtils.toSoftware(options.config))
                val css = options.parameters.value("coil#css") as String?
                var renderOptions: com.caverock.androidsvg.f_2? = null
                // Render options are built only when CSS is supplied; otherwise null is passed and
                // the document renders without extra styles.
                if (css != null) {
                    renderOptions = com.caverock.androidsvg.f_2()
                    renderOptions.a(css)
                }
                svg.d(Canvas(bitmap), renderOptions)
                DecodeResult(BitmapDrawable(options.context.resources, bitmap), true)
            }
            4 -> UriAction.b(target as ResolveInfo)
            5 -> {
                (target as androidx.lifecycle.g_2).m = null
                Unit
            }
            6 -> throw IllegalStateException(
                "Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`"
            )
            7 -> ConversationsListView.b(target as ConversationsListView)
            8 -> SingletonPersistedMessagingActivityLifecycleCallbacksImpl(0, target as DrawablePainter)
            9 -> AppInitializerComponent.create(target as UniversalApplication)
            10 -> (target as ProgressState.ProgressItem).value
            11 -> QRCodeScanActivity.W(target as QRCodeScanActivity)
            12 -> SelfieActivity.G0(target as SelfieActivity)
            13 -> SelfiePresenter.S(target as SelfiePresenter)
            // Returns true once lastValue holds anything other than Long.MIN_VALUE.
            14 -> (target as CipherBootstrap).lastValue.get() != Long.MIN_VALUE
            15 -> {
                (target as ComponentActivity).reportFullyDrawn()
                Unit
            }
            16 -> MessagingActivity.m(target as MessagingActivity)
            17 -> BannerJavascriptInterface.f(target as BannerJavascriptInterface)
            18 -> (target as androidx.compose.foundation.lazy.b_2).e.b.j()
            19 -> {
                (target as ActionItem).onAction.invoke()
                Unit
            }
            20 -> (target as z_2).c
            21 -> {
                val state = target as d0_2
                // The optional callback b runs only while n holds false.
                if (!(state.n.value as Boolean)) {
                    state.b?.invoke()
                }
                Unit
            }
            22 -> {
                (target as SnackbarHostItem).dismiss()
                // The branch always returns true after dismissing.
                true
            }
            23 -> (target as zendesk.classic.messaging.MessagingActivity).p0
            24 -> {
                (target as ActionOwner).action.onInvoke.invoke()
                Unit
            }
            25 -> "Async load of shouldPersistWebView completed: " +
                (target as BrazeActivityLifecycleCallbackListener).e
            26 -> "Failed to set gender to: " + (target as Gender)
            27 -> {
                val featureType = (target as GroupableFeature).featureType()
                // Maps the feature type to its index.
                when (FeatureTypeMappings.`$EnumSwitchMapping$0`[featureType.ordinal]) {
                    1 -> 0
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            28 -> {
                val group = target as FieldGroup
                val fields = group.fields
                // Each field is checked against its current input text, with false as the second
                // argument to isValid.
                val validFields = fields.filter { it.isValid(it.input.text(), false) }
                // The check passes only when every field is valid. Then onComplete receives the
                // group's entries as a list and every field loses focus.
                if (validFields.containsAll(fields)) {
                    group.config.onComplete.invoke(CollectionUtils.toList(group.entries))
                    for (field in fields) {
                        field.clearFocus()
                    }
                } else if (!group.config.options.skipInvalidFocus) {
                    // Unless skipInvalidFocus is set, the first invalid field gets focus. first
                    // cannot fail here because the check above found at least one invalid field.
                    FieldGroup.focusField(fields.first { !it.isValid(it.input.text(), false) })
                }
                Unit
            }
            else -> {
                (target as FocusFieldAction).invoke()
                Unit
            }
        }
    }
}
