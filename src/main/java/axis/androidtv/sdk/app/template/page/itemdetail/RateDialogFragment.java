package axis.androidtv.sdk.app.template.page.itemdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentRateDialogBinding;

/**
 * Rating of an item on the item detail page: five stars in a row. Moving the D-pad focus along
 * them lights the stars up to the focused one; ENTER rates with that many stars, BACK closes the
 * dialog without rating. Ratings are kept out of 10, two for each star.
 */
public class RateDialogFragment extends DialogFragment {

    public static final int STAR_COUNT = 5;
    public static final int RATING_PER_STAR = 2;

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_RATING = "arg_rating";

    private FragmentRateDialogBinding binding;
    private ImageButton[] stars;
    private Action1<Integer> onRateListener;

    /**
     * @param title  the item's title
     * @param rating the item's current rating out of 10, 0 when it was not rated
     */
    public static RateDialogFragment newInstance(String title, int rating) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_RATING, rating);
        RateDialogFragment dialog = new RateDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Gets the chosen rating out of 10.
     */
    public void setOnRateListener(Action1<Integer> onRateListener) {
        this.onRateListener = onRateListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentRateDialogBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        binding.ratingTitle.setText(getString(R.string.itemdetail_rate_title, args.getString(ARG_TITLE)));

        stars = new ImageButton[]{binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
        for (int i = 0; i < stars.length; i++) {
            final int starCount = i + 1;
            ImageButton star = stars[i];
            star.setFocusable(true);
            star.setContentDescription(getString(R.string.itemdetail_star_description, starCount));
            star.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    showStars(starCount);
                }
            });
            star.setOnClickListener(v -> rate(starCount));
        }

        // Opens on the current rating, or on the first star of an item not rated yet.
        int currentStars = Math.min(STAR_COUNT, Math.round(args.getInt(ARG_RATING) / (float) RATING_PER_STAR));
        showStars(currentStars);
        stars[Math.max(currentStars, 1) - 1].requestFocus();
        return binding.getRoot();
    }

    private void showStars(int starCount) {
        for (int i = 0; i < stars.length; i++) {
            stars[i].setSelected(i < starCount);
        }
    }

    private void rate(int starCount) {
        if (onRateListener != null) {
            onRateListener.call(starCount * RATING_PER_STAR);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        stars = null;
        super.onDestroyView();
    }
}
