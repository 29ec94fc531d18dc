package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * An image container that shows a placeholder behind the image until it loads. Callers that paint
 * their own background turn the placeholder off first.
 */
public class CustomImageContainer extends ImageContainer {

    public CustomImageContainer(Context context) {
        this(context, null);
    }

    public CustomImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPlaceHolderEnabled(true);
    }

    public void setPlaceHolderEnabled(boolean enabled) {
        getImageView().setBackgroundResource(enabled ? R.drawable.tv_image_placeholder : 0);
    }
}
