/*
 * Bundles many unrelated helpers into one class: the int `a` records which constructor built the
 * instance, and the untyped slots `b` and `c` hold whatever that constructor stored. Each method
 * casts `b` and `c` to the types its own constructor puts there, so a method called on an instance
 * built by a different constructor fails with a ClassCastException. The larger groups are a
 * client-report recorder and a debug-meta properties loader. The client-report recorder counts
 * discarded items in shared counters and drains them into an envelope. The rest are a camera
 * use-case attach-state table, output-size filtering, an availability-status cache, an object pool
 * with a supplier fallback, a per-class serializer cache, and thread-list building.
 */
package io.sentry.internal.debugmeta;

import app.core.p_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.core.CameraInfo;
import androidx.viewpager.widget.ViewPager;

import bg.j_2;

import app.apicall.r_2;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import d40.l_2;
import d40.v1_2;

import ui.scroll.c0_2;
import ui.scroll.g1_2;

import app.adapter.l3_2;
import app.adapter.q3_2;

import hy.d_2;

import io.opentelemetry.sdk.common.export.MemoryMode;
import io.opentelemetry.sdk.metrics.data.AggregationTemporality;
import io.opentelemetry.sdk.metrics.data.MetricDataType;
import io.sentry.DataCategory;
import io.sentry.ILogger;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryItemType;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.clientreport.ClientReport;
import io.sentry.clientreport.ClientReportKey;
import io.sentry.clientreport.DiscardReason;
import io.sentry.clientreport.DiscardedEvent;
import io.sentry.clientreport.IClientReportRecorder;
import io.sentry.g3_2;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;
import io.sentry.protocol.SentryTransaction;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import app.tasks2.a0_2;

import kotlin.jvm.functions.Function1;

import l0.c2_2;
import l0.d2_2;
import l0.m2_2;
import l0.p2_2;

import app.dispatch7.h_2;

import qv.g_2;

import to.t1_2;

import util.scatter.f_2;

import uh.i_2;

import app.telemetry2.d0_2;

import xh.s_2;

import app.core3.q_2;
import app.core3.v_2;

import yx.k_2;

public final class c_2 implements IDebugMetaLoader, c0_2, cy.c_2, v1_2, i_2, d_2, IClientReportRecorder
{
    /**
     * Kind tag set by every constructor; only toString reads it, and only kind 14 changes its
     * output.
     */
    public final int a;

    /**
     * First slot. Examples: the ILogger for kind 0, the SparseIntArray status cache for kind 7,
     * the counter storage for kind 24, the pool stack for kind 26 and the camera id for kind 27.
     */
    public Object b;

    /**
     * Second slot. Examples: the ClassLoader for kind 0, the availability checker for kind 7,
     * SentryOptions for kind 24, the Supplier for kind 26 and the use-case LinkedHashMap for kind
     * 27.
     */
    public Object c;

    /**
     * Stores the arguments in order, `first` into b and `second` into c; the four-argument
     * constructor below swaps them.
     */
    public c_2(int kind, Object first, Object second)
    {
        a = kind;
        b = first;
        c = second;
    }

    /**
     * Creates a fresh bk.a_2 and sets only its field a to true before returning it.
     */
    public static bk.a_2 m()
    {
        final bk.a_2 builder = new bk.a_2();

        builder.a = true;

        return builder;
    }

    /**
     * Maps an envelope item type to the category its discards are counted under. Types not listed,
     * including ClientReport, fall through to Default. Comparing on the constant side means a null
     * type also yields Default instead of throwing.
     */
    public static DataCategory o(SentryItemType sentryItemType)
    {
        if (SentryItemType.Event.equals(sentryItemType))
        {
            return DataCategory.Error;
        }
        else if (SentryItemType.Session.equals(sentryItemType))
        {
            return DataCategory.Session;
        }
        else if (SentryItemType.Transaction.equals(sentryItemType))
        {
            return DataCategory.Transaction;
        }
        else if (SentryItemType.UserFeedback.equals(sentryItemType))
        {
            return DataCategory.UserReport;
        }
        else if (SentryItemType.Profile.equals(sentryItemType))
        {
            return DataCategory.Profile;
        }
        else if (SentryItemType.Statsd.equals(sentryItemType))
        {
            return DataCategory.MetricBucket;
        }
        else if (SentryItemType.Attachment.equals(sentryItemType))
        {
            return DataCategory.Attachment;
        }
        else if (SentryItemType.CheckIn.equals(sentryItemType))
        {
            return DataCategory.Monitor;
        }
        else if (SentryItemType.ReplayVideo.equals(sentryItemType))
        {
            return DataCategory.Replay;
        }

        return DataCategory.Default;
    }

    /**
     * Get the Camera2 API {@link CameraCharacteristics} from a {@link CameraInfo}.
     *
     * @param cameraInfo the CameraInfo which holds the CameraCharacteristics
     */
    public static CameraCharacteristics r(CameraInfo cameraInfo)
    {
        // A v_2 holds the characteristics directly three fields deep. Any other CameraInfo is cast
        // to l0.c0_2, and its implementation must be a q_2. A non-q_2 implementation fails either
        // in the j_2.q check or in the cast that follows it.
        if (cameraInfo instanceof v_2)
        {
            return (CameraCharacteristics) ((v_2) cameraInfo).b.b.b;
        }
        else
        {
            final l0.c0_2 implementation = ((l0.c0_2) cameraInfo).getImplementation();

            j_2.q("CameraInfo does not contain any Camera2 information.",
                    implementation instanceof q_2);

            return (CameraCharacteristics) ((q_2) implementation).b.b.b;
        }
    }

