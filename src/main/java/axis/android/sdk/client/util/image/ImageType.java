package axis.android.sdk.client.util.image;

import androidx.annotation.NonNull;

/**
 * An image type as the API names it ("tile", "wallpaper", ...), with the width to height ratio
 * images of that type have. Types without a fixed ratio (logo, brand, custom, unknown keys) have 0.
 */
public class ImageType {

    public static final String TILE = "tile";
    public static final String WALLPAPER = "wallpaper";
    public static final String POSTER = "poster";
    public static final String SQUARE = "square";
    public static final String TALL = "tall";
    public static final String BLOCK = "block";
    public static final String HERO3X1 = "hero3x1";
    public static final String HERO4X3 = "hero4x3";
    public static final String HERO7X1 = "hero7x1";
    public static final String LOGO = "logo";
    public static final String BRAND = "brand";
    public static final String CUSTOM = "custom";

    private final String imageKey;
    private final float aspectRatio;
    /**
     * 0 sizes by width (height = width / ratio); 1 sizes by height.
     */
    private final int scalingPreference;

    protected ImageType(String imageKey, float aspectRatio, int scalingPreference) {
        this.imageKey = imageKey;
        this.aspectRatio = aspectRatio;
        this.scalingPreference = scalingPreference;
    }

    /**
     * Never null: an unknown key gives a type of that key without a fixed ratio.
     */
    @NonNull
    public static ImageType fromString(String imageKey) {
        return new ImageType(imageKey, ratioOf(imageKey), 0);
    }

    private static float ratioOf(String imageKey) {
        if (imageKey == null) {
            return 0f;
        }
        switch (imageKey) {
            case TILE:
            case WALLPAPER:
                return 16f / 9f;
            case POSTER:
                return 2f / 3f;
            case TALL:
                return 9f / 16f;
            case SQUARE:
                return 1f;
            case BLOCK:
            case HERO4X3:
                return 4f / 3f;
            case HERO3X1:
                return 3f;
            case HERO7X1:
                return 7f;
            default:
                return 0f;
        }
    }

    /**
     * Height in pixels of an image of this type at the given width; 0 when the type has no ratio.
     */
    public static int getAspectHeight(ImageType imageType, int width) {
        return imageType.aspectRatio > 0 ? Math.round(width / imageType.aspectRatio) : 0;
    }

    /**
     * Width in pixels of an image of this type at the given height; 0 when the type has no ratio.
     */
    public static int getAspectWidth(ImageType imageType, int height) {
        return imageType.aspectRatio > 0 ? Math.round(height * imageType.aspectRatio) : 0;
    }

    public String getImageKey() {
        return imageKey;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public int getScalingPreference() {
        return scalingPreference;
    }

    /**
     * The key, which is also the key of the type in an item's images map.
     */
    @NonNull
    @Override
    public String toString() {
        return String.valueOf(imageKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageType)) return false;
        ImageType that = (ImageType) o;
        return imageKey != null ? imageKey.equals(that.imageKey) : that.imageKey == null;
    }

    @Override
    public int hashCode() {
        return imageKey != null ? imageKey.hashCode() : 0;
    }
}
