package axis.androidtv.sdk.app.template.page.singlepage

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.templates.pageentry.TextEntryViewModel
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.Ed2SinglepageVhBinding
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.ui.EditorialMarkdown

import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/**
 * ED2 editorial row of a single page: the entry's title and its markdown text in full, in the
 * editorial style. The text takes the focus, and while it reaches past the screen UP and DOWN scroll
 * the page through it before the focus moves on.
 */
class Ed2SinglePageViewHolder(
    itemView: View,
    private val textEntryViewModel: TextEntryViewModel
) : BasePageEntryViewHolder(itemView) {

    private val binding: Ed2SinglepageVhBinding

    init {
        addView(R.layout.ed2_singlepage_vh)
        val root = itemView as ViewGroup
        binding = Ed2SinglepageVhBinding.bind(root.getChildAt(root.childCount - 1))
        binding.markdownViewLayout.isFocusable = true
        binding.markdownViewLayout.setBackgroundResource(R.drawable.rows2_focus_frame)
        binding.markdownViewLayout.setOnKeyListener { _, keyCode, event -> scrollThroughText(keyCode, event) }
    }

    override fun bindPageEntry(fragment: Fragment) {
        super.bindPageEntry(fragment)
        if (!textEntryViewModel.isRowEntryValid) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        UiUtils.setTextWithVisibility(binding.txtListTitle, textEntryViewModel.rowTitle)
        // The whole text shows on a single page, so there is no "read more".
        binding.synopsisMore.visibility = View.GONE
        binding.markdownView.loadDataWithBaseURL(null, toHtml(textEntryViewModel.text.orEmpty()),
            MIME_TYPE, ENCODING, null)
    }

    private fun toHtml(markdown: String): String {
        val body = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown))
        return "<html><head><style>${EditorialMarkdown(itemView.context)}</style></head><body>$body</body></html>"
    }

    private fun scrollThroughText(keyCode: Int, event: KeyEvent): Boolean {
        val list = itemView.parent as? RecyclerView ?: return false
        if (event.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        val step = list.height / SCROLL_STEPS_PER_SCREEN
        return when {
            keyCode == KeyEvent.KEYCODE_DPAD_DOWN && itemView.bottom > list.height -> {
                list.smoothScrollBy(0, minOf(step, itemView.bottom - list.height))
                true
            }
            keyCode == KeyEvent.KEYCODE_DPAD_UP && itemView.top < 0 -> {
                list.smoothScrollBy(0, -minOf(step, -itemView.top))
                true
            }
            else -> false
        }
    }

    override fun unbind() {
        // Nothing is held between binds.
    }

    companion object {
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "UTF-8"
        private const val SCROLL_STEPS_PER_SCREEN = 3
    }
}
