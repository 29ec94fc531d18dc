/*
 * Chooses a typeface and a shadow for a TextView from its FontStyleableTextView attributes and
 * applies them. initView reads an explicit typeface enum first and falls back to a font weight. It
 * also reads the shadow settings, recycles the array, and passes the results to setUp. With no
 * attributes it uses typeface 0 and no shadow.
 */
package axis.androidtv.sdk.app.typeface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

/**
 * @see TypeFaceManager
 * @see R.styleable#FontStyleableTextView
 */

public class TypeFaceUtils {

    private TypeFaceUtils() {
    }

    public static void initView(TextView textView, Context context, AttributeSet attrs) {
        Typeface typeface;
        int shadowWeight = 0;

        // Views built in code have no AttributeSet, so they skip all attribute parsing.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontStyleableTextView);

            typeface = typefaceFromAttrs(context, typedArray);
            // With no typeface enum set, the weight decides. A missing weight counts as 0, so for
            // example fontWeight 1 gives obtainTypeface(context, 1).
            if (typeface == null) {
                int typefaceWeight = typefaceWeightFromAttrs(typedArray);
                switch (typefaceWeight) {
                    case 0:
                        typeface = TypeFaceManager.obtainTypeface(context, 0);
                        break;
                    case 1:
                        typeface = TypeFaceManager.obtainTypeface(context, 1);
                        break;
                    case 2:
                        typeface = TypeFaceManager.obtainTypeface(context, 2);
                        break;
                    default:
                        // Only weights 0 to 2 are accepted. Any other value stops view creation
                        // instead of falling back.
                        throw new IllegalArgumentException("Unknown `fontWeight` attribute value " + typefaceWeight);
                }
            }

            shadowWeight = shadowWeightFromAttrs(typedArray);

            // Recycled only after the typeface and shadow values have been read from it.
            typedArray.recycle();
        } else {
            typeface = TypeFaceManager.obtainTypeface(context, 0);
        }

        setUp(textView, typeface, shadowWeight);
    }

    // Index 2 of FontStyleableTextView: custom typeface enum
    private static Typeface typefaceFromAttrs(Context context, TypedArray typedArray) {
        if (typedArray.hasValue(2)) {
            int enumId = typedArray.getInt(2, 0);
            return TypeFaceManager.obtainTypeface(context, enumId);
        } else {
            return null;
        }
    }

    // Index 3 of FontStyleableTextView: font weight
    private static int typefaceWeightFromAttrs(TypedArray typedArray) {
        if (typedArray.hasValue(3)) {
            return typedArray.getInt(3, 0);
        } else {
            return 0;
        }
    }

    // Index 0: shadow enabled flag, index 1: shadow weight
    public static int shadowWeightFromAttrs(TypedArray typedArray) {
        // A shadow needs both the flag at index 0 set to true and a weight at index 1. For
        // example, flag true with weight 4 gives 4, while flag false with weight 4 gives 0.
        if (!typedArray.hasValue(0) ||
                !typedArray.getBoolean(0, false)) {
            return 0;
        }

        if (!typedArray.hasValue(1)) {
            return 0;
        }

        return typedArray.getInt(1, 0);
    }

    public static void setUp(TextView textView, Typeface typeface, int shadowWeight) {
        // Adds subpixel and anti-alias flags to the existing paint flags instead of replacing
        // them.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.setTypeface(typeface);
        // shadowWeight is the blur radius of a black shadow with zero x and y offset.
        textView.setShadowLayer(shadowWeight, 0, 0, Color.BLACK);
    }
}
