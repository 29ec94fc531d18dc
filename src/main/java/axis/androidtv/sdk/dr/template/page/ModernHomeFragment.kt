package axis.androidtv.sdk.dr.template.page

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentModernHomeBinding
import axis.androidtv.sdk.app.template.page.CategoryFragment
import axis.androidtv.sdk.dr.ui.HomeVerticalGridView

/**
 * The home page: the first featured page of the menu, opening with its hero rows. Its rows are
 * shown in the home page's vertical grid, which keeps the focused row in place as D-pad up and
 * down move through the rows; loading, back to top and BACK work as on a category page.
 */
class ModernHomeFragment : CategoryFragment() {

    private var gridView: HomeVerticalGridView? = null

    override fun getLayoutId(): Int = R.layout.fragment_modern_home

    override fun getRecyclerView(): RecyclerView? = gridView

    override fun bindViews(root: View) {
        val binding = FragmentModernHomeBinding.bind(root)
        listView = binding.rvList
        progressBar = binding.pbPageLoad
        gridView = binding.gvList
        // The grid holds the rows here; the category list stays empty and out of the focus path.
        binding.rvList.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        gridView = null
    }
}
