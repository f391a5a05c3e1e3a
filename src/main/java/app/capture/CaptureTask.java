/*
 * A single callback object plays many roles: the int kind set by each constructor picks the role,
 * and target holds the object that role works on, such as a rollout list, a metric, an upload
 * session, a service request or a metadata holder. Most methods cast target to the type their role
 * expects, so calling a method meant for another kind fails with ClassCastException. accept, run
 * and toString switch on kind, while the other methods assume the matching target. Constructors
 * fill target, and setRolloutAssignments may replace it later.
 */
package app.capture;

import android.content.Context;
import android.os.Parcel;

import app.adapter.TaggedAdapter;
import app.apicall.PairAcceptor;
import app.binder.BaseProxy;
import app.config.InstrumentationConfig;
import app.continuation.Continuation;
import app.contextual.ContextHolder;
import app.dispatch4.Logger2;
import app.dispatch7.Listener;
import app.flow.FlowAdapter;
import app.gms.ApiClient;
import app.gms.Binder2;
import app.gms.CallbackStub;
import app.gms.ParcelHelper;
import app.gms.ServiceProxy;
import app.handler.Handler2;
import app.telemetry2.TaggedHolder;
import app.mapping.BiMapper;
import app.mapping.Mapper;
import app.metadata.Reader;
import app.metadata.Visitor;
import app.metrics.Describable;
import app.metrics.Registration;
import app.names.Name;
import app.names.Owner;
import app.request.ServiceRequest;
import app.resolve.Resolver;
import app.rollout.Rollouts;
import app.tasks.ResultCallback;
import app.telemetry.Meter;
import app.telemetry.Metric;
import app.transfer.StreamHolder;
import app.transfer.UploadSession;
import app.transfer.Writer2;
import app.values.Flags;
import app.wrap.Wrapper;

import coil.compose.AsyncImagePainter;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.InstrumentValueType;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

import kotlinx.coroutines.flow.StateFlow;

public class CaptureTask implements Visitor, PairAcceptor, Writer2, Describable, Listener, Handler2, Resolver, BiMapper {

    /**
     * Fixed role selector that the switch-based methods read; constructors give values such as 4,
     * 13 and 18.
     */
    public final int kind;
    /**
     * Left mutable because setRolloutAssignments overwrites it after construction.
     */
    public Object target;

    public CaptureTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onSessionFailed(Throwable th) {
        // The target's field a is the lock, so the state read and the f() call happen together,
        // without another thread changing j in between.
        synchronized (((androidx.camera.camera2.internal.m_2) this.target).a) {
            ((androidx.camera.camera2.internal.m_2) this.target).d.u();
            int ordinal = ((androidx.camera.camera2.internal.m_2) this.target).j.ordinal();
            // Only ordinals 4, 5 or 6 lead to the warning and f(); a CancellationException never
            // does, even in those states, so cancelled opens stay silent.
            if ((ordinal == 4 || ordinal == 5 || ordinal == 6) && !(th instanceof CancellationException)) {
                Logger2.warn("CaptureSession", "Opening session with fail " + ((androidx.camera.camera2.internal.m_2) this.target).j, th);
                ((androidx.camera.camera2.internal.m_2) this.target).f();
            }
        }
    }

    public Rollouts buildRollouts() {
        List list = (List) this.target;
        if (list == null) {
            // Reached when no list was ever set; setRolloutAssignments rejects null, so only a
            // never-set list gets here.
            throw new IllegalStateException("Missing required properties: rolloutAssignments");
        }
        return new Rollouts(list);
    }

    @Override
    public void accept(Object obj, Object item) {
        switch (this.kind) {
            case 4:
                // Kind 4 sends the request over a binder: the callback is wrapped in a stub, and
                // the stub and the request are written in that order before transaction code 2.
                com.google.android.gms.common.internal.e_2 client = (Binder2) obj;
                ResultCallback resultCallback = (ResultCallback) item;
                CallbackStub stub = new CallbackStub(0, resultCallback);
                final ServiceProxy service = (ServiceProxy) client.n();
                ServiceRequest request = (ServiceRequest) this.target;

                BaseProxy proxy = service;
                final Parcel parcel = proxy.obtainParcel();
                final int marker = ParcelHelper.marker;
                parcel.writeStrongBinder(stub);
                ParcelHelper.writeParcelable(parcel, request);
                proxy.transact(2, parcel);
                break;
            default:
                ((Map) obj).put(((Mapper) this.target).apply(item), item);
                break;
        }
    }

    public Set emptyAssignments() {
        // Returns the shared immutable empty set, so callers can't add to it.
        return Collections.EMPTY_SET;
    }

    public void setRolloutAssignments(List list) {
        if (list == null) {
            throw new NullPointerException("Null rolloutAssignments");
        }
        this.target = list;
    }

