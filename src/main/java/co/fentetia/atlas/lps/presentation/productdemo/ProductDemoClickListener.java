/*
 * Click listener for the product demo dialog. The kind set at construction decides whether a click
 * moves the demo to its next item or dismisses the dialog.
 */
package co.fentetia.atlas.lps.presentation.productdemo;

import android.view.View;

public final class ProductDemoClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductDemoDialog dialog;

    public ProductDemoClickListener(ProductDemoDialog productDemoDialog, int kind) {
        this.kind = kind;
        this.dialog = productDemoDialog;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 calls nextItem on the dialog's view model. Any other kind, for example 1,
        // dismisses the dialog.
        switch (this.kind) {
            case 0:
                ((ProductDemoDialogViewModel) this.dialog.viewModel.getValue()).nextItem();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
