package co.fentetia.legacy.cyc.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.R

/** The tutorial's pages in its pager. */
internal class CycTutorialAdapter :
    ListAdapter<CycTutorialPage, CycTutorialAdapter.PageHolder>(object : DiffUtil.ItemCallback<CycTutorialPage>() {
        override fun areItemsTheSame(oldItem: CycTutorialPage, newItem: CycTutorialPage) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CycTutorialPage, newItem: CycTutorialPage) = oldItem == newItem
    }) {

    class PageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.cyc_tutorial_page, parent, false) as TextView)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.text.setText(getItem(position).textRes)
    }
}
