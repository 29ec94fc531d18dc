/*
 * Binds one ED1 row from its Ed1ViewModel into a layout added to the item view. A bind checks the
 * entry first, then sizes the hero image from the dimensions the view model computes, loads it,
 * fills the three texts, and last wires focus and click to the link, so a reused holder gets its
 * state set afresh.
 */
package axis.androidtv.sdk.app.template.page.singlepage

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.Ed1SinglepageVhBinding
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed1ViewModel

/**
 * ED1 editorial row of a single page: the entry's image across the page with its title, tag line
 * and caption. A row with a link takes the focus and opens the link on ENTER; a row without an image
 * collapses.
 */
class Ed1SinglePageViewHolder(
    itemView: View,
    private val ed1ViewModel: Ed1ViewModel
) : BasePageEntryViewHolder(itemView) {

    private val binding: Ed1SinglepageVhBinding

    init {
        addView(R.layout.ed1_singlepage_vh)
        val root = itemView as ViewGroup
        // Binds the last child, so the inflated layout must have been appended after any children
        // the item view already had.
        binding = Ed1SinglepageVhBinding.bind(root.getChildAt(root.childCount - 1))
    }

    override fun bindPageEntry(fragment: Fragment) {
        super.bindPageEntry(fragment)
        if (!ed1ViewModel.isRowEntryValid) {
            binding.root.visibility = View.GONE
            return
        }
        // A reused holder may have been hidden by an earlier invalid entry, so the root is shown
        // again here.
        binding.root.visibility = View.VISIBLE
        // Must run before width and height are read below.
        ed1ViewModel.initDimensions(itemView.context)

        // A height of 0 or less falls back to WRAP_CONTENT for the view, while the loader below
        // still receives that 0.
        binding.imgHero.layoutParams = LinearLayout.LayoutParams(
            ed1ViewModel.width,
            if (ed1ViewModel.height > 0) ed1ViewModel.height else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.imgHero.contentDescription = ed1ViewModel.altText
        ImageLoader(fragment).loadImage(binding.imgHero, ed1ViewModel.images, ed1ViewModel.imageType,
            ed1ViewModel.width, ed1ViewModel.height, null)

        UiUtils.setTextWithVisibility(binding.txtListTitle, ed1ViewModel.title)
        UiUtils.setTextWithVisibility(binding.txtListCustomTagLine, ed1ViewModel.tagLine)
        UiUtils.setTextWithVisibility(binding.txtCaption, ed1ViewModel.caption)

        val pageFragment = fragment as? PageFragment
        // A link counts only inside a PageFragment, which the click listener's !! relies on.
        val hasLink = ed1ViewModel.hasLink() && pageFragment != null
        binding.rowEntryContainer.isFocusable = hasLink
        // Resource 0 clears the frame that a linked row may have left on this reused container.
        binding.rowEntryContainer.setBackgroundResource(if (hasLink) R.drawable.rows2_focus_frame else 0)
        binding.rowEntryContainer.setOnClickListener(
            if (hasLink) View.OnClickListener { ed1ViewModel.openLink(pageFragment!!.pageViewModel.pageNavigator) } else null
        )
    }

    override fun unbind() {
        // Nothing is held between binds.
    }
}