    /**
     * Routes a typeface result to the callback on the executor held in c, so the callback never
     * runs on the caller's thread. Code 0 carries the typeface in result.a; any other code is
     * passed on as the failure value.
     */
    public void A(a7.j_2 result)
    {
        final p_2 executor = (p_2) c;

        final l3_2 callback = (l3_2) b;

        final int resultCode = result.b;

        if (resultCode == 0)
        {
            final Typeface typeface = result.a;

            executor.execute(new a0_2(1, callback, typeface));
        }
        else
        {
            executor.execute(new a7.a_2(callback, resultCode, 0));
        }
    }

    /**
     * The three classes together form the key, so the same list under a different class order is a
     * separate entry. Locking on the map itself means any other code that synchronizes on the same
     * object sees the write whole.
     */
    public void B(
            final Class firstClass,
            final Class secondClass,
            final Class thirdClass,
            final List cachedResult)
    {
        synchronized ((f_2) c)
        {
            ((f_2) c).put(new ri.i_2(firstClass, secondClass, thirdClass), cachedResult);
        }
    }

    /**
     * Drops the call silently when the exemplar is null, its b collection is empty, or there is no
     * metric id.
     */
    public void C(final g_2 exemplar, final String metricId)
    {
        if (exemplar != null && !exemplar.b.isEmpty() && metricId != null)
        {
            ((iv.c_2) b).c(exemplar, metricId);
        }
    }

    /**
     * Adds `quantity` to the counter for the (reason, category) pair. Only counters already
     * present in the storage map change, and a pair with no counter is dropped, so the storage
     * must hold every key it is meant to count. Example: a counter at 3 and a quantity of 2 leave
     * 5. The quantity is unboxed, so a null quantity throws once a counter exists.
     */
    public void D(
            final String reason,
            final Long quantity,
            final String category)
    {
        final ClientReportKey key = new ClientReportKey(reason, category);

        // The map is fetched through the storage's holder on every call rather than kept in a
        // field.
        final Map map = (Map) ((io.sentry.util.c_2) ((gm.d_2) b).b).a();

        final AtomicLong count = (AtomicLong) map.get(key);

        if (count != null)
        {
            count.addAndGet(quantity);
        }
    }

