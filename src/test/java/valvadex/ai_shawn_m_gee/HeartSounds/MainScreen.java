/*
 * Gives tests one way to change tabs and to reach SoundManager's pool, which is read by reflection
 * from its private static mSoundPool field. The pool is read fresh on each call, so a test reads
 * it after the click that plays and keeps that reference to check its release later.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import static org.robolectric.Shadows.shadowOf;

import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.os.Looper;

import org.robolectric.util.ReflectionHelpers;

/** What the tests share: choosing a tab of HeartSounds as a user does, and SoundManager's pool. */
final class MainScreen {

	private MainScreen() {
	}

	static void select(HeartSounds activity, int tab) {
		activity.getSupportActionBar().selectTab(activity.getSupportActionBar().getTabAt(tab));
		// Running the main looper's queue lets the tab change and its fragment transaction finish
		// before select returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The pool that SoundManager plays on now. */
	static SoundPool pool() {
		// Returns whatever pool the field holds right now; a reference taken earlier stays on the
		// old pool once SoundManager sets a new one.
		return ReflectionHelpers.getStaticField(SoundManager.class, "mSoundPool");
	}

	/** Whether release() ran on the pool, which stops all that it plays. */
	static boolean released(SoundPool pool) {
		// mState is SoundPool's player state, compared with the released state.
		int state = ReflectionHelpers.getField(pool, "mState");
		return state == AudioPlaybackConfiguration.PLAYER_STATE_RELEASED;
	}
}
