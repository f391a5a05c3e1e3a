/*
 * Holds six untyped slots whose meaning depends on the constructor and the methods used, so each
 * instance serves one role. With a task and an executor it coordinates asynchronous calls through
 * a packed AtomicLong counter and chains of PendingFuture objects. With a Context and kind 4 it
 * assembles android-scheme Uris. Other instances act as builders for an image loader, AES-HMAC
 * parameters or session specs, or as a pair of session sets. Setters validate values and store
 * them into slots, and build methods read them back by cast, so each slot must hold the type its
 * reader expects.
 */
package app.core3;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.StatFs;
import android.util.Size;
import android.view.Surface;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.bd_2;
import com.google.android.gms.internal.measurement.gf_2;
import com.google.android.gms.internal.measurement.he_2;
import com.google.android.gms.internal.measurement.hf_2;
import com.google.android.gms.internal.measurement.hg_2;
import com.google.android.gms.internal.measurement.jf_2;
import com.google.android.gms.internal.measurement.ke_2;
import com.google.android.gms.internal.measurement.mg;
import com.google.android.gms.internal.measurement.re_2;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import app.core.CompletionRunnable;
import app.defaults.IndexedFactory;
import app.dispatch4.SessionCallback;
import app.dispatch4.SurfaceProfile;
import app.dispatch4.WrappedSurface;
import app.dispatch7.FutureHelpers;
import app.serializers.providers.ProviderFactory;
import app.style.ArticleViewState;
import app.tasks2.PendingFuture;
import app.tasks2.TaskCallable;
import app.util3.TaggedHolder;
import app.wrappers.LruMemoryCache;
import biometric.HttpDownloader;
import biometric.ImageLoader;
import biometric.LoaderDispatcher;
import biometric.LoaderExecutorService;
import biometric.LoaderHandler;
import biometric.LoaderStats;
import biometric.LoaderThreadFactory;
import biometric.LoaderUtils;
import biometric.RequestHook;
import builders.BuilderText;
import crypto.AesHmacParameters;
import crypto.KeyVariant;
import fragments.FragmentBuilder;
import fragments.SharedList;
import handlers.IndexedHandler;
import joins.PathJoiner;
import session.RestartScope;
import session.SessionCloseListener;
import session.SessionSpec;
import session.SurfaceHandle;
import sizing.FactoryHelper;
import layout.StringConcat;
import widgets.SharedIdHolder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentState$ArticleLoadingStatus;

public final class ComponentFactory2 {
   public Object primarySlot;
   public Object secondarySlot;
   public Object executorSlot;
   public Object thirdSlot;
   public Object fourthSlot;
   public Object resultSlot;

   public ComponentFactory2(TaskCallable task, Executor executor) {
      // both halves of the packed counter start at Integer.MIN_VALUE
      long state = (long)Integer.MIN_VALUE;
      // Example: the packed start value is 0x8000000080000000; the mask keeps the sign-extended
      // lower half from overwriting the upper half.
      this.secondarySlot = new AtomicLong(state << 32 | state & 4294967295L);
      this.executorSlot = new AtomicReference((Object)null);
      this.thirdSlot = new AtomicReference((Object)null);
      Executor direct = com.google.common.util.concurrent.j_2.a();
      // fourthSlot wraps the direct executor and is used by requestUpdate when it chains a call
      // onto an earlier one.
      this.fourthSlot = new com.google.common.util.concurrent.l_2(direct);
      com.google.common.util.concurrent.b_2 resultHolder = new PendingFuture();
      this.resultSlot = resultHolder;
      bd_2 producer = new bd_2();
      producer.b = task;
      producer.c = executor;
      this.primarySlot = producer;
      // The producer holds the task in b and the executor in c, and it is registered on the result
      // future through c with the direct executor; requestVersion later reads the task and
      // executor back from primarySlot.
      resultHolder.c(producer, com.google.common.util.concurrent.j_2.a());
   }

   /**
    * Leaves every slot null, for use with the setters and build methods.
    */
   public ComponentFactory2(int dummy) {}

   public ComponentFactory2() {
      // Slots get indexed factories 16 to 19, a ProviderFactory, and an idle ArticleViewState with
      // an empty list and zero counts.
      this.primarySlot   = new IndexedFactory(16);
      this.secondarySlot = new IndexedFactory(17);
      this.executorSlot  = new IndexedFactory(18);
      this.thirdSlot     = new ProviderFactory(2);
      this.fourthSlot    = new IndexedFactory(19);
      this.resultSlot    = new ArticleViewState(null, ArticleContentState$ArticleLoadingStatus.IDLE, 0, 0, 0, 0, 0, 0, false, false, EmptyList.a, 0, 0);
   }

