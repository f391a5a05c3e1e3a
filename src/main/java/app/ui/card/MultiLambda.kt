/*
 * Selects one of several unrelated three-argument bodies by the constructor's kind and casts each
 * Any? argument to the type that body needs, so an argument of the wrong type fails with
 * ClassCastException. Kinds 0 to 4 emit Compose content from a Composer and a flags Int, kinds 5
 * to 7 measure one child and report a layout size, and kind 9 loads a Bitmap from a local file or
 * a remote URI. Kinds 8, 10 and 11 take two Strings and a MessageSourceType, while kind 12 and the
 * default branch return a Boolean computed from a failure or a response. Calls share no state
 * other than the immutable kind, and a call returns Unit unless its branch returns a value.
 */
package app.ui.card

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.TrafficStats
import android.net.Uri
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.s2_2
import androidx.compose.foundation.layout.u1_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.alignment.Alignments
import app.checks.InlineChecks
import app.client.ClientRequest
import app.client.ClientResponse
import app.composition.CompositionHelpers
import app.constraints.ConstraintMath
import app.constraints.PackedConstraints
import app.dispatch2.StringUtils2
import app.dispatch5.FileValueProvider
import app.exceptions.CancellationUtils
import app.formatting.IndexedLogMessage
import app.imaging.UriLogMessage
import app.lambda2.BrazeContext
import app.lambda2.ThrowableLogMessage
import app.layout.MeasurableNode
import app.layout.MeasureContext
import app.push.BitmapSampler
import app.push.BrazeLogWriter
import app.push.ComposerLogger
import app.push.ContextualBounds
import app.push.LogAction
import app.core3.LogWithArgsAction
import app.push.UrlLogMessage
import app.request.RequestDraft
import app.request.SentRequest
import app.runtime.NodeUpdater
import app.shapes.BasicShapes
import app.tooltip.TooltipDimens
import app.tooltip.TooltipLambda
import app.ui.datepicker.PlacementLambda
import app.ui.datepicker.ResponseLogAction
import app.core2.m0
import app.core2.th_2
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.pages.PageLambda
import com.braze.enums.BrazeViewBounds
import com.braze.support.BrazeLogger.Priority
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.CancellationException
import layout.LayoutUtils2
import zendesk.core.ui.android.internal.model.MessageSourceType

