/*
 * Unpacks a TaggedHolder into two typed fields, casting its first element to Supplier2 and its
 * second to LoadState.
 */
package app.loadmore;

import app.functions.Supplier2;
import app.tagged.TaggedHolder;

public final class LoadMoreHolder {
	private static final LoadMoreHolderCompanion Companion = new LoadMoreHolderCompanion();
	public final Supplier2 loader;
	public final LoadState config;

	/**
	 * If either element has a different type, ClassCastException is thrown here, at construction.
	 */
	public LoadMoreHolder(TaggedHolder holder) {
		loader = (Supplier2) holder.first;
		config = (LoadState) holder.second;
	}
}
