/*
 * RecyclerView view holder that keeps its item view together with the c_2 instance passed in at
 * construction.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rajat.pdfviewer.c_2;

public final class PdfPageViewHolder extends RecyclerView.ViewHolder {
    public final c_2 pdfViewer;
    public PdfPageViewHolder(c_2 pdfViewer, View itemView) {
        super(itemView);
        this.pdfViewer = pdfViewer;
    }
}
