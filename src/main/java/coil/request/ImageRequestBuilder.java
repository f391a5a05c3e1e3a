/*
 * Holds an image request's settings in mutable fields and turns them into an immutable
 * ImageRequest. One constructor starts from library defaults and the other copies an existing
 * request, optionally for a different context. build() resolves each unset value in a fixed order:
 * the field itself, then a value carried over from the source request, then the defaults or a
 * value derived from the target and context.
 */
package coil.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import app.drawable2.DrawableCallback;
import app.drawable2.ImageViewLifecycleTarget;

import cache.bitmap.MemoryCacheKey;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

import collectionutils.MapUtils;

import coroutines.CoroutineDispatcher;

import crossfade.TransitionFactory;

import imageutils.ImageUtils;
import imageutils.RequestDefaults;
import imageutils.ScaleTypeWhenMappings;

import requestparams.ParametersBuilder;

import sizing.DisplaySizeResolver;
import sizing.Resolver;
import sizing.ViewSizeResolver;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;

import okhttp3.Headers;

public final class ImageRequestBuilder {
    public final Context context;
    /**
     * Supplies build() with the bitmap config, dispatchers, memory and network cache policies, and
     * the fallback precision, transition and disk cache policy.
     */
    public DefaultRequestOptions defaults;
    public Object data;
    public DrawableCallback target = null;
    public RequestListener listener = null;
    public MemoryCacheKey memoryCacheKey = null;
    public String key = null;
    /**
     * Null means unset, and build() then substitutes defaults.precision.
     */
    public Precision precision = null;
    public List transformations;
    public TransitionFactory transitionFactory;
    public Headers.Builder headersBuilder;
    /**
     * Final, so only a constructor decides it; the context-only constructor leaves it null, and
     * build() then uses RequestTags.EMPTY.
     */
    public final LinkedHashMap tags;
    public final boolean allowConversion;
    public Boolean allowHardware;
    public final boolean allowInexactSize;
    /**
     * Overrides only the disk cache policy in build(); the memory and network policies always come
     * from defaults.
     */
    public CachePolicy cachePolicy;
    public ParametersBuilder parameters;
    public Integer placeholderResId;
    public Drawable placeholder;
    public Integer errorResId;
    public Integer fallbackResId;
    public Drawable fallbackDrawable;
    public Resolver sizeResolver;
    public Scale scale;
    /**
     * lifecycle, fallbackSizeResolver and fallbackScale are carried over from a source request and
     * are checked before anything is derived from the target or context.
     */
    public Lifecycle lifecycle;
    public Resolver fallbackSizeResolver;
    public Scale fallbackScale;

    /**
     * Copies a built request so it can be changed and rebuilt. Precision, transition, hardware
     * flag, cache policy, size resolver and scale come from the request's recorded options, which
     * hold the raw builder values, so anything the request only resolved from defaults stays unset
     * here.
     */
    public ImageRequestBuilder(ImageRequest imageRequest, Context context) {
        this.context = context;
        this.defaults = imageRequest.defaults;
        this.data = imageRequest.data;
        this.target = imageRequest.target;
        this.listener = imageRequest.listener;
        this.memoryCacheKey = imageRequest.memoryCacheKey;
        this.key = imageRequest.key;
        ImageRequestOptions imageRequestOptions = imageRequest.options;
        this.precision = imageRequestOptions.precision;
        this.transformations = imageRequest.transformations;
        this.transitionFactory = imageRequestOptions.transitionFactory;
        this.headersBuilder = imageRequest.headers.newBuilder();
        this.tags = kotlin.collections.a_2.y0(imageRequest.tags.map);
        this.allowConversion = imageRequest.allowConversion;
        this.allowHardware = imageRequestOptions.allowHardware;
        this.allowInexactSize = imageRequest.allowInexactSize;
        this.cachePolicy = imageRequestOptions.cachePolicy;
        Parameters parameters = imageRequest.parameters;
        // getClass() throws NullPointerException when the source request has no parameters object,
        // before a ParametersBuilder is made from it.
        parameters.getClass();
        this.parameters = new ParametersBuilder(parameters);
        this.placeholderResId = imageRequest.placeholderResId;
        this.placeholder = imageRequest.placeholder;
        this.errorResId = imageRequest.errorResId;
        this.fallbackResId = imageRequest.fallbackResId;
        this.fallbackDrawable = imageRequest.fallback;
        this.sizeResolver = imageRequestOptions.sizeResolver;
        this.scale = imageRequestOptions.scale;
        // The resolved lifecycle, size resolver and scale belong to the old context. For a
        // different context object, compared by identity and not equals, they are cleared so that
        // build() derives them again.
        if (imageRequest.context == context) {
            this.lifecycle = imageRequest.lifecycle;
            this.fallbackSizeResolver = imageRequest.sizeResolver;
            this.fallbackScale = imageRequest.fallbackScale;
        } else {
            this.lifecycle = null;
            this.fallbackSizeResolver = null;
            this.fallbackScale = null;
        }
    }

