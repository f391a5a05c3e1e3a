/*
 * A single class that provides many small, unrelated behaviours, with the integer a choosing the
 * behaviour and b holding the one object it works on. Covered are config-option lookups routed
 * through ServiceLoaderSource, image-plane and byte-stream readers, a lock-free double
 * accumulator, offset mapping around separators, window-insets dispatch, recording completion
 * callbacks, a one-way binder call and loader or fetcher factories. Each constructor sets a and a
 * matching b, and each method casts b to the type its behaviour expects, so calling a method meant
 * for another mode fails with ClassCastException. A lazily created shared instance wraps a storage
 * object whose sign-in keys are read at construction and cleared by M().
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.Image;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.Config;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import apicall.ListenerNotifier;
import app.apicall.PairAcceptor;

import binder.BaseProxy;

import cache.ModelCache;

import cameraconfig.ConfigHolder;
import cameraconfig.ConfigOption;
import cameraconfig.MutableOptions;
import cameraconfig.ServiceLoaderSource;
import cameraconfig.SpacerPageLambda;

import client.ServiceClient;
import client.ServiceProxy;

import co.fentetia.atlas.cashout.OptionCallback;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.internal.vision.d0_2;
import com.google.android.gms.internal.vision.j1_2;
import com.google.android.gms.internal.vision.p0_2;
import com.google.android.gms.internal.vision.zzeo;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButtonToggleGroup;

import config.AssetLoader;
import config.AssetOpener;
import config.Loader;
import config.LoaderFactory;
import config.LoaderRegistry;
import config.PassThroughLoader;
import config.UriOpener;

import datepicker.SeparatorOffsets;

import dispatch4.CloseableHandle;
import app.dispatch4.Logger2;
import dispatch4.MultiModeLambda;

import engine.EngineSpec;
import engine.ProviderFactory;

import fetcher.AssetFileFetcher;
import fetcher.Fetcher;
import fetcher.Rewinder;
import fetcher.UriFetcher;

import imageheader.ByteReader;

import imageplane.PlaneAccess;

import io.sentry.e1_2;

import j$.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.NoSuchPaddingException;

import loaders.CachingLoader;

import metrics.DoubleSum;

import org.json.JSONException;

import parcel.ParcelHelper;

import preconditions.Checks;

import quirks.DeviceQuirks;

import scroll.InsetsListener;
import scroll.ViewHelper;
import scroll.WindowInsetsWrapper;

import taskutil.CompletionListener;
import taskutil.TaskSource;

import textinput.OffsetTranslator;

public class i_2 implements ConfigHolder, InsetsListener, ProviderFactory, LoaderFactory, AssetOpener, UriOpener,
        CompletionListener, com.google.android.gms.common.internal.c_2, ListenerNotifier,
        com.google.android.material.button.a_2, DoubleSum, OffsetTranslator, PairAcceptor, MultiModeLambda,
        PlaneAccess, ByteReader, Rewinder {
    // Shared instance created by N(Context).
    public static i_2 c;
    // Selects which of the combined behaviours this instance provides.
    public final int a;
    // Object the selected behaviour works on.
    public Object b;

    /**
     * Stores mode and target as given, with no checks, so the caller must pass a target whose type
     * matches the casts made by the methods used with that mode.
     */
    public i_2(int mode, Object target) {
        a = mode;
        b = target;
    }

    /**
     * Hands the application context to N, so the shared instance is built from it rather than from
     * the caller's context; both methods lock the class monitor, so the nested call re-enters it.
     */
    public static synchronized i_2 K(Context context) {
        return N(context.getApplicationContext());
    }

    /**
     * The first caller creates the instance; later calls return it and ignore their context, and
     * the class lock keeps concurrent first calls from building two.
     */
    public static synchronized i_2 N(Context context) {
        i_2 instance = i_2.c;
        if (instance != null) {
            return instance;
        }
        return i_2.c = new i_2(context);
    }

    /**
     * Failure path. Mode 26 closes the held handle; every other mode ends the in-progress
     * recording with code 8 when recorder.C is null and 6 otherwise, passing the error along.
     */
    @Override
    public void A(Throwable e) {
        try {
            switch (a) {
                case 26:
                    ((CloseableHandle) b).close();
                    return;
                default:
                    {
                        androidx.camera.video.g_2 recorder = (androidx.camera.video.g_2) b;
                        Checks.checkState("In-progress recording shouldn't be null", recorder.q != null);
                        Logger2.log("Recorder", "Encodings end with error: " + e);
                        recorder.h(recorder.C == null ? 8 : 6, e);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from close() escape unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Fetcher C(AssetManager manager, String path) {
        return new AssetFileFetcher(manager, path, 0);
    }

    /**
     * Tries the named providers in order and returns the first object the spec builds; errors are
     * swallowed so the next provider is tried.
     */
    @Override
    public Object G(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        EngineSpec spec = (EngineSpec) b;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> providers = new ArrayList<>();
        // The bound 2 matches the two names above; an unregistered name is skipped, so the list
        // may hold zero, one or two providers.
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstError = null;
        for (Provider provider : providers) {
            try {
                return spec.create(algorithm, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // None of the preferred providers worked; use the default one.
        return spec.create(algorithm, null);
    }

    public void H() {
        ((MaterialButtonToggleGroup) b).invalidate();
    }

    /**
     * Each call returns a new connection object for the held URL.
     */
    public URLConnection I() throws IOException {
        return ((URL) b).openConnection();
    }

    /**
     * Holds this instance's monitor and then the storage's own lock, so the clear cannot
     * interleave with other code that takes that lock; the finally block releases the lock even if
     * clearing throws.
     */
    public void M() {
        synchronized (this) {
            b_2 storage = (b_2) b;
            ReentrantLock lock = storage.a;
            lock.lock();
            try {
                storage.b.edit().clear().apply();
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object O(ConfigOption option, Config.OptionPriority priority) {
        int mode = this.a;
        // Option lookups (O, T, V, g0, v, v0) hand this holder to ServiceLoaderSource, which
        // answers through the holder's other methods.
        return ServiceLoaderSource.retrieveWithPriority(this, option, priority);
    }

    public void Q(int fieldNumber, zzeo value) {
        ((d0_2) b).y(fieldNumber, value);
    }

    // Writes a group: start tag, the message body, end tag.
    public void S(int fieldNumber, Object message, j1_2 schema) {
        d0_2 writer = (d0_2) b;
        com.google.android.gms.internal.vision.t_2 body = (com.google.android.gms.internal.vision.t_2) message;
        // Tags 3 and 4 are the protocol buffer start-group and end-group wire types, so the body
        // is wrapped in matching tags for the same field number.
        writer.M(fieldNumber, 3);
        // writer.e is this instance, linked by the d0_2 constructor, so nested writes the schema
        // makes come back through this adapter.
        schema.f(body, writer.e);
        writer.M(fieldNumber, 4);
    }

    @Override
    public Object T(ConfigOption option, Object defaultValue) {
        int mode = this.a;
        return ServiceLoaderSource.retrieveOrDefault(this, option, defaultValue);
    }

    @Override
    public Set V(ConfigOption option) {
        int mode = this.a;
        return ServiceLoaderSource.getPriorities(this, option);
    }

    @Override
    public SpacerPageLambda a() {
        // Mode 1 treats b as MutableOptions and other modes treat it as SpacerPageLambda; s0
        // relies on this for its delegating branch.
        switch (a) {
            case 1:
                return (MutableOptions) b;
            default:
                return (SpacerPageLambda) b;
        }
    }

    @Override
    public void accept(Object client, Object source) {
        try {
            TaskSource taskSource = (TaskSource) source;
            BaseProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
            Parcelable request = (p_2) b;
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            // The int 1 written next marks the parcelable as present before its fields follow.
            int marker = ParcelHelper.marker;
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // Flag 1 is IBinder's one-way flag, so no reply parcel is passed and the call does
                // not wait for the remote side.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the parcel returns to the pool even when transact throws;
                // the task result is set only after a call that did not throw.
                parcel.recycle();
            }
            taskSource.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void add(double d) {
        // The sum is kept as the raw bits of a double; a new AtomicLong holds 0, which is the bit
        // pattern of 0.0.
        AtomicLong bits = (AtomicLong) b;
        long current;
        do {
            current = bits.get();
        } while (!bits.compareAndSet(current, Double.doubleToLongBits(Double.longBitsToDouble(current) + d)));
    }

    // Returns the current sum and resets it to zero.
    @Override
    public double b() {
        AtomicLong bits = (AtomicLong) b;
        long current;
        do {
            current = bits.get();
        } while (!bits.compareAndSet(current, 0L));
        return Double.longBitsToDouble(current);
    }

    @Override
    public void c() {}

    @Override
    public int e() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte: 0x12
        // then 0x34 gives 0x1234; end of stream in either read throws from z().
        return z() << 8 | z();
    }

    @Override
    public Object f() {
        ByteBuffer buffer = (ByteBuffer) b;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public ByteBuffer g() {
        return ((Image.Plane) b).getBuffer();
    }

    @Override
    public boolean g0(ConfigOption option) {
        int mode = this.a;
        return ServiceLoaderSource.contains(this, option);
    }

    @Override
    public int h() {
        return ((Image.Plane) b).getRowStride();
    }

    @Override
    public void l(Object listener) {
        ((com.google.android.gms.location.c_2) listener).onLocationResult((LocationResult) b);
    }

    @Override
    public Fetcher m(Uri uri) {
        return new UriFetcher((ContentResolver) b, uri, 1);
    }

    @Override
    public WindowInsetsWrapper n(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout layout = (CoordinatorLayout) b;
        // Work is done only when the insets differ from the stored layout.o; equal insets are
        // returned unchanged with no relayout.
        if (!Objects.equals(layout.o, insets)) {
            layout.o = insets;
            int topInset = insets.getTopInset();
            int i = 0;
            boolean willNotDraw = true;
            boolean hasTopInset;
            if (topInset > 0) {
                hasTopInset = true;
            } else {
                hasTopInset = false;
            }
            layout.p = hasTopInset;
            // The layout draws when it has a top inset or a background: a top inset of 24 gives
            // setWillNotDraw(false), while no inset and no background gives true.
            layout.setWillNotDraw(hasTopInset || layout.getBackground() != null ? false : willNotDraw);
            if (!insets.impl.isConsumed()) {
                int childCount = layout.getChildCount();
                // Each child that fits system windows and has a behaviour may transform the insets
                // in turn, and the walk stops as soon as one consumes them.
                for (; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    if (child.getFitsSystemWindows()) {
                        androidx.coordinatorlayout.widget.b_2 behavior = ((androidx.coordinatorlayout.widget.e_2) child.getLayoutParams()).a;
                        if (behavior != null) {
                            insets = behavior.onApplyWindowInsets(layout, child, insets);
                            if (insets.impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        // Returns the insets as last transformed by the children, not necessarily the ones passed
        // in.
        return insets;
    }

    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) b).countDown();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((com.google.android.gms.common.api.g_2) b).onConnectionFailed(result);
    }

    @Override
    public void onSuccess(Object result) {
        switch (a) {
            case 26:
                return;
            default:
                {
                    Logger2.log("Recorder", "Encodings end successfully.");
                    androidx.camera.video.g_2 recorder = (androidx.camera.video.g_2) b;
                    // Finishes the recording with the values already held in the recorder's T and
                    // U fields.
                    recorder.h(recorder.T, recorder.U);
                    return;
                }
        }
    }

    @Override
    public int originalToTransformed(int offset) {
        SeparatorOffsets offsets = (SeparatorOffsets) b;
        if (offset < offsets.first) {
            return offset;
        }
        if (offset < offsets.second) {
            return offset + 1;
        }
        int third = offsets.third;
        if (offset <= third) {
            return offset + 2;
        }
        third += 2;
        // Offsets past third all map to third plus two, the last transformed position.
        return third;
    }

    @Override
    public Set p() {
        switch (a) {
            case 1:
                return ServiceLoaderSource.listOptions(this);
            default:
                return ServiceLoaderSource.listOptions(this);
        }
    }

    @Override
    public Loader s(LoaderRegistry registry) {
        // Mode 5 builds an asset loader that opens files through this instance, mode 6 passes
        // models through, and other modes wrap the ModelCache held in b, which the int-mode
        // constructor creates for mode 11.
        switch (a) {
            case 5:
                return new AssetLoader(0, (AssetManager) b, this);
            case 6:
                return new PassThroughLoader(this);
            default:
                return new CachingLoader((ModelCache) b);
        }
    }

    @Override
    public void s0(OptionCallback callback) {
        switch (a) {
            case 1:
                ServiceLoaderSource.findOptions(this, callback);
                return;
            default:
                // Other modes forward the search to the options object returned by a().
                a().s0(callback);
                return;
        }
    }

    @Override
    public long skip(long total) throws IOException {
        InputStream stream = (InputStream) b;
        // A negative request skips nothing and returns 0.
        if (total < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = total; remaining > 0L; remaining -= skipped) {
            skipped = stream.skip(remaining);
            // InputStream.skip may return 0 before the end, so a single read tells a stalled skip
            // from the true end of the stream.
            if (skipped <= 0L) {
                // skip() made no progress; read one byte to detect the end of the stream.
                if (stream.read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        // Returns the bytes actually skipped. Example: asking for 10 with 4 bytes left skips 4,
        // then read returns -1, so 10 minus 6 gives 4.
        return total - remaining;
    }

    @Override
    public double sum() {
        // Reads the current sum without resetting it, unlike b().
        return Double.longBitsToDouble(((AtomicLong) b).get());
    }

    @Override
    public String toString() {
        switch (a) {
            case 7:
                return ((URL) b).toString();
            case 19:
                // Mode 19 prints the accumulated sum held in the AtomicLong.
                return Double.toString(sum());
            default:
                return super.toString();
        }
    }

    @Override
    public int transformedToOriginal(int offset) {
        SeparatorOffsets offsets = (SeparatorOffsets) b;
        if (offset <= offsets.first - 1) {
            return offset;
        }
        if (offset <= offsets.second - 1) {
            return offset - 1;
        }
        int third = offsets.third;
        if (offset <= third + 1) {
            return offset - 2;
        }
        return third;
    }

    @Override
    public Config.OptionPriority v(ConfigOption option) {
        int mode = this.a;
        return ServiceLoaderSource.getPriority(this, option);
    }

    @Override
    public Object v0(ConfigOption option) {
        int mode = this.a;
        return ServiceLoaderSource.retrieve(this, option);
    }

    @Override
    public int w() {
        return ((Image.Plane) b).getPixelStride();
    }

    @Override
    public short z() throws IOException {
        // read() gives 0 to 255, or -1 at the end, so the short holds an unsigned byte value.
        int read = ((InputStream) b).read();
        if (read == -1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }
        return (short) read;
    }

    /**
     * Mode 0 constructor used by N; it loads the storage object and then looks up the default
     * account key.
     */
    public i_2(Context context) {
        a = 0;
        b_2 storage = b_2.a(context);
        b = storage;
        storage.b();
        String accountKey = storage.d("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountKey)) {
            // The options are stored under a key built from "googleSignInOptions" and the account
            // key; a missing entry skips parsing.
            String optionsJson = storage.d(b_2.e("googleSignInOptions", accountKey));
            if (optionsJson != null) {
                try {
                    // The parsed result is not kept, and a JSONException is ignored, so bad stored
                    // JSON does not stop construction.
                    GoogleSignInOptions.d0(optionsJson);
                } catch (JSONException e) {}
            }
        }
    }

    public i_2(d0_2 writer) {
        this.a = 16;
        Charset charset = p0_2.a;
        b = writer;
        // Registers this instance as the writer's adapter, which S later hands to the schema
        // through writer.e.
        writer.e = this;
    }

    public i_2(ViewGroup group) {
        a = 18;
        // Mode 18 keeps the group's overlay rather than the group itself.
        b = group.getOverlay();
    }

    public i_2(e1_2 quirks) {
        a = 9;
        // Mode 9 keeps the quirk object looked up in the given container.
        b = quirks.b(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    public i_2(int mode) {
        a = mode;
        // Modes 8 and 10 fetch quirks from the shared device list, 11 creates a cache of size 7,
        // 19 a zeroed accumulator and 21 an insertion-ordered map; any other mode leaves b null.
        switch (mode) {
            case 8:
                b = DeviceQuirks.all.b(SmallDisplaySizeQuirk.class);
                return;
            case 10:
                {
                    ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) DeviceQuirks.all.b(ExtraCroppingQuirk.class);
                    b = quirk;
                    return;
                }
            case 11:
                b = new ModelCache(7);
                return;
            case 19:
                b = new AtomicLong();
                return;
            case 21:
                b = new LinkedHashMap<>();
                return;
            default:
                return;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and T is inferred as RuntimeException at call sites, so checked
        // exceptions pass without being declared; the return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
