/*
 * Ties an image request for an ImageView target to a lifecycle and to the request manager of that
 * view. start() registers this delegate, and also the target when it is a b0_2, with the
 * lifecycle. It then takes the place of whichever delegate the view's manager holds in its d
 * field, cancelling that delegate's job and unregistering it. clear() does the same replacement
 * only for a view that is not attached to a window, then throws CancellationException. onDestroy
 * passes control to the view's request manager.
 */
package coil.request;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.h_2;
import androidx.lifecycle.Lifecycle;

import app.drawable2.ImageViewLifecycleTarget;

import coroutines.Job;

import imageutils.ImageUtils;

import java.util.concurrent.CancellationException;

public final class ViewTargetRequestDelegate implements RequestLifecycleObserver {
    public final coil.a_2 imageLoader;
    public final Lifecycle lifecycle;
    public final Job job;
    public final ImageRequest request;
    public final ImageViewLifecycleTarget target;

    public ViewTargetRequestDelegate(coil.a_2 imageLoader, ImageRequest imageRequest, ImageViewLifecycleTarget imageViewLifecycleTarget, Lifecycle lifecycle, Job job) {
        this.imageLoader = imageLoader;
        this.request = imageRequest;
        this.target = imageViewLifecycleTarget;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        h_2.a(this, lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Lifecycle destruction is passed to the view's request manager instead of cancelling this
        // job directly.
        ImageUtils.getRequestManager(this.target.imageView).a();
    }

    @Override
    public final void start() {
        Lifecycle lifecycle = this.lifecycle;
        // This delegate is registered before the previous one is looked up. The previous delegate
        // is then cleaned up against its own lifecycle, which may differ from this one.
        lifecycle.a(this);
        ImageViewLifecycleTarget imageViewLifecycleTarget = this.target;
        if (imageViewLifecycleTarget instanceof b0_2) {
            b0_2 targetObserver = (b0_2) imageViewLifecycleTarget;
            lifecycle.c(targetObserver);
            lifecycle.a(targetObserver);
        }
        coil.request.a_2 requestManager = ImageUtils.getRequestManager(imageViewLifecycleTarget.imageView);
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestManager.d;
        // With no previous delegate, nothing is cancelled. Otherwise that delegate's job is
        // cancelled, and it and its b0_2 target are removed from the lifecycle they were added to.
        if (viewTargetRequestDelegate != null) {
            viewTargetRequestDelegate.job.cancel(null);
            ImageViewLifecycleTarget imageViewLifecycleTarget2 = viewTargetRequestDelegate.target;
            boolean isObserver = imageViewLifecycleTarget2 instanceof b0_2;
            Lifecycle lifecycle2 = viewTargetRequestDelegate.lifecycle;
            if (isObserver) {
                lifecycle2.c((b0_2) imageViewLifecycleTarget2);
            }
            lifecycle2.c(viewTargetRequestDelegate);
        }
        // Stored last, so a later start() or clear() on the same view finds this delegate and
        // cancels it in turn.
        requestManager.d = this;
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        h_2.c(this, lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        h_2.d(this, lifecycleOwner);
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        h_2.e(this, lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        h_2.f(this, lifecycleOwner);
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void clear() {
        ImageViewLifecycleTarget imageViewLifecycleTarget = this.target;
        // An attached view leaves everything as it is; the rest runs only for a detached view.
        if (imageViewLifecycleTarget.imageView.isAttachedToWindow()) {
            return;
        }
        coil.request.a_2 requestManager = ImageUtils.getRequestManager(imageViewLifecycleTarget.imageView);
        ViewTargetRequestDelegate viewTargetRequestDelegate = requestManager.d;
        if (viewTargetRequestDelegate != null) {
            // If this delegate is already the current one, its own job is the one cancelled here.
            viewTargetRequestDelegate.job.cancel(null);
            ImageViewLifecycleTarget imageViewLifecycleTarget2 = viewTargetRequestDelegate.target;
            boolean isObserver = imageViewLifecycleTarget2 instanceof b0_2;
            Lifecycle lifecycle = viewTargetRequestDelegate.lifecycle;
            if (isObserver) {
                lifecycle.c((b0_2) imageViewLifecycleTarget2);
            }
            lifecycle.c(viewTargetRequestDelegate);
        }
        // The delegate becomes the view's current one before the exception, so any earlier request
        // is already cancelled when the CancellationException leaves clear().
        requestManager.d = this;
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }
}
