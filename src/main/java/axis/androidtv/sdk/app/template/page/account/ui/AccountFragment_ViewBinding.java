/*
 * Binds and releases the account page's progress bar and list. The constructor looks each one up
 * by id in the given root view. unbind clears both references and the target, so a second unbind
 * throws.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.accountList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'accountList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.accountList = null;
  }
}
