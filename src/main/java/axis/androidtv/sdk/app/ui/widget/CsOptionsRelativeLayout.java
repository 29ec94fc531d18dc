package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * The options bar (sort, rating, description) above a continuous list. Moving down from it goes
 * to the first item of the list; with an empty list focus stays on the options.
 */
public class CsOptionsRelativeLayout extends RelativeLayout {

    private static final long LAYOUT_WAIT_MS = 100;

    private CompositeDisposable disposable;
    private RecyclerView list;
    private boolean isListEmpty;

    public CsOptionsRelativeLayout(Context context) {
        super(context);
    }

    public CsOptionsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CsOptionsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The owner's disposable, which ends the pending focus move when the owner goes away.
     */
    public void setDisposable(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    public void setList(RecyclerView list) {
        this.list = list;
    }

    public void onListChanged(boolean isEmpty) {
        isListEmpty = isEmpty;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        if (direction != FOCUS_DOWN || list == null) {
            return super.focusSearch(focused, direction);
        }
        if (isListEmpty) {
            return focused;
        }
        View first = findFirstItem();
        if (first != null) {
            return first;
        }
        // The first item is scrolled away: bring it back and focus it once it is laid out.
        list.scrollToPosition(0);
        if (disposable != null) {
            disposable.add(Completable.timer(LAYOUT_WAIT_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        View item = findFirstItem();
                        if (item != null) {
                            item.requestFocus();
                        }
                    }));
        }
        return focused;
    }

    private View findFirstItem() {
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        return layoutManager == null ? null : layoutManager.findViewByPosition(0);
    }
}