    /**
     * Replaces the builder's nullable settings, such as precision, headers, tags, lifecycle, size
     * resolver, scale and parameters, with defaults or derived values, then passes every value to
     * the ImageRequest constructor.
     */
    public final ImageRequest build() {
        Object currentData = this.data;
        // Null data becomes the NullRequestData singleton, so the request never holds null data.
        Object requestData = currentData == null ? NullRequestData.instance : currentData;
        DrawableCallback currentTarget = this.target;
        RequestListener currentListener = this.listener;
        MemoryCacheKey currentMemoryCacheKey = this.memoryCacheKey;
        String currentKey = this.key;
        DefaultRequestOptions defaultOptions = this.defaults;
        Bitmap.Config bitmapConfig = defaultOptions.bitmapConfig;
        Precision currentPrecision = this.precision;
        Precision resolvedPrecision = currentPrecision == null ? defaultOptions.precision : currentPrecision;
        List currentTransformations = this.transformations;
        TransitionFactory currentTransitionFactory = this.transitionFactory;
        TransitionFactory resolvedTransitionFactory = currentTransitionFactory == null ? defaultOptions.transitionFactory : currentTransitionFactory;
        Headers.Builder currentHeadersBuilder = this.headersBuilder;
        Headers headers;
        // A missing headers builder, as in a fresh builder, yields ImageUtils.EMPTY_HEADERS.
        if (currentHeadersBuilder != null) {
            headers = currentHeadersBuilder.build();
        } else {
            headers = null;
        }
        if (headers == null) {
            headers = ImageUtils.EMPTY_HEADERS;
        }
        LinkedHashMap currentTags = this.tags;
        RequestTags requestTags;
        if (currentTags != null) {
            // A null tag map yields RequestTags.EMPTY; otherwise the map goes through
            // MapUtils.copyOf before it is wrapped.
            requestTags = new RequestTags(MapUtils.copyOf(currentTags));
        } else {
            requestTags = null;
        }
        RequestTags resolvedTags = requestTags == null ? RequestTags.EMPTY : requestTags;
        Boolean currentAllowHardware = this.allowHardware;
        // Hardware bitmaps are allowed unless explicitly set otherwise.
        boolean resolvedAllowHardware = currentAllowHardware != null ? currentAllowHardware : true;
        DefaultRequestOptions policyDefaults = this.defaults;
        // Only the disk cache slot honours this.cachePolicy; the memory policy, network policy and
        // all four dispatchers always come from defaults.
        CachePolicy memoryCachePolicy = policyDefaults.memoryCachePolicy;
        CachePolicy currentCachePolicy = this.cachePolicy;
        CachePolicy resolvedCachePolicy = currentCachePolicy == null ? policyDefaults.diskCachePolicy : currentCachePolicy;
        CachePolicy networkCachePolicy = policyDefaults.networkCachePolicy;
        CoroutineDispatcher interceptorDispatcher = policyDefaults.interceptorDispatcher;
        CoroutineDispatcher fetcherDispatcher = policyDefaults.fetcherDispatcher;
        CoroutineDispatcher decoderDispatcher = policyDefaults.decoderDispatcher;
        CoroutineDispatcher transformationDispatcher = policyDefaults.transformationDispatcher;
        Lifecycle resolvedLifecycle = this.lifecycle;
        Context requestContext = this.context;
        // With no carried-over lifecycle, the search starts from the ImageView's context for an
        // ImageView target and from the builder's context otherwise.
        if (resolvedLifecycle == null) {
            DrawableCallback lifecycleTarget = this.target;
            Context lifecycleContext;
            if (lifecycleTarget instanceof ImageViewLifecycleTarget) {
                lifecycleContext = ((ImageViewLifecycleTarget) lifecycleTarget).imageView.getContext();
            } else {
                lifecycleContext = requestContext;
            }
            // Walk the context wrappers until a lifecycle owner is found.
            while (true) {
                // Example: a ContextWrapper around an activity that is a LifecycleOwner unwraps
                // once through getBaseContext() and takes that owner's lifecycle. A chain ending
                // in a plain Context, or an owner returning null, falls back to
                // GlobalLifecycle.instance.
                if (lifecycleContext instanceof LifecycleOwner) {
                    resolvedLifecycle = ((LifecycleOwner) lifecycleContext).getLifecycle();
                } else {
                    if (lifecycleContext instanceof ContextWrapper) {
                        lifecycleContext = ((ContextWrapper) lifecycleContext).getBaseContext();
                        continue;
                    }
                    resolvedLifecycle = null;
                }
                if (resolvedLifecycle == null) {
                    resolvedLifecycle = GlobalLifecycle.instance;
                }
                break;
            }
        }
        // Order: explicit resolver, then the carried-over one, then one derived from the target.
        Resolver resolvedSizeResolver = this.sizeResolver;
        if (resolvedSizeResolver == null) {
            resolvedSizeResolver = this.fallbackSizeResolver;
            if (resolvedSizeResolver == null) {
                DrawableCallback sizeTarget = this.target;
                if (sizeTarget instanceof ImageViewLifecycleTarget) {
                    ImageView imageView = ((ImageViewLifecycleTarget) sizeTarget).imageView;
                    ImageView.ScaleType scaleType = imageView != null ? imageView.getScaleType() : null;
                    // An ImageView with CENTER or MATRIX scale type gets io.sentry.config.a_2.l();
                    // any other ImageView target gets a ViewSizeResolver over that view.
                    if (imageView != null && (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX)) {
                        resolvedSizeResolver = io.sentry.config.a_2.l();
                    } else {
                        resolvedSizeResolver = new ViewSizeResolver(imageView);
                    }
                } else {
                    // Targets that are not an ImageViewLifecycleTarget, including a null target,
                    // are sized by a DisplaySizeResolver for the request's context.
                    resolvedSizeResolver = new DisplaySizeResolver(requestContext);
                }
            }
        }
        Scale resolvedScale = this.scale;
        if (resolvedScale == null) {
            resolvedScale = this.fallbackScale;
            if (resolvedScale == null) {
                // The scale reads the view from the explicitly set sizeResolver, not from the one
                // resolved above; if that resolver is not a ViewSizeResolver with a view, the
                // ImageView target's view is used instead.
                Resolver explicitSizeResolver = this.sizeResolver;
                ViewSizeResolver viewSizeResolver;
                if (explicitSizeResolver instanceof ViewSizeResolver) {
                    viewSizeResolver = (ViewSizeResolver) explicitSizeResolver;
                } else {
                    viewSizeResolver = null;
                }
                View view;
                if (viewSizeResolver == null || (view = viewSizeResolver.view) == null) {
                    DrawableCallback scaleTarget = this.target;
                    ImageViewLifecycleTarget viewTarget;
                    if (scaleTarget instanceof ImageViewLifecycleTarget) {
                        viewTarget = (ImageViewLifecycleTarget) scaleTarget;
                    } else {
                        viewTarget = null;
                    }
                    if (viewTarget != null) {
                        view = viewTarget.imageView;
                    } else {
                        view = null;
                    }
                }
                if (view instanceof ImageView) {
                    ImageView.ScaleType scaleType = ((ImageView) view).getScaleType();
                    int mappedScaleType;
                    // A null scale type becomes -1 so the switch table is not indexed.
                    if (scaleType == null) {
                        mappedScaleType = -1;
                    } else {
                        mappedScaleType = ScaleTypeWhenMappings.$EnumSwitchMapping$1[scaleType.ordinal()];
                    }
                    // Mapped values 1 to 4 give FIT and anything else gives FILL, so a null scale
                    // type (-1) gives FILL. A view that is not an ImageView, or no view at all,
                    // gives FIT.
                    if (mappedScaleType != 1 && mappedScaleType != 2 && mappedScaleType != 3 && mappedScaleType != 4) {
                        resolvedScale = Scale.FILL;
                    } else {
                        resolvedScale = Scale.FIT;
                    }
                } else {
                    resolvedScale = Scale.FIT;
                }
            }
        }
        ParametersBuilder currentParameters = this.parameters;
        Parameters requestParameters;
        if (currentParameters != null) {
            requestParameters = new Parameters(MapUtils.copyOf(currentParameters.entries));
        } else {
            requestParameters = null;
        }
        // A null parameters builder yields Parameters.EMPTY, and otherwise its entries go through
        // MapUtils.copyOf.
        Parameters resolvedParameters = requestParameters == null ? Parameters.EMPTY : requestParameters;
        Integer currentPlaceholderResId = this.placeholderResId;
        Drawable currentPlaceholder = this.placeholder;
        Integer currentErrorResId = this.errorResId;
        Integer currentFallbackResId = this.fallbackResId;
        Drawable currentFallbackDrawable = this.fallbackDrawable;
        // Built from the raw fields, nulls included, not from the resolved values, so a copying
        // constructor can tell set values from defaulted ones.
        ImageRequestOptions options = new ImageRequestOptions(this.sizeResolver, this.scale, this.transitionFactory, this.precision, this.allowHardware, this.cachePolicy);
        DefaultRequestOptions requestDefaults = this.defaults;
        return new ImageRequest(requestContext, requestData, currentTarget, currentListener, currentMemoryCacheKey, currentKey,
                bitmapConfig, resolvedPrecision, currentTransformations, resolvedTransitionFactory, headers, resolvedTags,
                this.allowConversion, resolvedAllowHardware, false, this.allowInexactSize, memoryCachePolicy,
                resolvedCachePolicy, networkCachePolicy, interceptorDispatcher, fetcherDispatcher, decoderDispatcher,
                transformationDispatcher, resolvedLifecycle, resolvedSizeResolver, resolvedScale, resolvedParameters,
                currentPlaceholderResId, currentPlaceholder, currentErrorResId, currentFallbackResId,
                currentFallbackDrawable, options, requestDefaults);
    }

    /**
     * Starts from RequestDefaults.defaultOptions with no data, an empty transformation list and
     * every override unset. allowConversion and allowInexactSize are fixed to true, and because
     * they are final they cannot change afterwards.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = RequestDefaults.defaultOptions;
        this.data = null;
        List list = EmptyList.INSTANCE;
        this.transformations = list;
        this.transitionFactory = null;
        this.headersBuilder = null;
        this.tags = null;
        this.allowConversion = true;
        this.allowHardware = null;
        this.allowInexactSize = true;
        this.cachePolicy = null;
        this.parameters = null;
        this.placeholderResId = null;
        this.placeholder = null;
        this.errorResId = null;
        this.fallbackResId = null;
        this.fallbackDrawable = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.fallbackSizeResolver = null;
        this.fallbackScale = null;
    }
}
