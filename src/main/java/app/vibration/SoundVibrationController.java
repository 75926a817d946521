/*
 * Plays short sounds and vibrations for the app, keeping all its state in static fields behind one
 * singleton. init must run first: it reads the saved volume, builds a SoundPool, loads seven raw
 * sounds into it under keys 1 to 7, and initializes the vibration helper. playSound and vibrate
 * act only on positive keys, and playSound does nothing until both the pool and the key map exist.
 * loadPreferences stores the remembered sound and vibration types that replayLast later plays
 * back.
 */
package app.vibration;

import resources.RawIds;

import kotlin.jvm.internal.Intrinsics;

import analytic.MyAnalyticCalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import unnamed.PreferencesProvider;

public final class SoundVibrationController {
    public static final SoundVibrationController INSTANCE = new SoundVibrationController();
    /**
     * Maps keys 1 to 7 to the ids returned by SoundPool.load, and stays null until init runs.
     */
    private static Map<Integer, Integer> soundIds;
    /**
     * Both types default to 0, which replayLast treats as nothing to play and nothing to vibrate.
     */
    private static int vibroType = 0;
    private static int soundType = 0;
    private static SoundPool pool;
    private static final VibrationHelper vibrationHelper = VibrationHelper.INSTANCE;
    /**
     * Used by every later play call; init overwrites it from preferences and playWithVolume
     * replaces it.
     */
    private static float volume = 1.0f;

    private SoundVibrationController() {
    }

    /**
     * Needs pool to be set already, which is why init calls createPool before this.
     */
    public final Map<Integer, Integer> loadSounds(Context context) {
        Map map = new HashMap();
        map.put(1, pool.load(context, RawIds.rawResource01, 1));
        map.put(2, pool.load(context, RawIds.rawResource02, 1));
        map.put(3, pool.load(context, RawIds.rawResource03, 1));
        map.put(4, pool.load(context, RawIds.rawResource04, 1));
        map.put(5, pool.load(context, RawIds.rawResource05, 1));
        map.put(6, pool.load(context, RawIds.rawResource06, 1));
        map.put(7, pool.load(context, RawIds.rawResource07, 1));
        return map;
    }

    /**
     * Tries the builder API first, then the older six-stream constructor on STREAM_MUSIC, and
     * returns null if both throw; a null pool makes playSound do nothing.
     */
    public final SoundPool createPool() {
        SoundPool soundPool;
        try {
            SoundPool.Builder builder = new SoundPool.Builder();
            AudioAttributes.Builder audiobuilder = new AudioAttributes.Builder();
            audiobuilder.setUsage(AudioAttributes.USAGE_MEDIA);
            audiobuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            builder.setAudioAttributes(audiobuilder.build());
            builder.setMaxStreams(6);
            soundPool = builder.build();
        } catch (Exception ex) {

            try {
                soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
            } catch (Exception ex1) {
                Log.e("dana", "soundPool error: " + ex);
                soundPool = null;
            }
        }

        return soundPool;
    }

    public final void playSound(int soundId) {
        if (soundIds != null && pool != null) {
            Map<Integer, Integer> ids = soundIds;
            Intrinsics.checkNotNull(ids);
            Integer soundPoolId = ids.get(soundId);
            // A key with no loaded sound falls back to pool id 0.
            if (soundPoolId == null) {
                soundPoolId = 0;
            }

            // Zero or negative keys, such as the default type 0, play nothing.
            if (soundId > 0) {
                try {
                    SoundPool soundPool = pool;
                    Intrinsics.checkNotNull(soundPool);
                    // Uses the same volume for left and right, priority 1, no loop and normal
                    // rate.
                    soundPool.play(soundPoolId.intValue(), volume, volume, 1, 0, 1.0F);
                } catch (Exception ex) {
                    Log.e("dana", "error soundPool: " + ex);
                }
            }
        }
    }

    public final void replayLast() {
        playSound(soundType);
        vibrate(vibroType);
    }

    /**
     * The new volume stays in effect for all later sounds, not only this one.
     */
    public final void playWithVolume(Context context, int soundId, float volume) {
        this.volume = volume;
        this.playSound(soundId);
    }

    public final void vibrate(int type) {
        Log.d("dana", "myClickVibro().");
        if (type > 0) {
            vibrationHelper.vibrate(type);
        }
    }

    public final void loadPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sp = PreferencesProvider.INSTANCE.getPreferences(context);
        // A missing key reads as 0, so replayLast does nothing until a type has been saved.
        soundType = sp.getInt("mem_sound", 0);
        vibroType = sp.getInt("mem_vibro", 0);
        MyAnalyticCalc.Companion.logEvent("calc sound type", String.valueOf(soundType));
        MyAnalyticCalc.Companion.logEvent("calc vibro type", String.valueOf(vibroType));
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sp = PreferencesProvider.INSTANCE.getPreferences(context);
        volume = sp.getFloat("sp_save_volume_app_new", 0.6F);
        pool = createPool();
        soundIds = loadSounds(context);
        vibrationHelper.init(context);
    }
}