    /**
     * Loads every resource named sentry-debug-meta.properties that the class loader can see, one
     * Properties per resource. Several jars can each supply one, and the list keeps them in
     * enumeration order. A RuntimeException while parsing one file logs it and moves on to the
     * next. An IOException, whether from getResources or from opening or reading one file, reaches
     * the outer handler and ends the loop. Returns null, not an empty list, when nothing loaded,
     * so callers must check for null.
     */
    @Override
    public List<Properties> loadDebugMetaProperties()
    {
        final ILogger logger = (ILogger) b;

        final List<Properties> propertiesList = new ArrayList<>();

        try
        {
            final Enumeration<URL> resources = ((ClassLoader) c)
                    .getResources("sentry-debug-meta.properties");

            while (resources.hasMoreElements())
            {
                final URL url = resources.nextElement();

                // try-with-resources closes each stream even when load throws.
                try (InputStream is = FirebasePerfUrlConnection.openStream(url))
                {
                    final Properties properties = new Properties();

                    properties.load(is);

                    propertiesList.add(properties);

                    logger.j(
                            SentryLevel.INFO,
                            "Debug Meta Data Properties loaded from %s",
                            url);
                }
                catch (RuntimeException e)
                {
                    logger.e(SentryLevel.ERROR, e, "%s file is malformed.", url);
                }
            }
        }
        catch (IOException e)
        {
            logger.e(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties");
        }

        if (propertiesList.isEmpty())
        {
            logger.j(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties");

            return null;
        }
        else
        {
            return propertiesList;
        }
    }

    /**
     * Adds the counts of an earlier report back into the live counters, one D call per discarded
     * event. recordLostEnvelopeItem uses it for dropped client-report items, so those counts can
     * reach a later report through attachReportToEnvelope. A null report is ignored.
     */
    public void F(final ClientReport clientReport)
    {
        if (clientReport != null)
        {
            for (DiscardedEvent discardedEvent : (ArrayList<DiscardedEvent>) clientReport.b)
            {
                final String reason = discardedEvent.a;
                final String category = discardedEvent.b;

                D(reason, discardedEvent.c, category);
            }
        }
    }

    /**
     * Pushes the {@code value} onto the top of this stack.
     *
     * @param value the value to push onto the stack
     * @throws NullPointerException if the value is {@code null}
     */
    public void G(Object value)
    {
        final jy.a_2 stack = (jy.a_2) b;

        if (value == null)
        {
            throw new NullPointerException("Null is not permitted as element in the stack");
        }

        int size = stack.b;

        // When size equals capacity the backing array doubles, e.g. from 10 to 20, keeping the
        // first `size` elements in place.
        if (size == stack.a.length)
        {
            Object[] copy = new Object[size * 2];

            System.arraycopy(stack.a, 0, copy, 0, size);

            stack.a = copy;
        }

        // Re-reads the array because it may have just been replaced by the larger copy.
        Object[] elements = stack.a;

        int index = stack.b;

        stack.b = index + 1;

        elements[index] = value;
    }

    /**
     * Sets the first byte array that l() later pairs with the one set by I.
     */
    public void H(byte[] payload)
    {
        this.b = payload;
    }

    /**
     * Sets the second byte array that l() passes to hj.p_2.
     */
    public void I(byte[] signature)
    {
        this.c = signature;
    }

    /**
     * Only updates an entry that is already registered; an unknown key returns without inserting
     * anything. The new state is built from the arguments, but its e and f flags are copied from
     * the old entry, so an update does not change the attached or active status. Replacing an
     * existing key keeps its place in the LinkedHashMap order, which s, t, v and w rely on when
     * they iterate.
     */
    public void J(
            final String cameraId,
            final d2_2 attachState,
            final p2_2 activeState,
            final l0.p_2 captureSessionGenerationId,
            final List sessionConfigs)
    {
        final LinkedHashMap<String, m2_2> map = (LinkedHashMap) c;

        if (!map.containsKey(cameraId))
        {
            return;
        }

        final m2_2 useCaseAttachState = new m2_2(
                attachState,
                activeState,
                captureSessionGenerationId,
                sessionConfigs);

        final m2_2 lastUseCaseAttachState = map.get(cameraId);

        useCaseAttachState.e = lastUseCaseAttachState.e;
        useCaseAttachState.f = lastUseCaseAttachState.f;

        map.put(cameraId, useCaseAttachState);
    }

    /**
     * Checks the code from api.b() first with M and returns a cached result as is. On a miss it
     * scans the cache under the lock. A higher key cached with status 0 means this code is treated
     * as available too, so it returns 0 without asking the checker. Example: with cache {200:0}
     * and code 150, it stores and returns 0. With cache {100:0} and code 150, no higher key
     * exists, so the checker in c decides and its answer is cached under 150.
     */
    public int K(
            final Context context,
            final com.google.android.gms.common.api.c_2 api)
    {
        t1_2.p(context);

        t1_2.p(api);

        final int cachedStatusCode = api.b();

        final int result = M(cachedStatusCode);

        if (result != -1)
        {
            return result;
        }

        final SparseIntArray sparseIntArray = (SparseIntArray) this.b;

        synchronized (sparseIntArray)
        {
            // Starts at 0 so that breaking out on a matching higher key leaves status 0; only a
            // full scan sets -1 and triggers the real check.
            int status = 0;
            int i = 0;

            while (true)
            {
                if (i >= sparseIntArray.size())
                {
                    status = -1;
                    break;
                }

                int keyAt = sparseIntArray.keyAt(i);

                // A higher cached key with status 0 means this one is available too.
                if (keyAt > cachedStatusCode && sparseIntArray.get(keyAt) == 0)
                {
                    break;
                }

                i++;
            }

            if (status == -1)
            {
                status = ((com.google.android.gms.common.c_2) c).c(context, cachedStatusCode);
            }

            sparseIntArray.put(cachedStatusCode, status);

            return status;
        }
    }

    /**
     * Clears the retry listener's c reference before posting message 3 to the listener's handler,
     * then dismisses the dialog only if it is still on screen.
     */
    public void L()
    {
        final r_2 retryDialogListener = (r_2) ((h_2) this.c).c;

        retryDialogListener.c.set(null);

        final Handler handler = retryDialogListener.g.n;

        handler.sendMessage(handler.obtainMessage(3));

        final Dialog dialog = (Dialog) this.b;

        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    /**
     * Returns -1 when the code has no cached entry; K treats -1 as a miss.
     */
    public int M(final int statusCode)
    {
        final SparseIntArray sparseIntArray = (SparseIntArray) b;

        synchronized (sparseIntArray)
        {
            return sparseIntArray.get(statusCode, -1);
        }
    }

    /**
     * Clears the status cache.
     */
    public void N()
    {
        // After clearing, the next K call for any code goes back to the scan or the checker.
        final SparseIntArray sparseIntArray = (SparseIntArray) b;

        synchronized (sparseIntArray)
        {
            sparseIntArray.clear();
        }
    }

    /**
     * Builds a new cy.j_2 for each aggregation cycle from the c_2 held in b and the memory mode
     * held in c.
     */
    @Override
    public cy.e_2 P(final long aggregationCycle)
    {
        return new cy.j_2(
                aggregationCycle,
                (c_2) b,
                (MemoryMode) c,
                0);
    }

    @Override
    public void recordLostEvent(DiscardReason reason, DataCategory dataCategory)
    {
        // Counts a single lost item by delegating with a quantity of 1.
        recordLostEvent(reason, dataCategory, 1L);
    }

    /**
     * Caches one serializer per Java class of the Kotlin class. On a miss it computes through the
     * function in b, then uses putIfAbsent. If another thread stored one first, that stored
     * serializer is returned and the freshly built one is discarded, so every caller ends up with
     * the same instance. Under contention the function may run more than once for the same class.
     */
    @Override
    public z30.a_2 b(final p00.d_2 kClass)
    {
        final ConcurrentHashMap cache = (ConcurrentHashMap) c;
        final Class jClass = co.b_2.b0(kClass);
        final Object result = cache.get(jClass);

        if (result == null)
        {
            final l_2 innerSerializer = new l_2((z30.a_2) ((Function1) b).invoke(kClass));

            final Object previous = cache.putIfAbsent(jClass, innerSerializer);

            return ((l_2) (previous != null ? previous : innerSerializer)).a;
        }
        else
        {
            return ((l_2) result).a;
        }
    }

    /**
     * Counts each item of the envelope separately through recordLostEnvelopeItem; a null envelope
     * records nothing. A failure while iterating is logged instead of thrown.
     */
    @Override
    public void recordLostEnvelope(final DiscardReason reason, final SentryEnvelope envelope)
    {
        if (envelope == null)
        {
            return;
        }

        try
        {
            for (final SentryEnvelopeItem envelopeItem : (Iterable<SentryEnvelopeItem>) envelope.b)
            {
                recordLostEnvelopeItem(reason, envelopeItem);
            }
        }
        catch (Throwable e)
        {
            ((SentryOptions) c)
                    .getLogger()
                    .e(SentryLevel.ERROR, e, "Unable to record lost envelope.");
        }
    }

    /**
     * Copies the point in source into target through ey.p_2.o; u does the same with the arguments
     * in the opposite order.
     */
    @Override
    public void d(final yx.l_2 source, final yx.l_2 target)
    {
        final yx.b_2 point = (yx.b_2) source;

        ((ey.p_2) (yx.b_2) target).o(point);
    }

    /**
     * Any Throwable, including a null reason or category, is logged and not rethrown, so recording
     * a loss never breaks the caller.
     */
    @Override
    public void recordLostEvent(
            final DiscardReason reason,
            final DataCategory dataCategory,
            final long quantity)
    {
        try
        {
            final String discardReason = reason.getReason();
            final String discardCategory = dataCategory.getCategory();

            D(discardReason, quantity, discardCategory);
        }
        catch (Throwable e)
        {
            ((SentryOptions) c)
                    .getLogger()
                    .e(SentryLevel.ERROR, e, "Unable to record lost event.");
        }
    }

    /**
     * A dropped client-report item is not itself counted: its stored counts are deserialized and
     * added back through F. Every other item counts 1 under the category from o. A transaction
     * additionally counts the size of its s list plus one under the Span category. Example: a
     * transaction whose s holds 4 entries adds 5 to Span and 1 to Transaction. If reading the
     * transaction throws, the outer catch logs it and the Transaction count of 1 is not recorded
     * either.
     */
    @Override
    public void recordLostEnvelopeItem(final DiscardReason reason, final SentryEnvelopeItem envelopeItem)
    {
        try
        {
            if (envelopeItem == null)
            {
                return;
            }

            final SentryItemType itemType = envelopeItem.a.c;

            if (SentryItemType.ClientReport.equals(itemType))
            {
                try
                {
                    final ClientReport clientReport = envelopeItem.d(
                            ((SentryOptions) c).getSerializer());

                    F(clientReport);
                }
                catch (Exception exception)
                {
                    ((SentryOptions) c)
                            .getLogger()
                            .j(
                                    SentryLevel.ERROR,
                                    "Unable to restore counts from previous client report.");
                }
            }
            else
            {
                final DataCategory dataCategory = o(itemType);

                if (dataCategory.equals(DataCategory.Transaction))
                {
                    final SentryTransaction transaction = envelopeItem.f(
                            ((SentryOptions) c).getSerializer());

                    if (transaction != null)
                    {
                        final String discardReason = reason.getReason();
                        final String dataCategoryName = DataCategory.Span.getCategory();

                        D(
                                discardReason,
                                (transaction.s.size() + 1L),
                                dataCategoryName);
                    }
                }

                final String discardReason = reason.getReason();
                final String dataCategoryName = dataCategory.getCategory();

                D(discardReason, 1L, dataCategoryName);
            }
        }
        catch (Throwable e)
        {
            ((SentryOptions) c)
                    .getLogger()
                    .e(SentryLevel.ERROR, e, "Unable to record lost envelope item.");
        }
    }

    /**
     * Returns TRANSFORMED whatever the options are.
     */
    @Override
    public EncodeStrategy g(final uh.g_2 options)
    {
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * Takes the bitmap out of the drawable resource, pairs it with the object in b, and hands it
     * to the encoder in c to write into the file. The encoder's result is returned as is.
     */
    @Override
    public boolean h(
            final Object resource,
            final File file,
            final uh.g_2 options)
    {
        final s_2 bitmapResource = (s_2) resource;

        final BitmapDrawable drawable = (BitmapDrawable) bitmapResource.get();

        return ((ei.b_2) c).h(
                new ei.c_2(drawable.getBitmap(), (yh.a_2) b),
                file,
                options);
    }

    /**
     * Drains every counter with getAndSet(0), so counts added after a swap go into the next report
     * rather than being lost or counted twice. Zero counters are skipped. Example: with one key at
     * 3 and another at 0, the report gets a single DiscardedEvent of 3. When nothing is non-zero
     * the original envelope comes back unchanged.
     */
    @Override
    public SentryEnvelope attachReportToEnvelope(final SentryEnvelope e)
    {
        final SentryOptions sentryOptions = (SentryOptions) c;

        final Date now = f0.c_2.x();

        final gm.d_2 storage = (gm.d_2) b;

        final List<DiscardedEvent> discardedEvents = new ArrayList<>();

        // Collect and reset every counter that has recorded something.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((io.sentry.util.c_2) storage.b).a()).entrySet())
        {
            final long count = ((AtomicLong) entry.getValue()).getAndSet(0L);

            if (count > 0L)
            {
                final ClientReportKey key = (ClientReportKey) entry.getKey();

                discardedEvents.add(new DiscardedEvent(key.a, count, key.b));
            }
        }

        final ClientReport clientReport;

        if (discardedEvents.isEmpty())
        {
            clientReport = null;
        }
        else
        {
            clientReport = new ClientReport(now, discardedEvents);
        }

        if (clientReport == null)
        {
            return e;
        }

        // Builds a new envelope with the same header, the original items in order and the report
        // appended last. Any failure is logged and the original envelope is returned.
        try
        {
            sentryOptions.getLogger().j(SentryLevel.DEBUG, "Attaching client report to envelope.");

            final List<SentryEnvelopeItem> items = new ArrayList<>();

            for (SentryEnvelopeItem item : (Iterable<SentryEnvelopeItem>) e.b)
            {
                items.add(item);
            }

            items.add(SentryEnvelopeItem.fromClientReport(sentryOptions.getSerializer(), clientReport));

            return new SentryEnvelope(e.a, items);
        }
        catch (Throwable exception)
        {
            sentryOptions.getLogger()
                    .e(SentryLevel.ERROR, exception, "Unable to attach client report to envelope.");

            return e;
        }
    }

    /**
     * Merging keeps only the newer value; the previous one is ignored.
     */
    @Override
    public yx.l_2 i0(final yx.l_2 previousValue, final yx.l_2 newValue)
    {
        return (yx.b_2) newValue;
    }

    /**
     * Starts from a mutable copy of the input. When the extra-size quirk in b exists and the
     * device matches, two sizes are appended, even if already present, so a size can appear twice.
     * Exclusions run afterwards and removeAll drops every copy of a listed size, so an appended
     * size that is also excluded ends up absent. The result may be empty; that case is only
     * logged.
     */
    public Size[] j(Size[] sizes, int imageFormat)
    {
        List<Size> filteredSizesList = new ArrayList<>(Arrays.asList(sizes));

        if (this.b != null)
        {
            final Size[] brokenSizes;

            // Only this one brand, model and format 34 gets the extra sizes; every other case
            // appends nothing.
            if (imageFormat == 34
                    && "motorola".equalsIgnoreCase(Build.BRAND)
                    && "moto e5 play".equalsIgnoreCase(Build.MODEL))
            {
                brokenSizes = new Size[]{new Size(1440, 1080), new Size(960, 720)};
            }
            else
            {
                brokenSizes = new Size[0];
            }

            if (brokenSizes.length > 0)
            {
                filteredSizesList.addAll(Arrays.asList(brokenSizes));
            }
        }

        final c0.b_2 corrector = (c0.b_2) c;

        final List<Size> excludedSizes;

        // No exclusion quirk on this device means nothing is removed.
        if ((ExcludedSupportedSizesQuirk) b0.c_2.a.b(ExcludedSupportedSizesQuirk.class) == null)
        {
            excludedSizes = new ArrayList<>();
        }
        else
        {
            final String cameraId = corrector.b;
            final String brand = Build.BRAND;

            // Sizes that specific devices report but cannot actually deliver.
            if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6".equalsIgnoreCase(Build.DEVICE))
            {
                excludedSizes = new ArrayList<>();

                if (cameraId.equals("0") && imageFormat == 256)
                {
                    excludedSizes.add(new Size(4160, 3120));
                    excludedSizes.add(new Size(4000, 3000));
                }
            }
            else if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE))
            {
                excludedSizes = new ArrayList<>();

                if (cameraId.equals("0") && imageFormat == 256)
                {
                    excludedSizes.add(new Size(4160, 3120));
                    excludedSizes.add(new Size(4000, 3000));
                }
            }
            else if ("HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(Build.DEVICE))
            {
                excludedSizes = new ArrayList<>();

                if (cameraId.equals("0") && (imageFormat == 34 || imageFormat == 35))
                {
                    excludedSizes.add(new Size(720, 720));
                    excludedSizes.add(new Size(400, 400));
                }
            }
            else if (ExcludedSupportedSizesQuirk.g())
            {
                excludedSizes = new ArrayList<>();

                if (cameraId.equals("0"))
                {
                    if (imageFormat == 34)
                    {
                        excludedSizes.add(new Size(4128, 3096));
                        excludedSizes.add(new Size(4128, 2322));
                        excludedSizes.add(new Size(3088, 3088));
                        excludedSizes.add(new Size(3264, 2448));
                        excludedSizes.add(new Size(3264, 1836));
                        excludedSizes.add(new Size(2048, 1536));
                        excludedSizes.add(new Size(2048, 1152));
                        excludedSizes.add(new Size(1920, 1080));
                    }
                    else if (imageFormat == 35)
                    {
                        excludedSizes.add(new Size(4128, 2322));
                        excludedSizes.add(new Size(3088, 3088));
                        excludedSizes.add(new Size(3264, 2448));
                        excludedSizes.add(new Size(3264, 1836));
                        excludedSizes.add(new Size(2048, 1536));
                        excludedSizes.add(new Size(2048, 1152));
                        excludedSizes.add(new Size(1920, 1080));
                    }
                }
                else if (cameraId.equals("1") && (imageFormat == 34 || imageFormat == 35))
                {
                    excludedSizes.add(new Size(3264, 2448));
                    excludedSizes.add(new Size(3264, 1836));
                    excludedSizes.add(new Size(2448, 2448));
                    excludedSizes.add(new Size(1920, 1920));
                    excludedSizes.add(new Size(2048, 1536));
                    excludedSizes.add(new Size(2048, 1152));
                    excludedSizes.add(new Size(1920, 1080));
                }
            }
            else if (ExcludedSupportedSizesQuirk.f())
            {
                excludedSizes = new ArrayList<>();

                if (cameraId.equals("0"))
                {
                    if (imageFormat == 34)
                    {
                        excludedSizes.add(new Size(4128, 3096));
                        excludedSizes.add(new Size(4128, 2322));
                        excludedSizes.add(new Size(3088, 3088));
                        excludedSizes.add(new Size(3264, 2448));
                        excludedSizes.add(new Size(3264, 1836));
                        excludedSizes.add(new Size(2048, 1536));
                        excludedSizes.add(new Size(2048, 1152));
                        excludedSizes.add(new Size(1920, 1080));
                    }
                    else if (imageFormat == 35)
                    {
                        excludedSizes.add(new Size(2048, 1536));
                        excludedSizes.add(new Size(2048, 1152));
                        excludedSizes.add(new Size(1920, 1080));
                    }
                }
                else if (cameraId.equals("1") && (imageFormat == 34 || imageFormat == 35))
                {
                    excludedSizes.add(new Size(2576, 1932));
                    excludedSizes.add(new Size(2560, 1440));
                    excludedSizes.add(new Size(1920, 1920));
                    excludedSizes.add(new Size(2048, 1536));
                    excludedSizes.add(new Size(2048, 1152));
                    excludedSizes.add(new Size(1920, 1080));
                }
            }
            else if ("REDMI".equalsIgnoreCase(brand) && "joyeuse".equalsIgnoreCase(Build.DEVICE))
            {
                excludedSizes = new ArrayList<>();

                if (cameraId.equals("0") && imageFormat == 256)
                {
                    excludedSizes.add(new Size(9280, 6944));
                }
            }
            else if (ExcludedSupportedSizesQuirk.e())
            {
                excludedSizes = new ArrayList<>();

                if (imageFormat == 35)
                {
                    excludedSizes.add(new Size(3840, 2160));
                    excludedSizes.add(new Size(3264, 2448));
                    excludedSizes.add(new Size(3200, 2400));
                    excludedSizes.add(new Size(2688, 1512));
                    excludedSizes.add(new Size(2592, 1944));
                    excludedSizes.add(new Size(2592, 1940));
                    excludedSizes.add(new Size(1920, 1440));
                }
            }
            else if (ExcludedSupportedSizesQuirk.d())
            {
                excludedSizes = new ArrayList<>();

                if (imageFormat == 35)
                {
                    excludedSizes.add(new Size(4032, 3024));
                    excludedSizes.add(new Size(4000, 3000));
                    excludedSizes.add(new Size(3264, 2448));
                    excludedSizes.add(new Size(3200, 2400));
                    excludedSizes.add(new Size(3024, 3024));
                    excludedSizes.add(new Size(2976, 2976));
                    excludedSizes.add(new Size(2448, 2448));
                }
            }
            else
            {
                f0.c_2.e0("ExcludedSupportedSizesQuirk",
                        "Cannot retrieve list of supported sizes to exclude on this device.");

                excludedSizes = Collections.EMPTY_LIST;
            }
        }

        if (!excludedSizes.isEmpty())
        {
            filteredSizesList.removeAll(excludedSizes);
        }

        if (filteredSizesList.isEmpty())
        {
            f0.c_2.e0("OutputSizesCorrector",
                    "Sizes array becomes empty after excluding problematic output sizes.");
        }

        return filteredSizesList.toArray(new Size[0]);
    }

    /**
     * Pops the top element and nulls its slot so the array no longer holds the object. Example:
     * size 3 returns elements[2] and leaves size 2. When the stack is empty it falls back to a new
     * object from the Supplier in c.
     */
    public Object k()
    {
        final jy.a_2 stack = (jy.a_2) b;

        int size = stack.b;

        Object result = null;

        if (size != 0)
        {
            final Object[] elements = stack.a;

            size--;

            result = elements[size];

            elements[size] = null;

            stack.b = size;
        }

        final Supplier supplier = (Supplier) c;

        if (result == null)
        {
            return supplier.get();
        }

        return result;
    }

    public hj.p_2 l()
    {
        return new hj.p_2((byte[]) b, (byte[]) c);
    }

    /**
     * Applies the insets to the pager itself first. When appliedInsets.a.s() is true, that result
     * is returned and the children are not visited. Otherwise each child receives the applied
     * insets, and each side keeps the smallest value any child returns. Because rect starts at the
     * applied values, no side can grow. Example: applied left 10 and children returning 10 and 0
     * give left 0.
     */
    @Override
    public d7.p2_2 n(final View view, final d7.p2_2 insets)
    {
        final ViewGroup viewPager = (ViewPager) c;

        final d7.p2_2 appliedInsets = g1_2.j(view, insets);

        if (appliedInsets.a.s())
        {
            return appliedInsets;
        }

        // The same Rect in b is reused on every call instead of allocating a new one.
        final Rect rect = (Rect) b;

        rect.left = appliedInsets.b();
        rect.top = appliedInsets.d();
        rect.right = appliedInsets.c();
        rect.bottom = appliedInsets.a();

        final int childCount = viewPager.getChildCount();

        for (int i = 0; i < childCount; i++)
        {
            final d7.p2_2 childInsets = g1_2.c(viewPager.getChildAt(i), appliedInsets);

            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }

        return appliedInsets.f(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Wraps the c value's own p() result together with b in a d0_2 of kind 20.
     */
    @Override
    public hy.f_2 p()
    {
        return new d0_2(20, (hy.c_2) b, ((d_2) c).p(), false);
    }

    /**
     * Wraps the c value's own q() result together with b in a g3_2 of kind 21.
     */
    @Override
    public hy.b_2 q()
    {
        return new g3_2(21, (hy.c_2) b, ((d_2) c).q(), false);
    }

    /**
     * Collects only entries that are both attached (e) and active (f), in map insertion order, and
     * logs their keys with the camera id from b.
     */
    public c2_2 s()
    {
        final c2_2 builder = new c2_2();

        final ArrayList list = new ArrayList<>();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) c).entrySet())
        {
            final m2_2 value = (m2_2) entry.getValue();

            if (value.f && value.e)
            {
                final String key = (String) entry.getKey();

                builder.a(value.a);

                list.add(key);
            }
        }

        f0.c_2.m("UseCaseAttachState", "Active and attached use case: " + list + " for camera: " + (String) b);

        return builder;
    }

    /**
     * Like s but requires only e, so attached entries that are not active are included too.
     */
    public c2_2 t()
    {
        final c2_2 builder = new c2_2();

        final ArrayList list = new ArrayList<>();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) c).entrySet())
        {
            final m2_2 value = (m2_2) entry.getValue();

            if (value.e)
            {
                builder.a(value.a);

                list.add((String) entry.getKey());
            }
        }

