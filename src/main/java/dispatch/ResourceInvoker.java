package dispatch;

import android.content.Context;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.braze.enums.DataStoreKey;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.push.support.HtmlUtils;

import coroutine.scope.CoroutineScopeHolder;

import encoding.EncodingElementSerializer;

import function.Supplier2;

import graphics.ColorPalette;
import graphics.ImageBitmap;

import app.util2.Utils;

import kotlin.Unit;

import logging.ComposerLogger;

import org.jetbrains.compose.resources.AndroidContextProvider;

import payload.PayloadElementSerializer;

import serialization.CoreElementSerializer;
import serialization.JsonSerializerConfig;

import text.DefaultProvider;
import text.TextViewUtils2;

import tracking.LifecycleTracker;
import tracking.TrackerState;

import vector.VectorBuilder;

import zendesk.android.internal.solsavel.model.IntegrationType;

/**
 * Supplier returning, by index, one of several unrelated values: log messages, serializer configs,
 * resource values and lifecycle objects. Callers must cast the result to what their index yields.
 */
public final class ResourceInvoker implements Supplier2
{
    public final int index;

    public ResourceInvoker(final int index) {
        super();
        this.index = index;
    }

    @Override // function.Supplier2
    public final Object invoke() {
        final int index = this.index;
        // Default and cases 23–28 produce messages about migrating storage to DataStore. Default
        // also answers every index above 28 or below 0, so those return the content cards failure
        // text.
        switch (index) {
            default: {
                return "Failed to migrate content cards storage to DataStore.";
            }
            case 28: {
                return Utils.concat("Starting migration for key: ", DataStoreKey.CONTENT_CARDS.a);
            }
            case 27: {
                return "Failed to migrate banner impression map to DataStore.";
            }
            case 26: {
                return "Migration for Banners impression map completed successfully.";
            }
            case 25: {
                return Utils.concat("Starting migration for key: ", DataStoreKey.BANNERS_IMPRESSION_MAP.a);
            }
            case 24: {
                return "Failed to migrate banner storage to DataStore.";
            }
            case 23: {
                return Utils.concat("Starting migration for key: ", DataStoreKey.BANNERS.a);
            }
            // Cases 22, 19 and 18 create a new JsonSerializerConfig on every call, so instances
            // are never shared between calls.
            case 22: {
                return new JsonSerializerConfig(CoreElementSerializer.INSTANCE);
            }
            case 21: {
                return IntegrationType.a();
            }
            case 20: {
                return IntegrationType.Companion.serializer();
            }
            case 19: {
                return new JsonSerializerConfig(EncodingElementSerializer.INSTANCE);
            }
            case 18: {
                return new JsonSerializerConfig(PayloadElementSerializer.INSTANCE);
            }
            case 17: {
                return "";
            }
            case 16: {
                return DefaultProvider.INSTANCE;
            }
            case 15: {
                return org.jetbrains.compose.resources.b_2.a;
            }
            case 14: {
                return org.jetbrains.compose.resources.a_2.b.getValue();
            }
            case 13: {
                return org.jetbrains.compose.resources.a_2.c.getValue();
            }
            case 12: {
                // Wraps the same value that case 9 returns, cast to ImageBitmap, in a new
                // BitmapPainter each call.
                return new BitmapPainter((ImageBitmap)org.jetbrains.compose.resources.a_2.a.getValue());
            }
            case 11: {
                return new VectorBuilder("emptyImageVector", 1.0F, 1.0F, 1.0F, 1.0F, 0L, 0, false, 224).build();
            }
            case 10: {
                return ColorPalette.create(1, 1, 0, 28);
            }
            case 9: {
                return (ImageBitmap)org.jetbrains.compose.resources.a_2.a.getValue();
            }
            case 8: {
                // When the context holder has not been set, for example in Compose Preview, this
                // throws IllegalStateException instead of returning null.
                final Context context = AndroidContextProvider.a;
                if (context == null) {
                    throw new IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.");
                }
                return context.getAssets();
            }
            case 7: {
                final TrackerState state = new TrackerState();
                // A fresh TrackerState is created on every call. The tracker is tied to the
                // process-wide lifecycle, so it follows the whole app's foreground and background
                // state rather than one activity.
                final Lifecycle lifecycle = ProcessLifecycleOwner.newInstance.getLifecycle();
                return new LifecycleTracker(state, lifecycle);
            }
            case 6: {
                return new CoroutineScopeHolder();
            }
            case 5: {
                return HtmlUtils.a();
            }
            case 4: {
                // Logs that the retry callback is missing and returns Unit, so the caller gets a
                // no-op result instead of an exception.
                ComposerLogger.log("ArticleContentRendering", "onRetryButtonClicked == null");
                return Unit.INSTANCE;
            }
            case 3: {
                return TextViewUtils2.create("io.ktor.client.plugins.SaveBody");
            }
            case 2: {
                return NotificationTrampolineActivity.f();
            }
            case 1: {
                return NotificationTrampolineActivity.e();
            }
            case 0: {
                return NotificationTrampolineActivity.g();
            }
        }
    }
}
