package axis.androidtv.sdk.dr.template.page

import android.view.View

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentModernHomeBinding
import axis.androidtv.sdk.app.template.page.CategoryFragment

/**
 * The home page: the first featured page of the menu, opening with its hero rows. Its rows are
 * shown in the category list, whose rows steer its scrolling as D-pad up and down move focus
 * through them (and whose shown rows are reported as viewed); loading, back to top and BACK work
 * as on a category page.
 */
class ModernHomeFragment : CategoryFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_modern_home

    override fun bindViews(root: View) {
        val binding = FragmentModernHomeBinding.bind(root)
        listView = binding.rvList
        progressBar = binding.pbPageLoad
        // The rows are in the category list; the grid stays empty and out of the focus path.
        binding.gvList.visibility = View.GONE
    }
}
