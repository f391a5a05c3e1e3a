/*
 * Holds a notes container's LinearLayout root and its notes text view. No bind or inflate is
 * defined here, so callers find both views themselves and pass them in.
 */
package co.fentetia.common.cico.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewNotesContainerBinding implements ViewBinding
{
    public final TextView notesTextView;
    public final LinearLayout rootView;
    
    public ViewNotesContainerBinding(final LinearLayout rootView, final TextView notesTextView) {
        this.rootView = rootView;
        this.notesTextView = notesTextView;
    }
    
    @Override
    public final View getRoot() {
        return (View)this.rootView;
    }
}
