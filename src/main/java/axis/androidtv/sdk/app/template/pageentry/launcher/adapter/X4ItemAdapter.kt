/*
 * Adapter over a SortedList of launch items whose callback keeps them sorted and forwards inserts,
 * moves and changes to this adapter as notifications. Callers therefore change launchItems
 * directly instead of calling notify methods. In limited mode getItemCount caps the row, and the
 * last shown position becomes a view-all tile instead of an item. Each holder sets its listeners
 * and image sizing once and reports clicks and focus by binding position.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import androidx.recyclerview.widget.SortedListAdapterCallback

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.ListItemBinding
import axis.androidtv.sdk.app.launcher.apps.LaunchItem

/**
 * Tiles of launchable apps, most recently launched first, then by label. A limited row shows at
 * most [LIMITED_ITEM_COUNT] tiles, the last of which is a "view all" tile.
 */
class X4ItemAdapter(
    private val clickListener: (Int) -> Unit,
    private val focusListener: (Int) -> Unit,
    private val listItemConfigHelper: ListItemConfigHelper,
    private val limitItemCount: Boolean
) : RecyclerView.Adapter<X4ItemAdapter.LaunchItemViewHolder>() {

    val launchItems: SortedList<LaunchItem> = SortedList(LaunchItem::class.java,
        object : SortedListAdapterCallback<LaunchItem>(this) {
            // A larger lastLaunched sorts first, and equal times fall back to a case-insensitive
            // label order. For example, 9 comes before 5, and two apps at 5 labelled "beta" and
            // "Alpha" come as Alpha, then beta.
            override fun compare(o1: LaunchItem, o2: LaunchItem): Int =
                if (o1.lastLaunched != o2.lastLaunched) o2.lastLaunched.compareTo(o1.lastLaunched)
                else o1.label.compareTo(o2.label, ignoreCase = true)

            // Only the label and launch time are compared, so a changed banner alone does not
            // rebind a tile.
            override fun areContentsTheSame(oldItem: LaunchItem, newItem: LaunchItem): Boolean =
                oldItem.label == newItem.label && oldItem.lastLaunched == newItem.lastLaunched

            override fun areItemsTheSame(item1: LaunchItem, item2: LaunchItem): Boolean = item1 == item2
        })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaunchItemViewHolder =
        LaunchItemViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LaunchItemViewHolder, position: Int) {
        if (isViewAllPosition(position)) {
            holder.bindViewAll()
        } else {
            holder.bind(launchItems[position])
        }
    }

    override fun getItemCount(): Int =
        if (limitItemCount) minOf(launchItems.size(), LIMITED_ITEM_COUNT) else launchItems.size()

    /**
     * With 30 items the limited row shows items 0 to 22 and a view-all tile at 23. With fewer than
     * 24 items, position 23 does not exist, so no view-all tile appears. The click listener also
     * receives 23 for that tile, so its receiver must tell it apart by position.
     */
    private fun isViewAllPosition(position: Int) = limitItemCount && position == LIMITED_ITEM_COUNT - 1

    inner class LaunchItemViewHolder(private val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.isFocusable = true
            itemView.setOnClickListener { clickListener(bindingAdapterPosition) }
            itemView.setOnFocusChangeListener { _, hasFocus ->
                itemView.isSelected = hasFocus
                if (hasFocus) {
                    focusListener(bindingAdapterPosition)
                }
            }
            binding.imgContainer.requestAspectSizing(listItemConfigHelper.imageType, listItemConfigHelper.calculatedItemWidth)
            binding.badgeView.visibility = View.GONE
        }

        fun bind(item: LaunchItem) {
            binding.imgContainer.imageView.setImageDrawable(item.banner)
            binding.titleView.text = item.label
            itemView.contentDescription = item.label
        }

        fun bindViewAll() {
            // Clears the banner so a reused holder does not keep the previous app's image.
            binding.imgContainer.imageView.setImageDrawable(null)
            binding.titleView.setText(R.string.view_all)
            itemView.contentDescription = binding.titleView.text
        }
    }

    companion object {
        const val LIMITED_ITEM_COUNT = 24
    }
}
