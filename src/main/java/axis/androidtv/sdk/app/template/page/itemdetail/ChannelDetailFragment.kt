package axis.androidtv.sdk.app.template.page.itemdetail

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.ui.page.PageViewModel
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.ChannelDetailFragmentCategoryBinding
import axis.androidtv.sdk.app.template.page.LiveLandingFragment

import javax.inject.Inject
import javax.inject.Provider

/**
 * A channel's detail page: the channel as an item detail page (its rows, ending with the "back to
 * top" row), loaded by the item detail page view model, with the channel's live stream playing at
 * the top and what is on now and next under it, as on the channel's landing page: ENTER on the
 * player opens the stream full screen, LEFT / RIGHT switch channel, ENTER on "next" opens the
 * programme.
 */
class ChannelDetailFragment : LiveLandingFragment() {

    @Inject
    lateinit var viewModelFactory: Provider<ItemDetailPageVm>

    override fun getLayoutId(): Int = R.layout.channel_detail_fragment_category

    override fun bindViews(root: View) {
        val binding = ChannelDetailFragmentCategoryBinding.bind(root)
        listView = binding.rvList
        progressBar = binding.pbPageLoad
        // The player and the schedule lines go above the rows.
        val header = layoutInflater.inflate(R.layout.live_landing_header, binding.root, false)
        header.id = R.id.live_landing_header
        binding.root.addView(header, 0, RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        (binding.pbPageLoad.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.BELOW, header.id)
        bindPlayerHeader(header)
    }

    override fun providePageViewModel(): PageViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
            }).get(ItemDetailPageVm::class.java)
}
