/*
 * Holds four state holders for one screen, each created through g_2.g with the argument 2: the
 * source conversation, the item list, the selection list, and an empty-state value that starts as
 * Barcode.INSTANCE. current is the only field that is not final, and it starts as null.
 */
package app.priratro.compose;

import androidx.compose.runtime.g_2;

import callbacks.BackCallbackHandler;
import callbacks.Barcode;

import composeutil.StateValueHolder;

import conversations.ConversationDetail;

import java.util.List;

public final class ScreenState {
  public final StateValueHolder source;

  public final StateValueHolder items;

  public final StateValueHolder emptyState;

  public final StateValueHolder selection;

  public BackCallbackHandler current;

  public ScreenState(ConversationDetail source, List items, List selection) {
    this.emptyState = g_2.g(2,Barcode.INSTANCE);
    this.items = g_2.g(2,items);
    this.source = g_2.g(2,source);
    this.selection = g_2.g(2,selection);
  }
}
