/*
 * Runs a circular arc that shrinks to nothing alongside a text countdown that ticks once per
 * second. showCountdown starts this Animation on the circle, which sweeps the arc angle linearly
 * from startAngle down to zero over the remaining seconds. At the same time a main-looper Handler
 * posts countdown every second to decrement currentCountdown and refresh the text. At zero the
 * listener fires and no further tick is posted. clearAnimation drops pending ticks but keeps the
 * count, so a later showCountdown resumes from it; resetCountdown also restores the full count and
 * a zero angle.
 */
package axis.android.sdk.uicomponents.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.TextView;

import axis.android.sdk.uicomponents.widget.CircularCountdown;

import java.util.concurrent.TimeUnit;

public class CircularCountdownAnimation extends Animation {

    private static final int COUNTDOWN_INTERVAL = 1000;

    /**
     * Uses the main looper so each tick updates the TextView on the UI thread.
     */
    private final Handler countdownHandler = new Handler(Looper.getMainLooper());
    private final CircularCountdown circle;
    private final int totalCountdown;

    private final TextView countdownTimer;
    private final CountdownCompletedListener countdownCompletedListener;

    private int currentCountdown;
    private float startAngle;

    public CircularCountdownAnimation(CountdownCompletedListener countdownCompletedListener, CircularCountdown circle, TextView countdownTimer, int totalCountdown) {
        this.circle = circle;
        this.totalCountdown = totalCountdown;
        this.countdownTimer = countdownTimer;
        this.countdownCompletedListener = countdownCompletedListener;
        this.currentCountdown = totalCountdown;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The arc decays linearly: with startAngle 108, interpolatedTime 0.5 gives 54, and the end
        // of the run gives 0.
        final float angle = startAngle * (1.0f - interpolatedTime);
        circle.setAngle(angle);
        circle.requestLayout();
    }

    public void clearAnimation() {
        countdownHandler.removeCallbacksAndMessages(null);
        if (hasStarted()) {
            circle.clearAnimation();
            cancel();
        }
    }

    public void resetCountdown() {
        clearAnimation();
        currentCountdown = totalCountdown;
        countdownHandler.removeCallbacksAndMessages(null);
        circle.setAngle(0);
        if (countdownTimer != null) {
            countdownTimer.setText(String.valueOf(currentCountdown));
        }
    }

    public void showCountdown() {
        clearAnimation();
        circle.setVisibility(View.VISIBLE);
        countdownTimer.setVisibility(View.VISIBLE);
        if (currentCountdown < totalCountdown) {
            // Resuming with 3 of 10 seconds left gives 360 * 0.3 = 108 degrees over 3000 ms, the
            // same 36 degrees per second as a full 360-degree run over 10 seconds.
            startAngle = 360 * (float) ((double) currentCountdown / totalCountdown);
            setDuration(TimeUnit.SECONDS.toMillis(currentCountdown));
        } else {
            startAngle = 360;
            setDuration(TimeUnit.SECONDS.toMillis(totalCountdown));
        }
        setInterpolator(new LinearInterpolator());
        circle.startAnimation(this);
        countdownTimer.setText(String.valueOf(currentCountdown));
        countdownHandler.postDelayed(this::countdown, COUNTDOWN_INTERVAL);
    }

    private void countdown() {
        currentCountdown--;
        countdownTimer.setText(String.valueOf(currentCountdown));
        if (currentCountdown == 0) {
            countdownCompletedListener.onCountdownCompleted();
        } else {
            // Clearing before reposting keeps a single pending tick on the handler.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler.postDelayed(this::countdown, COUNTDOWN_INTERVAL);
        }
    }

    public interface CountdownCompletedListener {
        void onCountdownCompleted();
    }
}