// Runs one of several lambda bodies, selected by kind.
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "warnings")
class MultiLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only kinds 5, 6, 7, 9, 12 and the default branch return a value of their own. Every other
     * kind falls through to the final Unit, including a kind whose branch only casts or logs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind not matched below goes to the else branch, so 13 and any negative kind are
        // treated as the response check.
        when (kind) {
            0 -> {
                // Kind 0 emits a single composable from the adapter's color, or skips the group
                // when shouldExecute declines.
                val adapter = p1 as LambdaAdapter
                val composer = p2 as Composer
                var flags = p3 as Int
                // If bits 1 and 2 of flags are both clear, this branch works out the adapter's
                // change state itself: it ORs in 4 if composer.changed(adapter) is true and 2
                // otherwise. For example, flags 0 with an unchanged adapter becomes 2.
                if ((flags and 0x6) == 0) flags = flags or if (composer.changed(adapter)) 4 else 2
                // The first argument is false only when the bits under mask 0x13 equal exactly
                // 0x12. For example, flags 2 gives 0x02, so it passes true, while flags 0x12
                // passes false and lets the composer decide whether to skip. Bit 0 of flags is
                // passed as the second argument.
                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)) {
                    // Builds a Modifier chain on Modifier.Companion from
                    // DividerDimens.verticalPadding, a 1.0f factor, DividerDimens.thickness,
                    // adapter.color and BasicShapes.rectangle. It then hands the chain to r_2.a
                    // with change flags of 0.
                    r_2.a(
                        androidx.compose.foundation.i_2.g(
                            w2_2.f(
                                w2_2.e(
                                    androidx.compose.foundation.layout.e_2.D(
                                        Modifier.Companion,
                                        0.0f,
                                        DividerDimens.verticalPadding,
                                        1
                                    ),
                                    1.0f
                                ),
                                DividerDimens.thickness
                            ),
                            adapter.color,
                            BasicShapes.rectangle
                        ),
                        composer,
                        0
                    )
                } else {
                    // When shouldExecute is false, nothing is emitted, and skipToGroupEnd keeps
                    // the composer positioned at the end of this group.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Kind 1 forwards composition to the given composable lambda and adds nothing of
                // its own.
                val c = p1 as Function2<Composer?, Int?, Unit>
                val composer = p2 as Composer
                var flags = p3 as Int
                // This follows the same change-state rule as kind 0, but it compares the lambda by
                // instance with changedInstance instead of by changed.
                if ((flags and 0x6) == 0) flags = flags or if (composer.changedInstance(c)) 4 else 2
                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)) {
                    // Only bits 1 to 3 of flags are passed on. For example, flags 0x13 reaches the
                    // lambda as 0x2.
                    c.invoke(composer, flags and 0xE)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2, 3 -> {
                // Kinds 2 and 3 emit nothing. Their only effect is to skip the group when
                // shouldExecute returns false.
                p1 as s2_2
                val composer = p2 as Composer
                val flags = p3 as Int
                // Here the mask is 0x11, so the first argument is false only when bit 4 is set and
                // bit 0 is clear. For example, flags 16 gives false and flags 17 gives true.
                if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // Kind 4 builds a row that holds a weighted column. Inside the column are a padded
                // column with two text lines, a horizontal spacer and a box with a third text
                // line.
                p1 as v_2
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val companion = Modifier.Companion
                    val fillWidth = w2_2.e(companion, 1.0f)
                    val rowModifier = androidx.compose.foundation.layout.e_2.r(fillWidth)
                    val rowArrangement = androidx.compose.foundation.layout.k_2.a
                    val rowPolicy = p2_2.a(rowArrangement, Alignments.rowVertical, composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode
                    // Folds the key hash into an Int by XORing its high 32 bits into its low 32
                    // bits. For example, 0x0000000100000002 becomes 3. Each node below repeats
                    // this fold with its own key hash.
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = androidx.compose.ui.b_2.c(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    // Node creation needs an applier. Without one, this branch reports the problem
                    // and throws instead of building nodes.
                    if (composer.applier == null) {
                        NodeUpdater.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    // Every node follows this order: startReusableNode, then createNode when
                    // inserting or useNode when reusing, then the updates, and finally a matching
                    // endNode further down. Breaking this pairing would misalign the node tree.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    // The measure policy and the local map are pushed to the node through the d_2
                    // setters. NodeUpdater.update receives the composer, the value and the setter
                    // for each one.
                    NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.d_2.e
                    NodeUpdater.update(composer, rowLocals, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, so an unchanged hash causes no write on recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        CompositionHelpers.applyKeyHash(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    NodeUpdater.update(composer, rowContent, setModifier)
                    if (!(1.0f > 0.0)) {
                        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Applies vertical padding of Spacers.contentVerticalPadding on top of
                    // u1_2(1.0f, true). The row's child is therefore given a 1.0f factor before
                    // the column is built.
                    val columnModifier = androidx.compose.foundation.layout.e_2.D(
                        u1_2(1.0f, true),
                        0.0f,
                        Spacers.contentVerticalPadding,
                        1
                    )
                    val columnArrangement = androidx.compose.foundation.layout.k_2.c
                    val columnAlignment = Alignments.columnHorizontal
                    // This column and the text column after it use the same arrangement and
                    // alignment, but each gets its own policy from a0_2.a.
                    val columnPolicy =
                        androidx.compose.foundation.layout.a0_2.a(columnArrangement, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnContent = androidx.compose.ui.b_2.c(composer, columnModifier)
                    if (composer.applier == null) {
                        NodeUpdater.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, columnLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        CompositionHelpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, columnContent, setModifier)
                    val horizontalPadding = Spacers.contentHorizontalPadding
                    val textModifier =
                        androidx.compose.foundation.layout.e_2.D(companion, horizontalPadding, 0.0f, 2)
                    val textPolicy =
                        androidx.compose.foundation.layout.a0_2.a(columnArrangement, columnAlignment, composer, 0)
                    val textKeyHash = composer.compositeKeyHashCode
                    val textHash = (textKeyHash xor (textKeyHash ushr 32)).toInt()
                    val textLocals = composer.currentCompositionLocalMap
                    val textContent = androidx.compose.ui.b_2.c(composer, textModifier)
                    if (composer.applier == null) {
                        NodeUpdater.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, textPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, textLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != textHash) {
                        CompositionHelpers.applyKeyHash(textHash, composer, textHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, textContent, setModifier)
                    // These are fixed label strings. The trailing Ints 6, 6 and 1022 are passed to
                    // emphasisText and bodyText unchanged.
                    val talaText = TalaText
                    talaText.emphasisText("\u20b1250", null, null, null, 0, 0, false, 0, 0, null, composer, 6, 6, 1022)
                    talaText.bodyText("Cashback available", null, null, null, 0, 0, false, 0, 0, null, composer, 6, 6, 1022)
                    // This endNode closes only the text column. The spacer and the box that follow
                    // therefore become children of the weighted column.
                    composer.endNode()
                    TalaSpacer.horizontal(null, composer, 48)
                    val buttonModifier =
                        androidx.compose.foundation.layout.e_2.D(companion, horizontalPadding, 0.0f, 2)
                    val boxPolicy = r_2.d(Alignments.boxContent, false)
                    val boxKeyHash = composer.compositeKeyHashCode
                    val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxContent = androidx.compose.ui.b_2.c(composer, buttonModifier)
                    if (composer.applier == null) {
                        NodeUpdater.reportInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        CompositionHelpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, boxContent, setModifier)
                    talaText.bodyText("Redeem", null, null, null, 0, 0, false, 0, 0, null, composer, 6, 6, 1022)
                    // The three endNode calls close the box, the weighted column and the row, in
                    // that order, matching the four startReusableNode calls above.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Kind 5 measures the child with the incoming constraints unchanged. It then lays
                // out at exactly the child's width and height, passing PageLambda(17) and a
                // PlacementLambda over the placed child to layoutWithRulers.
                val scope = p1 as MeasureContext
                val placed = (p2 as MeasurableNode).measure((p3 as PackedConstraints).value)
                return LayoutUtils2.layoutWithRulers(
                    scope,
                    placed.width,
                    placed.height,
                    PageLambda(17),
                    PlacementLambda(placed, 0)
                )
            }

            6 -> {
                val scope = p1 as MeasureContext
                val measurable = p2 as MeasurableNode
                val constraints = p3 as PackedConstraints
                // Kind 6 converts TooltipDimens.horizontalInset to whole pixels and doubles it.
                // For example, an inset that rounds to 8 px gives 16, the child is measured with
                // constraints from ConstraintMath.offset(16, 0, value), and the reported width is
                // placed.width − 16.
                val inset = scope.roundToPx(TooltipDimens.horizontalInset)
                val value = constraints.value
                val doubledInset = inset * 2
                val placed = measurable.measure(ConstraintMath.offset(doubledInset, 0, value))
                val height = placed.height
                // The reported height is the child's own height. The undoubled inset and the flag
                // 1 are passed on to TooltipLambda.
                return LayoutUtils2.layout(scope, placed.width - doubledInset, height, TooltipLambda(placed, inset, 1))
            }

            7 -> {
                val scope = p1 as MeasureContext
                val measurable = p2 as MeasurableNode
                val constraints = p3 as PackedConstraints
                // Kind 7 mirrors kind 6 on the vertical axis. It uses TooltipDimens.verticalInset,
                // applies the doubled inset as the second offset argument and takes it off the
                // height, keeps the width unchanged and passes flag 0 to TooltipLambda.
                val inset = scope.roundToPx(TooltipDimens.verticalInset)
                val value = constraints.value
                val doubledInset = inset * 2
                val placed = measurable.measure(ConstraintMath.offset(0, doubledInset, value))
                val height = placed.height - doubledInset
                return LayoutUtils2.layout(scope, placed.width, height, TooltipLambda(placed, inset, 0))
            }

            8 -> {
                // Kind 8 only checks the argument types, so a call with matching types returns
                // Unit and has no other effect.
                p1 as String
                p2 as String
                p3 as MessageSourceType
            }

            9 -> {
                // Loads a bitmap from a local file or a remote URL, downsampled to the target bounds.
                val context = p1 as Context
                val uri = p2 as Uri
                val viewBounds = p3 as BrazeViewBounds?
                val bounds = if (viewBounds != null) viewBounds else BrazeViewBounds.NO_BOUNDS
                val tag = BitmapSampler.tag
                val displayMetrics = context.resources.displayMetrics
                val screenHeight = displayMetrics.heightPixels
                val screenWidth = displayMetrics.widthPixels
                BrazeLogWriter.log(tag, Priority.V, null, false, LogWithArgsAction(screenWidth, screenHeight, 5), 12)
                val pair: Pair<Int, Int>
                // The pair is stored as height first and width second. With no bounds, the target
                // is the full screen size from displayMetrics.
                if (BrazeViewBounds.NO_BOUNDS == bounds) {
                    pair = Pair(screenHeight, screenWidth)
                } else {
                    val densityDpi = context.resources.configuration.densityDpi
                    // Scales bounds.b by densityDpi/160, multiplying before dividing in integer
                    // math, and takes the absolute value. For example, b = 100 at 480 dpi gives
                    // 300. The min on the next lines caps each result at the screen size, so 300
                    // stays 300 on a 2000 px tall screen.
                    val boundsHeight = Math.abs(bounds.b * densityDpi / 160)
                    val boundsWidth = Math.abs(densityDpi * bounds.a / 160)
                    pair = Pair(Math.min(screenHeight, boundsHeight), Math.min(screenWidth, boundsWidth))
                }
                // Both targets are non-negative here, because they come either from displayMetrics
                // or from Math.abs capped by the screen size.
                val targetHeight = pair.first
                val targetWidth = pair.second
                val m0Var: m0
                // URIs that ContextualBounds.isLocalUri accepts are decoded from the file system.
                // Any other URI is checked against the remote schemes below.
                if (ContextualBounds.isLocalUri(uri)) {
                    var openInputStream: FileInputStream? = null
                    val bitmap: Bitmap? = try {
                        val path = uri.path
                        // A missing or empty path and a file that does not exist both log a
                        // message and give a null bitmap. They do not throw.
                        if (path == null || path.length == 0) {
                            BrazeLogWriter.log(tag, null, null, false, UriLogMessage(uri, 13), 14)
                            null
                        } else {
                            val file = File(path)
                            if (!file.exists()) {
                                BrazeLogWriter.log(tag, null, null, false, UriLogMessage(uri, 12), 14)
                                null
                            } else {
                                BrazeLogWriter.log(tag, Priority.I, null, false, FileValueProvider(file, 2), 12)
                                // A zero target in either direction skips sampling and decodes the
                                // whole file at full size.
                                if (targetWidth <= 0 || targetHeight <= 0) {
                                    BrazeLogWriter.log(tag, null, null, false, LogAction(18), 14)
                                    BitmapFactory.decodeFile(file.absolutePath)
                                } else {
                                    // Two streams are needed. The first is read only for the
                                    // bounds pass and is then closed, and a fresh stream is opened
                                    // for the real decode, because the bounds pass has already
                                    // consumed the first one.
                                    val boundsStream = FileInputStream(file)
                                    openInputStream = boundsStream
                                    BrazeLogWriter.log(
                                        tag,
                                        null,
                                        null,
                                        false,
                                        LogWithArgsAction(targetWidth, targetHeight, 6),
                                        14
                                    )
                                    val options = BitmapFactory.Options()
                                    // With inJustDecodeBounds set, decodeStream only fills
                                    // options.outWidth and options.outHeight and does not allocate
                                    // pixels.
                                    options.inJustDecodeBounds = true
                                    BitmapFactory.decodeStream(boundsStream, null, options)
                                    boundsStream.close()
                                    val decodeStream = FileInputStream(file)
                                    openInputStream = decodeStream
                                    // If either decoded dimension is 0, the image size is unknown.
                                    // The code then logs a warning and decodes the whole file
                                    // instead of sampling.
                                    if (options.outHeight != 0 && options.outWidth != 0) {
                                        BrazeLogWriter.log(tag, null, null, false, LogAction(17), 14)
                                        BitmapSampler.decodeSampled(decodeStream, options, targetWidth, targetHeight)
                                    } else {
                                        BrazeLogWriter.log(
                                            tag,
                                            Priority.W,
                                            null,
                                            false,
                                            IndexedLogMessage(4, uri, options),
                                            12
                                        )
                                        BitmapFactory.decodeFile(file.absolutePath)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in the local path, including one from a stream open or
                        // from a decode, is logged at error level and gives a null bitmap instead
                        // of propagating.
                        BrazeLogWriter.log(BitmapSampler.tag, Priority.E, e, false, ThrowableLogMessage(e, 3), 8)
                        null
                    } finally {
                        // openInputStream always holds the most recently opened stream. That is
                        // the decode stream after a normal run, or the bounds stream if an
                        // exception happened before the reopen, and it is closed here. An
                        // IOException on close is only logged.
                        val stream = openInputStream
                        if (stream != null) {
                            try {
                                stream.close()
                            } catch (e2: IOException) {
                                BrazeLogWriter.log(BitmapSampler.tag, Priority.E, e2, false, LogAction(16), 8)
                            }
                        }
                    }
                    // The local path always passes null as the second argument, while the remote
                    // path passes the connection's header fields.
                    m0Var = m0(bitmap, null)
                } else {
                    val scheme = uri.scheme
                    val z3: Boolean
                    // A null or blank scheme is logged and counts as not remote. Otherwise the
                    // scheme must appear in ContextualBounds.remoteSchemes.
                    if (scheme != null && !StringUtils2.isBlank(scheme)) {
                        z3 = ContextualBounds.remoteSchemes.contains(scheme)
                    } else {
                        BrazeLogWriter.log(ContextualBounds.tag, Priority.I, null, false, LogAction(9), 12)
                        z3 = false
                    }
                    if (z3) {
                        // Sets a TrafficStats tag so that network traffic from this thread is
                        // attributed to it during the download.
                        TrafficStats.setThreadStatsTag(1337)
                        val str = uri.toString()
                        // While BrazeContext.isNetworkOffline is true, no connection is attempted,
                        // and the result is m0() with no arguments.
                        if (BrazeContext.isNetworkOffline) {
                            BrazeLogWriter.log(tag, Priority.I, null, false, UrlLogMessage(str, 3), 12)
                            m0Var = m0()
                        } else {
                            var httpURLConnection: HttpURLConnection? = null
                            var body: InputStream? = null
                            // Each exit from this try, whether an early return, a bitmap result or
                            // a failure, produces an m0 value. The finally block below always
                            // runs.
                            m0Var = try {
                                val url = URL(str)
                                val connectionFactory = th_2.a
                                var connection = connectionFactory.a(url)
                                httpURLConnection = connection
                                val responseCode = connection.responseCode
                                // Only status 200 is decoded. Every other code, including other
                                // 2xx codes, is logged with the URL and gives m0().
                                if (responseCode != 200) {
                                    BrazeLogWriter.log(
                                        tag,
                                        Priority.W,
                                        null,
                                        false,
                                        ResponseLogAction(responseCode, url, 8),
                                        12
                                    )
                                    m0()
                                } else {
                                    var stream = connection.inputStream
                                    body = stream
                                    // The remote path samples only when both targets are non-zero.
                                    // Otherwise it decodes the stream at full size.
                                    if (targetWidth != 0 && targetHeight != 0) {
                                        BrazeLogWriter.log(
                                            tag,
                                            null,
                                            null,
                                            false,
                                            LogWithArgsAction(targetHeight, targetWidth, 4),
                                            14
                                        )
                                        val options3 = BitmapFactory.Options()
                                        options3.inJustDecodeBounds = true
                                        // The bounds pass consumes the response body. The code
                                        // therefore disconnects and requests the same URL a second
                                        // time, then decodes from the new stream and takes header
                                        // fields from the second connection.
                                        BitmapFactory.decodeStream(stream, null, options3)
                                        connection.disconnect()
                                        connection = connectionFactory.a(url)
                                        httpURLConnection = connection
                                        stream = connection.inputStream
                                        body = stream
                                        // As in the local path, a zero decoded width or height
                                        // falls back to a full-size decode of the second stream.
                                        if (options3.outHeight != 0 && options3.outWidth != 0) {
                                            val bitmap5 = BitmapSampler.decodeSampled(
                                                stream, options3, targetWidth, targetHeight
                                            )
                                            val headerFields3 = connection.headerFields
                                            m0(bitmap5, headerFields3)
                                        } else {
                                            BrazeLogWriter.log(
                                                tag,
                                                Priority.W,
                                                null,
                                                false,
                                                IndexedLogMessage(2, url, options3),
                                                12
                                            )
                                            val bitmap4 = BitmapFactory.decodeStream(stream)
                                            val headerFields2 = connection.headerFields
                                            m0(bitmap4, headerFields2)
                                        }
                                    } else {
                                        val bitmap2 = BitmapFactory.decodeStream(stream)
                                        val headerFields = connection.headerFields
                                        m0(bitmap2, headerFields)
                                    }
                                }
                            } catch (e3: Exception) {
                                // Failures from the URL, the connection or decoding are logged
                                // with the URL string and give m0().
                                BrazeLogWriter.log(
                                    BitmapSampler.tag,
                                    Priority.E,
                                    e3,
                                    false,
                                    IndexedLogMessage(3, str, e3),
                                    8
                                )
                                m0()
                            } finally {
                                // Only the latest connection and body are released here. The first
                                // connection has already been disconnected before the second
                                // request, and an IOException on close is only logged.
                                httpURLConnection?.disconnect()
                                val stream = body
                                if (stream != null) {
                                    try {
                                        stream.close()
                                    } catch (e4: IOException) {
                                        BrazeLogWriter.log(BitmapSampler.tag, Priority.E, e4, false, LogAction(13), 8)
                                    }
                                }
                            }
                        }
                    } else {
                        // A URI that is neither local nor remote is logged with a warning and
                        // gives m0() without any I/O.
                        BrazeLogWriter.log(tag, Priority.W, null, false, UriLogMessage(uri, 11), 12)
                        m0Var = m0()
                    }
                }
                return m0Var
            }

            10 -> {
                val str = p1 as String
                val str2 = p2 as String
                val messageSourceType = p3 as MessageSourceType
                // Kinds 10 and 11 cast their arguments, log a fixed message under their own tag
                // through ComposerLogger, and return Unit.
                ComposerLogger.log("TextCellRendering", "TextCellRendering#onActionButtonClicked == null")
            }

            11 -> {
                val str = p1 as String
                val str2 = p2 as String
                val messageSourceType = p3 as MessageSourceType
                ComposerLogger.log("ActionButtonRendering", "ActionButtonRendering#onActionButtonClicked == null")
            }

            12 -> {
                p1 as ClientRequest
                p2 as RequestDraft
                val cause = p3 as Throwable
                // The three timeout types are tested on the value returned by
                // CancellationUtils.unwrap. CancellationException is tested on the original cause.
                val unwrapped = CancellationUtils.unwrap(cause)
                // Timeouts and cancellations are not retried.
                val isTimeoutOrCancelled = (unwrapped is HttpRequestTimeoutException) ||
                    (unwrapped is ConnectTimeoutException) ||
                    (unwrapped is SocketTimeoutException) ||
                    (cause is CancellationException)
                // Returns true for any other failure. For example, a SocketTimeoutException gives
                // false, while an IOException that is not one of these types gives true.
                return !isTimeoutOrCancelled
            }

            else -> {
                p1 as ClientRequest
                p2 as SentRequest
                val response = p3 as ClientResponse
                // Returns true exactly when 500 ≤ status ≤ 599. For example, 503 gives true, while
                // 404 and 600 give false.
                val statusCode = response.status().value
                // Retry only on 5xx server errors.
                return !(500 > statusCode || statusCode >= 600)
            }
        }
        // This Unit result is shared by every Compose kind and by kinds 8, 10 and 11.
        return Unit
    }

}
