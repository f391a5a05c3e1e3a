package co.fentetia.auth.databinding;

import android.view.View;

import co.fentetia.atlas.auth.presentation.views.FullLengthExpandableListView;

import androidx.viewbinding.ViewBinding;

/**
 * This binding has no separate container. The first FAQ list is itself the root view.
 */
public final class FaqCardViewBinding implements ViewBinding {

	public final FullLengthExpandableListView faqList;
	public final FullLengthExpandableListView secondFaqList;

	@Override
	public final FullLengthExpandableListView getRoot() {
		// The root is faqList, so the second list is never returned here.
		return faqList;
	}

	/**
	 * @param faqList The root of the view.
	 */
	public FaqCardViewBinding(FullLengthExpandableListView faqList,
                                                FullLengthExpandableListView secondFaqList) {
		this.faqList = faqList;
		this.secondFaqList = secondFaqList;
	}

	// The layout's root is the list itself, under its id second_faq_list.
	public static FaqCardViewBinding bind(View rootView) {
		FullLengthExpandableListView list = (FullLengthExpandableListView) rootView;
		return new FaqCardViewBinding(list, list);
	}
}