   public ComponentFactory2(Context context, int kind) {
      switch (kind) {
         case 4: {
            // Uri defaults: root directory files, module common, account ke_2.b and an empty path;
            // buildUri later uses the package name as the authority.
            this.secondarySlot = "files";
            this.executorSlot  = "common";
            this.thirdSlot     = ke_2.b;
            this.fourthSlot    = "";

            SharedList emptyList = ImmutableList.b;
            this.resultSlot   = new FragmentBuilder(4);

            mg.e(context != null, "Context cannot be null");
            this.primarySlot = context.getPackageName();
            break;
         }
         default: {
            // Any other kind stores the application context rather than the one given; a null
            // context is rejected first.
            if (context == null) {
               throw new IllegalArgumentException("Context must not be null.");
            }
            this.primarySlot = context.getApplicationContext();
            break;
         }
      }
   }

   /**
    * Adds the holder under its sharedValueKey in ConstraintLayout's shared value map and creates
    * the set on first use; the weak reference does not keep the holder reachable.
    */
   public static void registerWeakReference(final SharedIdHolder mObserver) {
      androidx.constraintlayout.widget.u_2 shared = ConstraintLayout.getSharedValues();
      int id = mObserver.sharedValueKey;
      IndexedHandler observer = new IndexedHandler(10);
      HashMap mValues = shared.a;
      HashSet set = (HashSet) mValues.get(id);
      if (set == null) {
          set = new HashSet();
          mValues.put(id, set);
      }
      set.add(new WeakReference(mObserver));
   }

   public ImageLoader buildImageLoader() {
      Context context = (Context)this.primarySlot;
      HttpDownloader downloader1 = (HttpDownloader)this.secondarySlot;
      HttpDownloader downloader = downloader1;
      // Each of the four dependencies is created only while its slot is still null and is then
      // stored back, so repeated builds reuse it.
      if (downloader1 == null) {
         StringBuilder keyBuilder = LoaderUtils.BUILDER;
         File cache = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
         if (!cache.exists()) {
            cache.mkdirs();
         }

         long size;
         try {
            StatFs statFs = new StatFs(cache.getAbsolutePath());
            // The disk cache gets a fiftieth of the cache partition: 1,000,000 blocks of 4096
            // bytes give 81,920,000 bytes. If StatFs rejects the path, 5 MiB is used.
            size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / (long)50;
         } catch (IllegalArgumentException e) {
            size = 5242880L;
         }

         // The size is clamped to between 5 MiB and 50 MiB, so the 81,920,000 example becomes
         // 52,428,800.
         size = Math.max(Math.min(size, 52428800L), 5242880L);
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         OkHttpClient client = builder.cache(new Cache(cache, size)).build();
         HttpDownloader created = new HttpDownloader(client);
         this.secondarySlot = created;
         downloader = (HttpDownloader) this.secondarySlot;
      }

      LruMemoryCache cache1 = (LruMemoryCache)this.thirdSlot;
      LruMemoryCache cache = cache1;
      if (cache1 == null) {
         this.thirdSlot = new LruMemoryCache(context);
         cache = (LruMemoryCache) this.thirdSlot;
      }

      ExecutorService service1 = (ExecutorService)this.executorSlot;
      ExecutorService service = service1;
      if (service1 == null) {
         // Three fixed threads take work from a priority queue.
         service = new LoaderExecutorService(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(), new LoaderThreadFactory());
         this.executorSlot = service;
      }

      RequestHook stats1 = (RequestHook)this.fourthSlot;
      RequestHook stats = stats1;
      if (stats1 == null) {
         this.fourthSlot = RequestHook.DEFAULT;
         stats = (RequestHook) this.fourthSlot;
      }

      // The stats object shares the memory cache, and the same instance goes to both the
      // dispatcher and the loader.
      LoaderStats listener = new LoaderStats(cache);
      LoaderHandler handler = ImageLoader.HANDLER;
      LoaderDispatcher dispatcher = new LoaderDispatcher(context, service, handler, downloader, cache, listener);
      ImageLoader loader = new ImageLoader(context, dispatcher, cache, stats, listener, (Bitmap.Config)this.resultSlot);
      return loader;
   }

