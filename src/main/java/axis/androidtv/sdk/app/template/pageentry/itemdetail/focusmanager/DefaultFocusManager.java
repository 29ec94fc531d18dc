/*
 * Holds one process-wide pair of season and episode numbers that marks which episode should get
 * focus by default, with -1 in both meaning no target. Callers set the pair, read it back, and
 * reset it to -1 once focus has been applied. release drops the shared instance, so the next
 * getInstance call builds a fresh one with both values at -1.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager;

public class DefaultFocusManager {
    private volatile int focusSeason = -1;
    private volatile int focusEpisode = -1;

    private static DefaultFocusManager instance;

    private DefaultFocusManager() {
    }

    /**
     * The whole check-and-create runs under the class lock, so calls from several threads share
     * one instance until release clears it.
     */
    public static DefaultFocusManager getInstance() {
        //Double-checked synchronization pattern
        synchronized (DefaultFocusManager.class) {
            if (instance == null) {
                synchronized (DefaultFocusManager.class) {
                    if (instance == null) {
                        instance = new DefaultFocusManager();
                    }
                }
            }
            return instance;
        }
    }

    public static void release() {
        instance = null;
    }

    public int getFocusEpisode() {
        return focusEpisode;
    }

    public int getFocusSeason() {
        return focusSeason;
    }

    public void resetFocus() {
        this.focusSeason = -1;
        this.focusEpisode = -1;
    }

    public void setFocus(int focusSeason, int focusEpisode) {
        this.focusSeason = focusSeason;
        this.focusEpisode = focusEpisode;
    }
}
