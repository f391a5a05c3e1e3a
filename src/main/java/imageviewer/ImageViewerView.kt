/*
 * A FrameLayout that shows a header above an image and redraws both whenever render is called with
 * a transform of its current rendering. Construction inflates the layout, finds both views, then
 * calls render with an identity transform so the initial rendering is drawn at once. When the
 * state has a uri, each render first checks the image loader's two memory cache levels and sets a
 * found bitmap directly. On a miss it starts a load request, adding an Authorization header if a
 * token is present. That request is kept so it can be disposed when the view leaves the window.
 */
package imageviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.a_2
import defaults.RenderingDefaults
import cache.bitmap.c_2
import cache.bitmap.g_2
import app.util.ui.ImageLoaderHolder
import coil.request.d_2
import coil.request.h_2
import mx.com.tala.R
import okhttp3.Headers
import ui.mapping.ScreenMapper
import ui.render.ContentRenderer
import zendesk.core.ui.android.internal.xml.InsetType
import zendesk.core.ui.android.internal.xml.applyWindowInsets
import zendesk.ui.android.conversation.header.ConversationHeaderView

/**
 * The image viewer renders an image with a header.
 */
internal class ImageViewerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), ContentRenderer<ImageViewerRendering> {

    /**
     * Holds the request from the latest cache miss in render and is disposed in
     * onDetachedFromWindow; it stays null while every image comes from the cache.
     */
    private var imageRequest: d_2? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        imageRequest?.dispose()
    }

    private var rendering: ImageViewerRendering = ImageViewerRendering(RenderingDefaults(26))
    private val renderer = ScreenMapper(7, this)
    private lateinit var headerView: ConversationHeaderView
    private lateinit var imageView: ImageView

    init {
        // The overlay is applied before inflation so the views inflated from the layout pick up
        // its attributes.
        context.theme.applyStyle(R.style.ThemeOverlay_ZendeskComponents_ConversationHeader, false)
        inflate(context, R.layout.zuia_view_image_viewer, this)

        // Both views must be assigned before the render call below, because render reads these
        // lateinit fields and would otherwise throw UninitializedPropertyAccessException.
        headerView = findViewById(R.id.zuia_header_view)
        imageView = findViewById(R.id.zuia_image_view)

        render { it }
    }

    override fun render(transform: (ImageViewerRendering) -> ImageViewerRendering) {
        rendering = transform(rendering)

        applyWindowInsets(InsetType.BOTTOM, InsetType.HORIZONTAL)

        headerView.render(renderer)
        rendering.state.uri?.let { data ->
            val imageLoader = ImageLoaderHolder.getImageLoader(context) as a_2
            val cache = imageLoader.c.value as g_2?
            // look in both memory cache levels before loading the image
            val bitmap = cache?.let {
                // The key is built from the same uri as builder.f below, so a bitmap stored by an
                // earlier load of this uri is found here.
                val cacheKey = c_2(data)
                (it.a.d(cacheKey) ?: it.b.d(cacheKey))?.a
            }
            if (bitmap == null) {
                val builder = h_2(context)
                builder.c = data
                builder.f = c_2(data)
                builder.d = le.a_2(imageView)
                builder.y = null
                builder.z = null
                builder.A = null
                rendering.state.authorizationToken?.let { token ->
                    val headers = builder.k ?: Headers.Builder().also { builder.k = it }
                    headers.add("Authorization", token)
                }
                val request = builder.a()
                imageRequest = imageLoader.b(request)
            } else {
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}
