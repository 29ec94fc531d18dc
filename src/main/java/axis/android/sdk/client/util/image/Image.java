package axis.android.sdk.client.util.image;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * One image of an item: its url and type, and the size and placement to request it in. buildUri
 * adds the requested size, format and alignment to the url as query parameters.
 */
public class Image {

    private static final String DEFAULT_FORMAT = "jpg";

    private final ImageType imageType;
    private final String url;
    private int width;
    private int height;
    /**
     * Size of the source image when known, for types without a fixed ratio.
     */
    private int originWidth;
    private int originHeight;
    private HorizontalAlignment horizontalAlignment;
    private VerticalAlignment verticalAlignment;
    private String format = DEFAULT_FORMAT;

    public Image(ImageType imageType, String url) {
        this.imageType = imageType;
        this.url = url;
    }

    /**
     * Null when there is no url.
     */
    @Nullable
    public Uri buildUri() {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (width > 0) {
            builder.appendQueryParameter("width", String.valueOf(width));
        }
        if (height > 0) {
            builder.appendQueryParameter("height", String.valueOf(height));
        }
        if (format != null) {
            builder.appendQueryParameter("format", format);
        }
        if (horizontalAlignment != null) {
            builder.appendQueryParameter("horizontalAlignment", horizontalAlignment.getValue());
        }
        if (verticalAlignment != null) {
            builder.appendQueryParameter("verticalAlignment", verticalAlignment.getValue());
        }
        return builder.build();
    }

    /**
     * Width to height ratio: the type's, else the source image's, else 0 when neither is known.
     */
    private float getRatio() {
        if (imageType != null && imageType.getAspectRatio() > 0) {
            return imageType.getAspectRatio();
        }
        if (originWidth > 0 && originHeight > 0) {
            return (float) originWidth / originHeight;
        }
        return 0f;
    }

    /**
     * Sizes the image to the largest size of its ratio that fits the bounds. Without a known
     * ratio it takes the bounds themselves.
     */
    public void fitBounds(int boundsWidth, int boundsHeight) {
        float ratio = getRatio();
        if (ratio <= 0 || boundsHeight <= 0) {
            width = boundsWidth;
            height = boundsHeight;
        } else if ((float) boundsWidth / boundsHeight > ratio) {
            height = boundsHeight;
            width = Math.round(boundsHeight * ratio);
        } else {
            width = boundsWidth;
            height = Math.round(boundsWidth / ratio);
        }
    }

    /**
     * Height at the given width, or 0 when the ratio is not known.
     */
    public int calculateHeight(int width) {
        float ratio = getRatio();
        return ratio > 0 ? Math.round(width / ratio) : 0;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOriginWidth() {
        return originWidth;
    }

    public void setOriginWidth(int originWidth) {
        this.originWidth = originWidth;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Null leaves the format to the image service, e.g. to keep a logo's transparency.
     */
    public void setFormat(String format) {
        this.format = format;
    }
}
