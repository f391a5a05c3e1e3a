/*
 * A function object whose behaviour is fixed by kind. Kinds 0 and 1 both ignore the argument and
 * return density.z applied to the spacer size. Any other kind treats the argument as the bytes of
 * an XML document and builds a vector image from it. It reads size, viewport and mirroring
 * attributes from the root element, hands them to a builder, lets a_2.e fill the builder from the
 * node, and wraps the built result with h_2.
 */
package compose.loading

import co.fentetia.m3.theme.Dimensions
import io.sentry.e1_2
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.jetbrains.compose.resources.vector.a_2
import org.xml.sax.InputSource
import r00.b_2
import w40.h_2
import z5.d_2

class SvgParser(val density: d_2, val kind: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // Any kind other than 0 or 1 requires a ByteArray argument; any other argument fails the
        // cast with ClassCastException.
        return when (kind) {
            0 -> {
                density.z(Dimensions.Spacers.spacerSize)
            }

            1 -> {
                density.z(Dimensions.Spacers.spacerSize)
            }

            else -> (it as ByteArray).let { bytes ->
                // decode XML document
                val dbf = DocumentBuilderFactory.newInstance()
                // Namespace awareness has to be set before newDocumentBuilder, because factory
                // settings only affect builders created afterwards.
                dbf.isNamespaceAware = true
                val db = dbf.newDocumentBuilder()
                db.parse(InputSource(ByteArrayInputStream(bytes))).documentElement
            }.let { param ->
                val node = z40.a_2(param)

                val parserState = e1_2(4)

                val width = b_2.t(a_2.b(node, "width"), density)
                val height = b_2.t(a_2.b(node, "height"), density)

                // A missing viewport attribute falls back to 0.0f, while a present but non-numeric
                // value makes toFloat throw NumberFormatException.
                val viewportWidth = a_2.b(node, "viewportWidth")?.toFloat() ?: 0.0f
                val viewportHeight = a_2.b(node, "viewportHeight")?.toFloat() ?: 0.0f

                // Only the exact string "true" enables mirroring; an absent attribute or any other
                // value leaves it off.
                val autoMirrored: Boolean = a_2.b(node, "autoMirrored") == "true"

                val builder = o4.d_2(
                    defaultWidth = width,
                    defaultHeight = height,
                    viewportWidth = viewportWidth,
                    viewportHeight = viewportHeight,
                    autoMirror = autoMirrored,
                )

                a_2.e(node, builder, parserState)

                h_2(builder.e())
            }
        }
    }
}
