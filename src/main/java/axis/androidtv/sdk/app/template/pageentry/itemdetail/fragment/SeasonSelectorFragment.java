/*
 * Full-screen dialog that lists seasons under the show's title. newInstance packs the seasons,
 * title and selected position into the arguments bundle so they survive recreation, and
 * onCreateView reads them back to build the list. The selected row is marked, scrolled to and
 * given focus. A click reports the row's adapter position to the listener the caller set. That
 * listener is a plain field, so after the system recreates the fragment it is null and a click
 * only dismisses.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Season picker of the D2 episodes row: the show's title over its seasons, the current one
 * focused. Picking a season reports its position.
 */
public class SeasonSelectorFragment extends DialogFragment {

    private static final String ARG_SEASONS = "seasons";
    private static final String ARG_IMAGE_TYPE = "image_type";
    private static final String ARG_TITLE = "title";
    private static final String ARG_POSITION = "position";

    /**
     * Set by the caller after newInstance; it is not saved with the fragment's state.
     */
    private Action1<Integer> onSeasonSelectedListener;

    public static SeasonSelectorFragment newInstance(List<ItemSummary> seasons, ImageType imageType,
                                                     String title, int selectedPosition) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because Bundle stores parcelable lists only as ArrayList;
        // ItemSummary must therefore be Parcelable.
        args.putParcelableArrayList(ARG_SEASONS, new ArrayList<>(seasons));
        args.putString(ARG_IMAGE_TYPE, imageType != null ? imageType.toString() : null);
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_POSITION, selectedPosition);
        SeasonSelectorFragment fragment = new SeasonSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSeasonSelectedListener(Action1<Integer> onSeasonSelectedListener) {
        this.onSeasonSelectedListener = onSeasonSelectedListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies no title bar and the FullScreenDialog theme; it must run before the dialog is
        // created, hence onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rows2_season_selector, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.rows2_season_selector_title)).setText(args.getString(ARG_TITLE));

        List<ItemSummary> seasons = args.getParcelableArrayList(ARG_SEASONS);
        // getInt returns 0 when the key is absent, so the first season is then treated as
        // selected.
        int selected = args.getInt(ARG_POSITION);
        RecyclerView list = view.findViewById(R.id.rows2_season_selector_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A missing season list shows an empty picker instead of failing.
        list.setAdapter(new SeasonAdapter(seasons != null ? seasons : new ArrayList<>(), selected));
        // Brings the current season into view so its row gets bound and can take focus.
        list.scrollToPosition(selected);
        return view;
    }

    /**
     * With a listener the dialog stays open and the listener decides what happens next; without
     * one, a click only closes the dialog.
     */
    private void onSeasonClick(int position) {
        if (onSeasonSelectedListener != null) {
            onSeasonSelectedListener.call(position);
        } else {
            dismiss();
        }
    }

    private class SeasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ItemSummary> seasons;
        private final int selected;

        SeasonAdapter(List<ItemSummary> seasons, int selected) {
            this.seasons = seasons;
            this.selected = selected;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rows2_season_selector_item, parent, false);
            // An anonymous subclass because RecyclerView.ViewHolder is abstract. The item layout's
            // root must be a TextView, since onBindViewHolder casts it.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemSummary season = seasons.get(position);
            TextView text = (TextView) holder.itemView;
            // getString belongs to the enclosing fragment, so binding needs the fragment attached;
            // the season number fills the format_season_prefix string.
            text.setText(getString(R.string.format_season_prefix, season.getSeasonNumber()));
            // The selected state marks the current season whether or not it has focus.
            text.setSelected(position == selected);
            // Reads the position at click time so a rebound holder reports the row it shows now.
            text.setOnClickListener(v -> onSeasonClick(holder.getAdapterPosition()));
            if (position == selected) {
                // Posted so the focus request runs after the row has been attached and laid out.
                // It repeats whenever the selected row is rebound.
                text.post(text::requestFocus);
            }
        }

        @Override
        public int getItemCount() {
            return seasons.size();
        }
    }
}
