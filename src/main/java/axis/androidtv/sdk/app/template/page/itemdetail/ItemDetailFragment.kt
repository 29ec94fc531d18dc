package axis.androidtv.sdk.app.template.page.itemdetail
// TEMPORARY placeholder in the graph worktree only (itemdetail helper writes the real one)
class ItemDetailFragment : androidx.fragment.app.Fragment()
