/*
 * Copies a text cell's message when the copy item of its popup menu is chosen. The listener reads
 * the cell's TextCellActions and hands messageRef.messageText to the onCopy callback.
 */
package app.lambda3;

import android.view.MenuItem;
import android.widget.PopupMenu;

import mx.com.tala.R;

import zendesk.ui.android.conversation.textcell.TextCellView;

public final class CopyMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final TextCellView cell;

    public CopyMenuItemListener(TextCellView textCellView) {
        this.cell = textCellView;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.zuia_cell_menu_copy) {
            TextCellActions actions = this.cell.a;
            actions.onCopy.invoke(actions.messageRef.messageText);
        }
        // Returns true for every item, so clicks on items other than copy are also reported as
        // handled.
        return true;
    }
}
