/*
 * Shows a card with a title, a subtitle and a horizontal list of stories, each pairing a string
 * with an image resource. The content comes from XML attributes read at construction or from
 * setStoriesArrays. Both paths rebuild the adapter's list from a string array and a parallel typed
 * array of pictures. A decorator adds right-hand spacing after every story except the last.
 */
package co.fentetia.legacy.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ArrayRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.DimenIds
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StyleableAttrs
import co.fentetia.legacy.app.ViewIds
import co.fentetia.ui.extensions.setOptionalText
import co.fentetia.views.decorator.MarginsDecorator

class LegacyStoriesCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
	var title: String? = null
		set(value) {
			field = value
			findViewById<TextView>(ViewIds.stories_title).setOptionalText(value)
		}
	var subTitle: String? = null
		set(value) {
			field = value
			findViewById<TextView>(ViewIds.stories_sub_title).setOptionalText(value)
		}
	@ArrayRes private var picturesArrayResId = 0
	@ArrayRes private var storiesArrayResId = 0
	private val storiesAdapter = StoriesAdapter()

	init {
		// Inflation must come first, because the title and subTitle setters called from
		// readAttributes look up their TextViews.
		LayoutInflater.from(context).inflate(LayoutIds.view_legacy_stories_card, this)
		setupRecyclerView()
		readAttributes(context, attrs)
	}

	/**
	 * The predicate reads itemCount on each call, so the spacing follows the current list. With 3
	 * stories, positions 0 and 1 get the margin and position 2 does not.
	 */
	private fun createStoriesMarginDecorator() =
		MarginsDecorator(
			Rect(0, 0, resources.getDimension(DimenIds.stories_item_spacing).toInt(), 0)
		) { position ->
			position < storiesAdapter.itemCount - 1
		}

	private fun setupRecyclerView() {
		findViewById<RecyclerView>(ViewIds.stories_list).apply {
			overScrollMode = RecyclerView.OVER_SCROLL_NEVER
			adapter = storiesAdapter

			addItemDecoration(createStoriesMarginDecorator())
		}
	}

	@SuppressLint("Recycle")
	private fun buildStories(): List<StoryItem> =
		ArrayList<StoryItem>().also { stories ->
			val picturesArray = resources.obtainTypedArray(picturesArrayResId)
			// Pairs the string at index i with the resource at the same index of the pictures
			// array. An entry that holds no resource yields 0.
			resources.getStringArray(storiesArrayResId).forEachIndexed { i, story ->
				stories.add(
					StoryItem(
						text = story,
						imgRes = picturesArray.getResourceId(i, 0)
					)
				)
			}
			picturesArray.recycle()
		}

	@SuppressLint("Recycle")
	private fun readAttributes(context: Context, attrs: AttributeSet?) {
		val styledAttrs = context.obtainStyledAttributes(attrs, StyleableAttrs.LegacyStoriesCardView)
		title = styledAttrs.getString(StyleableAttrs.LegacyStoriesCardView_title)
		subTitle = styledAttrs.getString(StyleableAttrs.LegacyStoriesCardView_subTitle)
		storiesArrayResId = styledAttrs.getResourceId(StyleableAttrs.LegacyStoriesCardView_storiesArray, 0)
		picturesArrayResId = styledAttrs.getResourceId(StyleableAttrs.LegacyStoriesCardView_picturesArray, 0)

		// Stories are built only when both arrays are given; otherwise the adapter keeps its
		// initial list.
		if (storiesArrayResId != 0 && picturesArrayResId != 0) refreshStories()
		styledAttrs.recycle()
	}

	private fun refreshStories() {
		storiesAdapter.stories = buildStories()
	}

	/**
	 * Both ids must name existing array resources, because this path loads them directly and
	 * obtaining id 0 fails.
	 */
	fun setStoriesArrays(@ArrayRes storiesArrayResId: Int, @ArrayRes picturesArrayResId: Int) {
		this.storiesArrayResId = storiesArrayResId
		this.picturesArrayResId = picturesArrayResId
		refreshStories()
	}
}
