package axis.androidtv.sdk.app.ui.image;

import androidx.annotation.NonNull;

import axis.android.sdk.client.util.image.ImageType;

/**
 * The image types the TV app asks for, with the width to height ratios of ImageType; images are
 * sized by width.
 */
public class AppImageType extends ImageType {

    protected AppImageType(String imageKey, float aspectRatio, int scalingPreference) {
        super(imageKey, aspectRatio, scalingPreference);
    }

    @NonNull
    public static AppImageType fromString(String imageKey) {
        ImageType imageType = ImageType.fromString(imageKey);
        return new AppImageType(imageType.getImageKey(), imageType.getAspectRatio(), imageType.getScalingPreference());
    }
}
