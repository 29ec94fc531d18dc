/*
 * Draws a circular progress ring: a thin full background circle plus a thicker arc whose sweep is
 * proportional to the current progress. Sizes, colors and the maximum are read from XML attributes
 * once at construction, onDraw recomputes the center from the current view size on every frame,
 * and setProgress stores a new value and schedules a redraw.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import axis.androidtv.sdk.app.R;

/**
 * A custom view used to show a circular countdown progress ring
 */

public class CountDownProgressbarView extends View {

    private static final int ZERO_ANGLE = 0;
    private static final int FULL_ANGLE = 360;
    private static final int QUARTER_ANGLE = 90;

    private Paint mRingPaint;
    private Paint mRingPaintBg;
    private float mRadius;
    private float mRingRadius;
    private float mStrokeWidth;
    private float mStrokeWidthBg;
    private int mXCenter;
    private int mYCenter;
    private int mProgress;
    private int mCircleColor;
    private int mRingColor;
    private int mRingBgColor;
    private float mRingBgRadius;
    /**
     * Progress is measured against this value; 100 stays in effect unless the maxProgress
     * attribute overrides it.
     */
    private int max = 100;
    private RectF bgOval;
    private PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
            | Paint.FILTER_BITMAP_FLAG);
    private RectF oval;

    public CountDownProgressbarView(Context context) {
        this(context, null);
    }

    public CountDownProgressbarView(Context context, AttributeSet attr) {
        super(context, attr);

        initAttrs(context, attr);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr, R.styleable.TasksCompletedView, 0, 0);

        mRadius = typedArray.getDimension(R.styleable.TasksCompletedView_radius, 80);
        mStrokeWidth = typedArray.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);
        // The background ring is half as thick as the progress ring; with the default stroke of
        // 10px it is 5px.
        mStrokeWidthBg = mStrokeWidth / 2;
        mCircleColor = typedArray.getColor(R.styleable.TasksCompletedView_circleColor, Color.WHITE);
        mRingColor = typedArray.getColor(R.styleable.TasksCompletedView_ringColor, Color.WHITE);
        mRingBgColor = typedArray.getColor(R.styleable.TasksCompletedView_ringBgColor, Color.WHITE);
        max = typedArray.getInt(R.styleable.TasksCompletedView_maxProgress, max);
        typedArray.recycle();

        // Placing the stroke centre half a width outside mRadius puts the progress band's inner
        // edge on mRadius: with the defaults 80 and 10 the ring radius is 85, covering 80 to 90.
        // The background ring sits 2px further out at 80 + 2 + 2.5 = 84.5, spanning 82 to 87.
        mRingRadius = mRadius + mStrokeWidth / 2;
        mRingBgRadius = mRadius + 2 + (mStrokeWidthBg / 2);

        // Both rectangles are created once and refilled in each onDraw, so drawing allocates no
        // new objects.
        bgOval = new RectF();
        oval = new RectF();
    }

    private void initVariable() {
        mRingPaintBg = new Paint();
        mRingPaintBg.setFilterBitmap(true);
        mRingPaintBg.setColor(mRingBgColor);
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidthBg);
        mRingPaintBg.setAntiAlias(true);

        mRingPaint = new Paint();
        mRingPaint.setFilterBitmap(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;
        canvas.setDrawFilter(paintFlagsDrawFilter);

        //设置外环位置
        bgOval.left = (mXCenter - mRingBgRadius);
        bgOval.top = (mYCenter - mRingBgRadius);
        bgOval.right = mRingBgRadius * 2 + (mXCenter - mRingBgRadius);
        bgOval.bottom = mRingBgRadius * 2 + (mYCenter - mRingBgRadius);
        canvas.drawArc(bgOval, ZERO_ANGLE, FULL_ANGLE, false, mRingPaintBg);
        //画进度
        if (mProgress > 0) {
            oval.left = (mXCenter - mRingRadius);
            oval.top = (mYCenter - mRingRadius);
            oval.right = mRingRadius * 2 + (mXCenter - mRingRadius);
            oval.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);
            // The arc starts at -90 degrees, the top of the circle, and sweeps clockwise. The
            // float cast keeps the fraction, so progress 25 of max 100 gives 0.25 * 360 = 90
            // degrees instead of the 0 that integer division would produce.
            canvas.drawArc(oval, -QUARTER_ANGLE, ((float) mProgress / max) * FULL_ANGLE, false, mRingPaint);
        }
    }

    public void setProgress(int progress) {
        mProgress = progress;
        // postInvalidate queues the redraw on the UI thread, so progress may be set from any
        // thread.
        postInvalidate();
    }
}