   public AesHmacParameters buildParameters() throws GeneralSecurityException {
      // All six values must have been set, and they are checked in this order: AES size, HMAC
      // size, IV size, tag size, hash type, variant.
      if ((Integer)this.primarySlot == null) {
         throw new GeneralSecurityException("AES key size is not set");
      } else if ((Integer)this.secondarySlot == null) {
         throw new GeneralSecurityException("HMAC key size is not set");
      } else if ((Integer)this.executorSlot == null) {
         throw new GeneralSecurityException("iv size is not set");
      } else if ((Integer)this.thirdSlot == null) {
         throw new GeneralSecurityException("tag size is not set");
      } else if ((KeyVariant)this.fourthSlot == null) {
         throw new GeneralSecurityException("hash type is not set");
      } else if ((KeyVariant)this.resultSlot == null) {
         throw new GeneralSecurityException("variant is not set");
      } else {
         int tagSize = (Integer)this.thirdSlot;
         KeyVariant hash = (KeyVariant)this.fourthSlot;
         // The tag size may not exceed the chosen hash's digest length of 20, 28, 32, 48 or 64
         // bytes, so a 33-byte tag with SHA256 is rejected; any other hash value is rejected
         // outright.
         if (hash == KeyVariant.SHA1) {
            if (tagSize > 20) {
               throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", (Integer)this.thirdSlot));
            }
         } else if (hash == KeyVariant.SHA224) {
            if (tagSize > 28) {
               throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", (Integer)this.thirdSlot));
            }
         } else if (hash == KeyVariant.SHA256) {
            if (tagSize > 32) {
               throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", (Integer)this.thirdSlot));
            }
         } else if (hash == KeyVariant.SHA384) {
            if (tagSize > 48) {
               throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", (Integer)this.thirdSlot));
            }
         } else {
            if (hash != KeyVariant.SHA512) {
               throw new GeneralSecurityException("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512");
            }

            if (tagSize > 64) {
               throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", (Integer)this.thirdSlot));
            }
         }

         // The constructor takes the variant (resultSlot) before the hash type (fourthSlot).
         AesHmacParameters parameters = new AesHmacParameters((Integer)this.primarySlot, (Integer)this.secondarySlot, (Integer)this.executorSlot, (Integer)this.thirdSlot, (KeyVariant)this.resultSlot, (KeyVariant)this.fourthSlot);
         return parameters;
      }
   }

   public SessionSpec createSessionSpec() {
      // A texture sized from thirdSlot backs the surface that the session renders into;
      // executorSlot must hold the config the scope is created from.
      SurfaceTexture st = new SurfaceTexture(0);
      Size size = (Size)this.thirdSlot;
      st.setDefaultBufferSize(size.getWidth(), size.getHeight());
      Surface s = new Surface(st);

      RestartScope scope = RestartScope.createFrom((SurfaceUseCaseConfig)this.executorSlot, size);
      scope.configBuilder.templateType = 1;
      SurfaceHandle surfaceHandle = new WrappedSurface(s);
      this.primarySlot = surfaceHandle;
      // A callback carrying both the surface and its texture is attached to the handle's future.
      FutureHelpers.addCallback(FutureHelpers.wrap(surfaceHandle.future), new TaggedHolder(14, s, st), io.sentry.config.a_2.p());

      scope.addSurface((WrappedSurface)this.primarySlot, SurfaceProfile.STANDARD, -1);
      // Any close listener from an earlier build is closed before the new one is installed, so
      // only the newest listener remains unclosed.
      SessionCloseListener previous = (SessionCloseListener)this.resultSlot;
      if (previous != null) {
         previous.close();
      }

      SessionCloseListener closeListener = new SessionCloseListener(new SessionCallback(4, this));
      this.resultSlot = closeListener;
      scope.closeListener = closeListener;
      SessionSpec spec = scope.build();
      return spec;
   }

   public ArrayList getRegisteredSessions() {
      // All session-set accessors lock on secondarySlot. executorSlot holds registered sessions
      // and fourthSlot holds added ones, and each getter returns a copy.
      synchronized(this.secondarySlot) {
         ArrayList sessions = new ArrayList((LinkedHashSet)this.executorSlot);
         return sessions;
      }
   }

   public ArrayList getAddedSessions() {
      synchronized(this.secondarySlot) {
         ArrayList sessions = new ArrayList((LinkedHashSet)this.fourthSlot);
         return sessions;
      }
   }

   public ArrayList getAllSessions() {
      synchronized(this.secondarySlot) {
         ArrayList sessions = new ArrayList();
         // The nested getters take the same monitor again, which Java allows. A session in both
         // sets appears twice, with registered ones first.
         sessions.addAll(this.getRegisteredSessions());
         sessions.addAll(this.getAddedSessions());
         return sessions;
      }
   }

