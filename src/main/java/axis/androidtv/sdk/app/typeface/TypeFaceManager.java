package axis.androidtv.sdk.app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

import axis.androidtv.sdk.app.R;

/**
 * Loads the app's fonts once and hands out the cached typefaces. The ids are the values of the
 * FontStyleableTextView typeface and fontWeight attributes: 0 regular, 1 bold, 2 light; any other
 * id gives the regular font.
 */
public final class TypeFaceManager {

    private static final int REGULAR = 0;
    private static final int BOLD = 1;
    private static final int LIGHT = 2;

    private static final SparseArray<Typeface> TYPEFACES = new SparseArray<>();

    private TypeFaceManager() {
    }

    public static synchronized Typeface obtainTypeface(Context context, int typefaceId) {
        int id = typefaceId == BOLD || typefaceId == LIGHT ? typefaceId : REGULAR;
        Typeface typeface = TYPEFACES.get(id);
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context.getApplicationContext(), getFontRes(id));
            TYPEFACES.put(id, typeface);
        }
        return typeface;
    }

    private static int getFontRes(int typefaceId) {
        switch (typefaceId) {
            case BOLD:
                return R.font.drpublik_bold;
            case LIGHT:
                return R.font.drpublik_light;
            default:
                return R.font.drpublik_regular;
        }
    }
}