    @Override
    public Registration observeGauge(Consumer consumer) {
        // Registers consumer as the callback of an observable gauge built from the metric that the
        // kind-13 constructor made.
        return ((Metric) this.target).buildObservable(InstrumentType.OBSERVABLE_GAUGE, consumer);
    }

    @Override
    public Object collectItems(Continuation continuation) {
        StateFlow flow = ((AsyncImagePainter) this.target).i;
        // Wraps the painter's state flow with adapter tag 4, then collection goes through the
        // coroutine helper with the caller's continuation.
        FlowAdapter adapter = new FlowAdapter(flow, 4);
        return kotlinx.coroutines.flow.d_2.m(adapter, continuation);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void readMetadata(Name name, Object obj) {
        FaceAnalysisInput faceAnalysisInput = (FaceAnalysisInput) this.target;
        String key = name.b();
        if ("version".equals(key)) {
            // A version that is not an int[] is ignored, leaving any earlier value in place.
            if (obj instanceof int[]) {
                faceAnalysisInput.version = (int[]) obj;
            }
        } else if ("multifileClassName".equals(key)) {
            // Unlike version, a non-String value here clears the field to null instead of being
            // skipped; keys other than these two are ignored.
            faceAnalysisInput.multifileClassName = obj instanceof String ? (String) obj : null;
        }
    }

    @Override
    public Visitor findPartClass(Owner owner, Name name) {
        return null;
    }

    @Override
    public Describable describeMetric() {
        ((Metric) this.target).description = "The number of items queued";
        return this;
    }

    @Override
    public Describable setUnitMetric() {
        ((Metric) this.target).unit = "1";
        return this;
    }

    @Override
    public void onLoad(Name name, Flags flags) {
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    @Override
    public void run() throws IOException {
        switch (this.kind) {
            case 6: {
                // Kind 6 unwraps the session from a Wrapper and reports its stored result to its
                // listener.
                UploadSession session = (UploadSession) ((Wrapper) this.target).value;
                session.listener.onFinished(session, session.result);
                break;
            }
            case 7: {
                UploadSession upload = (UploadSession) this.target;
                URLConnection connection = upload.connection;
                // The connection is opened and the channel made only on the first run; later runs
                // reuse the existing output stream.
                if (upload.channel == null) {
                    connection.setDoOutput(true);
                    connection.connect();
                    upload.outputStream = connection.getOutputStream();
                    upload.channel = Channels.newChannel(upload.outputStream);
                }
                // Progress is reset before each perform so a repeated run counts from zero.
                upload.progress.set(0);
                upload.perform(new TaggedAdapter(24, this));
                break;
            }
            default: {
                ((StreamHolder) this.target).stream.close();
                break;
            }
        }
    }

    @Override
    public void onClassName(Name name, Owner owner, Name name2) {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 pairs with the int constructor's default branch, which stores
                // InstrumentationConfig.DEFAULT.
                return "SdkConfigProvider{instrumentationConfig=" + ((InstrumentationConfig) this.target) + "}";
            case 13: {
                return ((Metric) this.target).toStringHelper(getClass().getSimpleName());
            }
            default:
                return super.toString();
        }
    }

    @Override
    public Reader openPartsVisitor(Name name) {
        String key = name.b();
        // Two keys share reader 0 and "strings" gets reader 1; any other name returns null,
        // meaning no reader.
        if ("data".equals(key) || "filePartClassNames".equals(key)) {
            return new LambdaAdapter(this, 0);
        }
        if ("strings".equals(key)) {
            return new LambdaAdapter(this, 1);
        }
        return null;
    }

    public CaptureTask(ApiClient apiClient, ServiceRequest request) {
        this.kind = 4;
        // The client argument is not kept; accept later receives the client directly.
        this.target = request;
    }

    public CaptureTask(int kind) {
        this.kind  = kind;
        switch (kind) {
            case 5: {
                // Kind 5 leaves target null.
                return;
            }
            case 11: {
                HashSet hashSet = new HashSet();
                this.target = hashSet;
                return;
            }
            case 12: {
                this.target = new HashMap();
                new HashMap();
                return;
            }
            default: {
                // Every kind other than 5, 11 and 12 gets the default instrumentation config,
                // including kind 1 used by toString.
                this.target = InstrumentationConfig.DEFAULT;
                return;
            }
        }
    }

    public CaptureTask(Context context) {
        this.kind  =18;
        ContextHolder contextHolder = new ContextHolder(context);
        this.target = contextHolder;
    }

    public CaptureTask(Meter meter, String str, String str2, String str3, TaggedHolder taggedHolder) {
        this.kind = 13;
        // Builds a long-valued gauge named str, then sets its description, unit and advice from
        // the remaining arguments.
        Metric metric = new Metric(str, InstrumentType.GAUGE, InstrumentValueType.LONG, meter);
        metric.description = str2;
        metric.unit = str3;
        metric.advice = taggedHolder;
        this.target = metric;
    }
}