   public void addSession(SessionHandle listener) {
      synchronized(this.secondarySlot) {
         ((LinkedHashSet)this.fourthSlot).add(listener);
      }
   }

   public void setAesKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
      // Only 16, 24 or 32 bytes are accepted.
      if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
         String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySizeBytes);
         throw new InvalidAlgorithmParameterException(message);
      } else {
         this.primarySlot = keySizeBytes;
      }
   }

   public void setHmacKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException {
      // Any size of 16 bytes or more is accepted, with no upper limit here.
      if (keySizeBytes < 16) {
         String message = String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", keySizeBytes);
         throw new InvalidAlgorithmParameterException(message);
      } else {
         this.secondarySlot = keySizeBytes;
      }
   }

   public void setIvSize(int ivSize) throws GeneralSecurityException {
      // Both bounds are inclusive: 12 and 16 pass, 11 and 17 fail.
      if (ivSize >= 12 && ivSize <= 16) {
         this.executorSlot = ivSize;
      } else {
         String message = String.format("Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes", ivSize);
         throw new GeneralSecurityException(message);
      }
   }

   public void setTagSize(int tagSize) throws GeneralSecurityException {
      // Only the lower bound of 10 is checked here; the upper bound depends on the hash and is
      // enforced in buildParameters.
      if (tagSize < 10) {
         String message = String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize);
         throw new GeneralSecurityException(message);
      } else {
         this.thirdSlot = tagSize;
      }
   }

   public com.google.common.util.concurrent.b_2 requestUpdate() {
      final com.google.common.util.concurrent.b_2 current = (PendingFuture) this.resultSlot;
      // A finished result future is returned directly, so no further call is started.
      if (!current.isDone()) {
         AtomicLong counter;
         long packed;
         int httpRequestId;
         // upper half keeps the generation, lower half counts the requests
         do {
            counter = (AtomicLong)this.secondarySlot;
            packed = counter.get();
            // Example: from 0x8000000080000000 the CAS stores 0x8000000080000001, and
            // httpRequestId is the unchanged upper half; the loop retries if another thread
            // changed the counter first.
            httpRequestId = (int)(packed >>> 32);
         } while (!counter.compareAndSet(packed, (int)packed + 1 & 4294967295L | (long)httpRequestId << 32));

         final AtomicReference latest = (AtomicReference)this.thirdSlot;
         final com.google.common.util.concurrent.b_2 next = new PendingFuture();
         // getAndSet records next as the latest call and yields the one before it, so concurrent
         // callers form a single chain.
         final ListenableFuture previousCall = (ListenableFuture) latest.getAndSet(next);
         // With no earlier call, t0 is started on the direct executor; otherwise the work is
         // attached after previousCall through a handler registered for Throwable and run on
         // fourthSlot.
         next.o(previousCall == null
               ? com.google.common.util.concurrent.h_2.f(hg_2.a(new com.google.android.gms.internal.clearcut.t0(httpRequestId, this)), com.google.common.util.concurrent.j_2.a())
               : com.google.common.util.concurrent.h_2.a(previousCall, Throwable.class, hg_2.b(new gf_2(this, httpRequestId)), (com.google.common.util.concurrent.l_2)this.fourthSlot));
         final hf_2 result = new hf_2(this, httpRequestId);

         // A completion runnable is attached to next along with the result object, and that result
         // object is returned to the caller in place of next.
         next.c(new CompletionRunnable(4, this, next, result, false), com.google.common.util.concurrent.j_2.a());
         return result;
      } else {
         return current;
      }
   }

   public void setModule(String module) {
      boolean valid;
      Matcher moduleMatcher;
      String message;
      label26: {
         // The module must fully match ke_2.a and must not be in ke_2.c; both results go to mg.e
         // with their messages before the module is stored.
         moduleMatcher = ke_2.a.matcher(module);
         message = "Module must match [a-z]+(_[a-z]+)*: %s";
         valid = moduleMatcher.matches();
         if (valid) {
            boolean matched = true;
            valid = matched ? true : false;
            break label26;
         }

         valid = false;
      }

      mg.e(valid, message, module);
      mg.e(!ke_2.c.contains(module), "Module name is reserved and cannot be used: %s", module);
      this.executorSlot = module;
   }

   public void setPath(String path) {
      // Only one leading slash is removed: /a/b and a/b both store a/b, while //a stores /a.
      if (path.startsWith("/")) {
         path = path.substring(1);
      }

      Pattern pattern = ke_2.a;
      this.fourthSlot = path;
   }

   public Uri buildUri() {
      String rootDir = (String)this.secondarySlot;
      String module = (String)this.executorSlot;
      Account sharedAccount = he_2.a;
      Account account = (Account)this.thirdSlot;
      // The account type may contain neither ':' nor '/', and the name may not contain '/',
      // because these characters separate the parts of the path built below.
      mg.e(account.type.indexOf(58) == -1, "Account type contains ':'.");
      mg.e(account.type.indexOf(47) == -1, "Account type contains '/'.");
      mg.e(account.name.indexOf(47) == -1, "Account name contains '/'.");
      String accountPart;
      // The account equal to he_2.a is written as shared; any other account becomes type:name.
      if (he_2.a.equals(account)) {
         accountPart = "shared";
      } else {
         String type = account.type;
         String name = account.name;
         int typeLength = FactoryHelper.lengthWith(1, type);
         int nameLength = String.valueOf(name).length();
         accountPart = StringConcat.concat(new StringBuilder(typeLength + nameLength), type, ":", name);
      }

      String path = (String)this.fourthSlot;
      int rootLength = String.valueOf(rootDir).length();
      // The capacity sums the four parts plus four separators, so the builder need not grow.
      int prefixLength = String.valueOf(module).length() + (rootLength + 2) + 1;
      int accountLength = accountPart.length() + prefixLength + 1;
      int pathLength = String.valueOf(path).length();
      StringBuilder builder = new StringBuilder(accountLength + pathLength);
      // Example: root files, module common, account type t and name n, and path a.txt give
      // /files/common/t:n/a.txt.
      PathJoiner.appendParts(builder, "/", rootDir, "/", module);
      String fullPath = BuilderText.appendAndGet(builder, "/", accountPart, "/", path);
      String fragment = re_2.a(((FragmentBuilder)this.resultSlot).build());
      // The package name in primarySlot is the authority, and the fragment comes from building
      // resultSlot and passing the result through re_2.a.
      return new Uri.Builder().scheme("android").authority((String)this.primarySlot).path(fullPath).encodedFragment(fragment).build();
   }

   public com.google.common.util.concurrent.b_2 requestVersion(int requestedVersion) {
      AtomicLong counter = (AtomicLong)this.secondarySlot;
      // The upper half of the counter is the current generation. A request for an older version
      // gets the shared i_2.h future, or a new i_2 if that is null.
      if ((int)(counter.get() >>> 32) > requestedVersion) {
         com.google.common.util.concurrent.i_2 stale = com.google.common.util.concurrent.i_2.h;
         if (stale != null) {
            return stale;
         }

         return new com.google.common.util.concurrent.i_2();
      }

      com.google.common.util.concurrent.b_2 pending = new jf_2(requestedVersion);
      while (true) {
         AtomicReference latest = (AtomicReference)this.executorSlot;
         jf_2 current = (jf_2)latest.get();
         // An already installed pending call whose h exceeds the requested version also wins, and
         // the stale future is returned.
         if (current != null && current.h > requestedVersion) {
            com.google.common.util.concurrent.i_2 stale = com.google.common.util.concurrent.i_2.h;
            if (stale != null) {
               return stale;
            }

            return new com.google.common.util.concurrent.i_2();
         }

         do {
            // The CAS installs pending only if latest still holds current. When it fails, the
            // inner loop retries while latest is unchanged, and otherwise the outer loop reads it
            // again.
            if (latest.compareAndSet(current, pending)) {
               // The generation is checked again after installing, because another thread may have
               // advanced it in between; if so, pending is cancelled and removed from latest
               // unless a newer call has already replaced it.
               if ((int)(counter.get() >>> 32) > requestedVersion) {
                  pending.cancel(true);

                  while (!latest.compareAndSet(pending, null) && latest.get() == pending) {
                  }

                  return pending;
               }

               // When the holder has both a task and an executor, pending is given, through o, the
               // outcome of running the task; otherwise it is given the result future in
               // resultSlot.
               bd_2 holder = (bd_2)this.primarySlot;
               TaskCallable task = (TaskCallable)holder.b;
               if (task != null) {
                  Executor executor = (Executor)holder.c;
                  if (executor != null) {
                     pending.o(com.google.common.util.concurrent.h_2.f(hg_2.a(task), executor));
                     return pending;
                  }
               }

               pending.o((PendingFuture)this.resultSlot);
               return pending;
            }
         } while (latest.get() == current);
      }
   }
}
