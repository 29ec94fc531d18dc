package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

/**
 * Binding for fragment_static_page.xml: five required views under a RelativeLayout root, all final
 * and set once by bind.
 */
public final class FragmentStaticPageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The [gradient_view] View that can be referenced using the binding object.
   * The ID of this [View] is [gradient_view]
   * The layout file associated with this binding is [fragment_static_page.xml]
   */
  public final View gradientView;

  /**
   * The [page_empty_prompt_txt] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [page_empty_prompt_txt]
   * The layout file associated with this binding is [fragment_static_page.xml]
   */
  public final TextView pageEmptyPromptTxt;

  /**
   * The [page_title_txt] TextView that can be referenced using the binding object.
   * The ID of this [TextView] is [page_title_txt]
   * The layout file associated with this binding is [fragment_static_page.xml]
   */
  public final TextView pageTitleTxt;

  /**
   * The [pb_page_load] ProgressBar that can be referenced using the binding object.
   * The ID of this [ProgressBar] is [pb_page_load]
   * The layout file associated with this binding is [fragment_static_page.xml]
   */
  public final ProgressBar pbPageLoad;

  /**
   * The [rv_list] CategoryRecyclerView that can be referenced using the binding object.
   * The ID of this [CategoryRecyclerView] is [rv_list]
   * The layout file associated with this binding is [fragment_static_page.xml]
   */
  public final CategoryRecyclerView rvList;

  /**
   * The two TextView parameters share a type, so swapping pageEmptyPromptTxt and pageTitleTxt
   * would still compile. bind passes the prompt first.
   */
  private FragmentStaticPageBinding(RelativeLayout rootView, View gradientView,
      TextView pageEmptyPromptTxt, TextView pageTitleTxt,
      ProgressBar pbPageLoad, CategoryRecyclerView rvList) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.pageEmptyPromptTxt = pageEmptyPromptTxt;
    this.pageTitleTxt = pageTitleTxt;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentStaticPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStaticPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout's own root is returned. parent, if given, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_static_page, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so at the break id names the view that was not
   * found. The order is gradient, prompt, title, progress bar, list.
   */
  public static FragmentStaticPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.page_empty_prompt_txt;
      // findChildViewById casts to the declared type unchecked. A view of another class under this
      // id throws ClassCastException rather than the missing-view error.
      TextView pageEmptyPromptTxt = ViewBindings.findChildViewById(rootView, id);
      if (pageEmptyPromptTxt == null) {
        break missingId;
      }

      id = R.id.page_title_txt;
      TextView pageTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTxt == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentStaticPageBinding((RelativeLayout) rootView, gradientView, pageEmptyPromptTxt,
          pageTitleTxt, pbPageLoad, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
