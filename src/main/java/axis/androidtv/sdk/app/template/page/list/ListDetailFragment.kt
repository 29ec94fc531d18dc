package axis.androidtv.sdk.app.template.page.list

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import axis.android.sdk.client.page.ListDetailHelper
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentListPageBinding
import axis.androidtv.sdk.app.databinding.ListDetailLhTitleContainerLayoutBinding
import axis.androidtv.sdk.app.template.page.CategoryFragment
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate

/**
 * List page (list page, list detail, standard list): the items of one list in a grid under the
 * list's header. The continuous list row (CS1..CS5) lays the items out in rows of tiles, loads the
 * next page of the list when its last loaded row shows, and offers the sort and age rating
 * filters (the header's options open [axis.androidtv.sdk.app.template.pageentry.continuous.fragment.SortRatingFragment]);
 * a filter without results shows the no-results row, which clears the filters. A page without
 * its own list header row (LH1..LH3) shows the list's title, brand image and logo above the grid,
 * and the list's wallpaper behind it.
 */
class ListDetailFragment : CategoryFragment() {

    @JvmField
    var imgContainer: ImageContainer? = null

    private var titleBinding: ListDetailLhTitleContainerLayoutBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_list_page

    override fun bindViews(root: View) {
        val binding = FragmentListPageBinding.bind(root)
        listView = binding.rvList
        progressBar = binding.pbPageLoad
        imgContainer = binding.ivHeroDetail

        // The title container goes between the wallpaper and the grid.
        val title = ListDetailLhTitleContainerLayoutBinding.inflate(layoutInflater, root as ViewGroup, false)
        title.root.id = View.generateViewId()
        title.root.visibility = View.GONE
        root.addView(title.root, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.BELOW, R.id.pb_page_load)
        })
        (binding.rvList.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, title.root.id)
        titleBinding = title
    }

    override fun bindPage() {
        pageViewModel.page?.let { bindHeader(it) }
        super.bindPage()
    }

    private fun bindHeader(page: Page) {
        val itemList = ListDetailHelper(page).pageItemList
        val images: Map<String, String> = itemList?.images ?: emptyMap()

        imgContainer?.let { wallpaper ->
            if (images[ImageType.WALLPAPER] != null) {
                wallpaper.visibility = View.VISIBLE
                wallpaper.loadImage(images, ImageType.fromString(ImageType.WALLPAPER), UiUtils.getScreenWidth(wallpaper.context))
            } else {
                wallpaper.visibility = View.GONE
            }
        }

        val title = titleBinding ?: return
        if (hasListHeaderRow(page)) {
            // The header row shows title, brand and logo itself.
            title.root.visibility = View.GONE
            return
        }
        title.root.visibility = View.VISIBLE
        val imageLoader = ImageLoader(this)
        val listTitle = itemList?.title ?: page.title
        if (images[ImageType.BRAND] != null) {
            title.imgBrandedTitle.visibility = View.VISIBLE
            title.imgBrandedTitle.contentDescription = listTitle
            imageLoader.loadImage(title.imgBrandedTitle, images, ImageType.fromString(ImageType.BRAND), null)
            title.txtLhTitle.visibility = View.GONE
        } else {
            title.imgBrandedTitle.visibility = View.GONE
            UiUtils.setTextWithVisibility(title.txtLhTitle, listTitle)
        }
        if (images[ImageType.LOGO] != null) {
            title.imgLogo.visibility = View.VISIBLE
            imageLoader.loadImage(title.imgLogo, images, ImageType.fromString(ImageType.LOGO), null)
        } else {
            title.imgLogo.visibility = View.GONE
        }
        if (images[ImageType.HERO7X1] != null) {
            title.ivHeroDetail.visibility = View.VISIBLE
            title.ivHeroDetail.loadImage(images, ImageType.fromString(ImageType.HERO7X1), UiUtils.getScreenWidth(title.root.context))
        } else {
            title.ivHeroDetail.visibility = View.GONE
        }
    }

    private fun hasListHeaderRow(page: Page): Boolean = page.entries.orEmpty().any {
        val template = PageEntryTemplate.fromString(it.template)
        template == PageEntryTemplate.LH1 || template == PageEntryTemplate.LH2 || template == PageEntryTemplate.LH3
    }

    /**
     * The list's options row got focus: the grid goes back to its top so the header shows.
     */
    fun smoothScrollToTop() {
        getRecyclerView()?.smoothScrollToPosition(0)
    }

    /**
     * A page of the continuous list was loaded (or the list was filtered): the grid has new tiles,
     * and focus goes into them when it is not in the grid already.
     */
    fun onCsRowItemChanged() {
        progressBar?.visibility = View.GONE
        if (getRecyclerView()?.hasFocus() != true) {
            focusFirstRowIfNothingFocused()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        imgContainer = null
        titleBinding = null
    }
}
