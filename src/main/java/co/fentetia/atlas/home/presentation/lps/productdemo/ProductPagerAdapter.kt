package co.fentetia.atlas.home.presentation.lps.productdemo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.app.databinding.ProductDemoPageBinding

/** The product demo's pages, one a product item: its picture and its text (in no file; written from its caller). */
class ProductPagerAdapter(private val items: List<ProductItem>) : RecyclerView.Adapter<ProductPagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ProductDemoPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        image.setImageResource(items[position].image)
        text.setText(items[position].text)
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ProductDemoPageBinding) : RecyclerView.ViewHolder(binding.root)
}