        f0.c_2.m("UseCaseAttachState", "All use case: " + list + " for camera: " + (String) b);

        return builder;
    }

    @Override
    public String toString()
    {
        // Kind 14 is the quality-selector instance; every other kind uses Object's default text.
        switch (a)
        {
            case 14:
                return "QualitySelector{preferredQualities=" + (List) b + ", fallbackStrategy=" + (f1.c_2) c + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void u(final yx.l_2 target, final yx.l_2 source)
    {
        final yx.b_2 targetPoint = (yx.b_2) target;
        final yx.b_2 sourcePoint = (yx.b_2) source;

        ((ey.p_2) targetPoint).o(sourcePoint);
    }

    /**
     * Returns the a value of every attached entry in insertion order, in a read-only view of a
     * fresh list.
     */
    public Collection v()
    {
        final ArrayList list = new ArrayList<>();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) c).entrySet())
        {
            if (((m2_2) entry.getValue()).e)
            {
                list.add(((m2_2) entry.getValue()).a);
            }
        }

        return DesugarCollections.unmodifiableCollection(list);
    }

    /**
     * Builds double-gauge metric data from the descriptor's name, description and unit around the
     * given points; the temporality argument is not used.
     */
    @Override
    public k_2 v0(
            final ly.a_2 resource,
            final ox.a_2 scopeInfo,
            final gy.c_2 descriptor,
            final Collection points,
            final AggregationTemporality temporality)
    {
        final String name = descriptor.c;
        final String description = descriptor.d;
        final String unit = descriptor.f.e;

        final ey.f_2 gaugeData = new ey.f_2(points);

        return new ey.k_2(resource, scopeInfo, name, description, unit, MetricDataType.DOUBLE_GAUGE, gaugeData);
    }

    /**
     * Same filter as v but collects each entry's b value.
     */
    public Collection w()
    {
        final ArrayList list = new ArrayList<>();

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) c).entrySet())
        {
            if (((m2_2) entry.getValue()).e)
            {
                list.add(((m2_2) entry.getValue()).b);
            }
        }

        return DesugarCollections.unmodifiableCollection(list);
    }

    /**
     * Produces an empty ey.p_2 point for callers to fill.
     */
    @Override
    public yx.l_2 x()
    {
        return new ey.p_2();
    }

    /**
     * Returns null, not an empty list, when the map is empty. Otherwise it adds the calling thread
     * with its own stack to the caller's map if missing, so the map is changed. A thread is
     * flagged when it is the current thread and skipCurrentThread is false, or when its id is in
     * flaggedThreadIds.
     */
    public ArrayList y(final Map threads, final ArrayList flaggedThreadIds, final boolean skipCurrentThread)
    {
        final Thread currentThread = Thread.currentThread();

        if (!threads.isEmpty())
        {
            final ArrayList result = new ArrayList<>();

            if (!threads.containsKey(currentThread))
            {
                threads.put(currentThread, currentThread.getStackTrace());
            }

            for (Map.Entry entry : (Set<Map.Entry>) threads.entrySet())
            {
                final Thread thread = (Thread) entry.getKey();

                final boolean flagged = thread == currentThread && !skipCurrentThread
                        || flaggedThreadIds != null && flaggedThreadIds.contains(thread.getId());

                final StackTraceElement[] frames = (StackTraceElement[]) entry.getValue();

                final SentryThread sentryThread = new SentryThread();

                sentryThread.c = thread.getName();
                sentryThread.b = thread.getPriority();
                sentryThread.a = thread.getId();
                sentryThread.g = thread.isDaemon();
                sentryThread.d = thread.getState().name();
                sentryThread.e = flagged;

                // Frames are turned into Sentry frames by the converter in b. The trace is
                // attached only when the options allow stack traces and the conversion gave a
                // non-empty list; it is marked with c set to TRUE.
                final ArrayList stackFrames = ((gm.d_2) b).K0(frames, false);

                if (((SentryOptions) c).isAttachStacktrace() && stackFrames != null && !stackFrames.isEmpty())
                {
                    final SentryStackTrace stackTrace = new SentryStackTrace(stackFrames);

                    stackTrace.c = Boolean.TRUE;

                    sentryThread.i = stackTrace;
                }

                result.add(sentryThread);
            }

            return result;
        }

        return null;
    }

    /**
     * Reports the e flag of the entry, or false when the key was never registered.
     */
    public boolean z(final String useCaseId)
    {
        final LinkedHashMap map = (LinkedHashMap) c;

        if (!map.containsKey(useCaseId))
        {
            return false;
        }

        return ((m2_2) map.get(useCaseId)).e;
    }

    /**
     * The trailing boolean only picks this overload; note the swap, the third argument goes to b
     * and the second to c.
     */
    public c_2(int kind, Object second, Object first, boolean swapped)
    {
        a = kind;
        b = first;
        c = second;
    }

    /**
     * Sets only the kind; b and c stay null.
     */
    public c_2(int kind, boolean marker)
    {
        a = kind;
    }

    /**
     * Fills b and c with defaults that depend on kind. Any kind not listed gets a
     * ConcurrentHashMap with concurrency level 10 and a ReferenceQueue.
     */
    public c_2(int kind)
    {
        a = kind;

        switch (kind)
        {
            case 15:
                b = new co.fentetia.sdui.dto.props.PropsDefaults(4);
                c = new fb0.b_2("", 0L, 0, 0, 0, null);
                return;
            case 28:
                b = new iv.c_2();
                return;
            case 29:
                b = new AtomicReference<>();
                c = new f_2(0);
                return;
            default:
                b = new ConcurrentHashMap<>(16, 0.75F, 10);
                c = new ReferenceQueue<>();
                return;
        }
    }

    /**
     * Registers an io.b_2 wrapping this instance with the SDK before b is assigned, so b is still
     * null during the sdk.a call itself.
     */
    public c_2(AppMeasurementSdk sdk, hz.d_2 listener)
    {
        a = 25;
        c = listener;

        sdk.a(new io.b_2(this));

        b = new HashSet<>();
    }

    /**
     * Keeps a main-looper Handler in c for work that must run on the UI thread.
     */
    public c_2(com.google.android.play.core.review.e_2 source)
    {
        a = 9;
        c = new Handler(Looper.getMainLooper());
        b = source;
    }

    public c_2(q3_2 callback)
    {
        a = 19;
        c = callback;
    }

    /**
     * Starts kind 7 with an empty status cache used by K, M and N.
     */
    public c_2(com.google.android.gms.common.c_2 availability)
    {
        a = 7;
        b = new SparseIntArray();

        t1_2.p(availability);

        c = availability;
    }

    /**
     * Parses the URL eagerly. MalformedURLException is rewrapped as IllegalArgumentException,
     * while URI.create and toURL already throw IllegalArgumentException for bad syntax or a
     * non-absolute URI.
     */
    public c_2(String url, HashMap headers)
    {
        a = 22;

        co.b_2.L0(url, "url is required");

        try
        {
            b = URI.create(url).toURL();
        }
        catch (MalformedURLException e)
        {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }

        c = headers;
    }

    public c_2(SentryOptions options)
    {
        a = 24;
        c = options;
        // The storage in b supplies the counter map that D updates and attachReportToEnvelope
        // drains.
        b = new gm.d_2((byte) 0, 13);
    }

    public c_2(ILogger logger)
    {
        a = 0;

        // A null loader means the bootstrap loader, so it falls back to the system class loader
        // for getResources.
        final ClassLoader classLoader = c_2.class.getClassLoader();

        b = logger;
        c = classLoader == null ? ClassLoader.getSystemClassLoader() : classLoader;
    }

    /**
     * Gives the pool stack an initial capacity of 10 that G doubles as needed.
     */
    public c_2(Supplier supplier)
    {
        a = 26;

        final jy.a_2 stack = new jy.a_2(0);

        stack.a = new Object[10];
        stack.b = 0;

        b = stack;
        c = supplier;
    }

    /**
     * Kind 27 builds the use-case table keyed by id, with cameraId kept for log messages. Any
     * other kind prepares j, whose quirk in b may be null, a case j checks.
     */
    public c_2(String cameraId, int kind)
    {
        a = kind;

        switch (kind)
        {
            case 27:
                c = new LinkedHashMap<>();
                b = cameraId;
                return;
            default:
                b = (ExtraSupportedOutputSizeQuirk) b0.c_2.a.b(ExtraSupportedOutputSizeQuirk.class);
                c = new c0.b_2(cameraId, 0);
                return;
        }
    }

    /**
     * The function in b builds serializers on a cache miss in b(kClass).
     */
    public c_2(Function1 compute)
    {
        a = 11;
        b = compute;
        c = new ConcurrentHashMap<>();
    }

    /**
     * Rejects an empty quality list combined with fallback f1.c_2.c. The list is copied and
     * wrapped read-only, so later changes to the caller's list have no effect.
     */
    public c_2(List qualities, f1.c_2 fallbackStrategy)
    {
        a = 14;

        j_2.i("No preferred quality and fallback strategy.",
                !qualities.isEmpty() || fallbackStrategy != f1.c_2.c);

        b = DesugarCollections.unmodifiableList(new ArrayList<>(qualities));
        c = fallbackStrategy;
    }

    /**
     * The Rect is scratch space reused by n on every call.
     */
    public c_2(ViewPager viewPager)
    {
        a = 2;
        c = viewPager;
        b = new Rect();
    }
}
