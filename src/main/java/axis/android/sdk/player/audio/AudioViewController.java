/*
 * Keeps a volume button's icon in step with the media stream volume, and opens the system volume
 * panel when the button is tapped. linkToSoundMediaChannel sets movie and media audio attributes
 * on an ExoPlayer, shows the current level, and registers a settings observer that recomputes the
 * icon on each change. reset unregisters that observer, and it must be given a non-null context
 * for the observer to be released.
 */
package axis.android.sdk.player.audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import axis.android.sdk.player.R;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.Util;

public class AudioViewController {
    private final ImageView buttonVolume;
    private final AudioManager audioManager;
    private ContentObserver soundObserver;

    public AudioViewController(AudioManager audioManager, ImageView buttonVolume) {
        this.buttonVolume = buttonVolume;
        this.audioManager = audioManager;
        // ADJUST_SAME leaves the level unchanged; FLAG_SHOW_UI only brings up the system volume
        // UI.
        buttonVolume.setOnClickListener(v -> audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI));
    }

    private AudioManager getAudioManager() {
        return audioManager;
    }

    private void updateVolume(int type) {
        // Maps the player's audio usage to its AudioManager stream, so the level read is that of
        // the stream the player plays on.
        int streamType = Util.getStreamTypeForAudioUsage(type);
        int max = getAudioManager().getStreamMaxVolume(streamType);
        int current = getAudioManager().getStreamVolume(streamType);
        updateVolumeIcon(current, max);
    }

    public void linkToSoundMediaChannel(Context context, SimpleExoPlayer player) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .setUsage(C.USAGE_MEDIA)
                .build();
        // Passing true lets ExoPlayer manage audio focus.
        player.setAudioAttributes(audioAttributes, true);
        updateVolume(player.getAudioAttributes().usage);
        // new Handler() binds to the calling thread's looper, so onChange runs on that thread. The
        // observer watches Settings.System and its descendants, and any change there refreshes the
        // icon.
        soundObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                updateVolume(player.getAudioAttributes().usage);
            }
        };
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true,
                soundObserver);
    }

    /**
     * Thresholds are thirds of the maximum. With a maximum of 15, a level of 0 is mute, 1 to 4 is
     * low because it is below 5, 5 to 9 is mid because it is below 10, and 10 to 15 is max.
     */
    private void updateVolumeIcon(int value, int maxValue) {
        if (buttonVolume != null) {
            if (value == 0) {
                buttonVolume.setImageResource(R.drawable.ic_volume_mute);
            } else if (value < maxValue / 3f) {
                buttonVolume.setImageResource(R.drawable.ic_volume_low);
            } else if (value < maxValue / 3f * 2) {
                buttonVolume.setImageResource(R.drawable.ic_volume_mid);
            } else {
                buttonVolume.setImageResource(R.drawable.ic_volume_max);
            }
        }
    }

    public void reset(Context context) {
        // After the first call the field is null, so later calls do nothing.
        if (soundObserver != null && context != null) {
            context.getContentResolver().unregisterContentObserver(soundObserver);
            soundObserver = null;
        }
    }
}
