/*
 * Holds a progress dialog fragment's FrameLayout root and its TalaProgressView. Only a constructor
 * is defined here, so whoever creates the binding supplies both views, and getRoot returns the
 * frame.
 */
package co.fentetia.common.core.progress.databinding;

import android.view.View;
import android.widget.FrameLayout;

import co.fentetia.common.core.presentation.views.TalaProgressView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTalaProgressDialogBinding implements ViewBinding
{
    public final TalaProgressView progressView;
    public final FrameLayout rootView;
    
    public FragmentTalaProgressDialogBinding(final FrameLayout rootView, final TalaProgressView progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }
    
    @Override
    public final View getRoot() {
        return (View)this.rootView;
    }
}
