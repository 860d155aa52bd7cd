/*
 * Checks pages 1 to 5 with one routine: two toggles on a page play one at a time, and a click on
 * the checked toggle stops it. Page 6 is checked for leftover sound: a pool started through a
 * separate SoundManager is released when the activity pauses and again when the tab is left. Pages
 * 5 and 6 are also checked to keep their loaders through a pause.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Pages 1 to 6, each reached through its tab in HeartSounds. */
@RunWith(RobolectricTestRunner.class)
public class SoundPagesTest {

	@Test
	public void page1() {
		// Tab positions start at 0, so tab 0 is page 1.
		checkSecondThenUncheck(0, R.id.toggleButtonsplits2, R.raw.splits2, R.id.toggleButtonvenoushum, R.raw.venoushum);
	}

	@Test
	public void page2() {
		checkSecondThenUncheck(1, R.id.toggleButtonasearly, R.raw.asearly, R.id.toggleButtonasd, R.raw.asd);
	}

	@Test
	public void page3() {
		checkSecondThenUncheck(2, R.id.toggleButtonar, R.raw.ar, R.id.toggleButtonms, R.raw.ms);
	}

	@Test
	public void page4() {
		checkSecondThenUncheck(3, R.id.toggleButtonrub, R.raw.rub, R.id.toggleButtonpda, R.raw.pda);
	}

	@Test
	public void page5() {
		checkSecondThenUncheck(4, R.id.toggleButtonvesicular, R.raw.vesicular, R.id.toggleButtonwheezes, R.raw.wheeze);
	}

	/** Checking a second toggle while the first plays leaves only it checked, playing its own sound on a loop. */
	private static void checkSecondThenUncheck(int tab, int firstId, int firstSound, int secondId, int secondSound) {
		HeartSounds activity = Robolectric.setupActivity(HeartSounds.class);
		MainScreen.select(activity, tab);
		ToggleButton first = (ToggleButton) activity.findViewById(firstId);
		ToggleButton second = (ToggleButton) activity.findViewById(secondId);
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		first.performClick();
		// Kept so the test can see it released once the second toggle plays on a new pool.
		SoundPool firstPool = MainScreen.pool();
		assertTrue(shadowOf(firstPool).wasResourcePlayed(firstSound));
		second.performClick();
		// Read again, since the second toggle plays on a pool other than firstPool.
		SoundPool pool = MainScreen.pool();
		assertTrue(MainScreen.released(firstPool));
		assertFalse(first.isChecked());
		assertTrue(second.isChecked());
		// The new pool never played the first sound, so nothing carried over from the first
		// toggle.
		assertFalse(shadowOf(pool).wasResourcePlayed(firstSound));
		// A loop of -1 means the second sound repeats without end.
		assertEquals(-1, shadowOf(pool).getResourcePlaybacks(secondSound).get(0).loop);
		assertEquals(50, shadowOf(vibrator).getMilliseconds());
		assertEquals("Play", ShadowToast.getTextOfLatestToast());

		// Clicking the checked toggle stops its sound and releases the pool it played on.
		second.performClick();
		assertFalse(second.isChecked());
		assertTrue(MainScreen.released(pool));
		assertEquals("Stop", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void page6StopsASoundLeftLoadedWhenPausedOrLeft() {
		// The controller is kept so the test can pause and resume the same activity.
		ActivityController<HeartSounds> controller = Robolectric.buildActivity(HeartSounds.class).setup();
		MainScreen.select(controller.get(), 5);

		// The sound is started outside any toggle, so its release can come only from the pause or
		// the tab change below.
		SoundPool pool = playLeftOver(controller.get());
		controller.pause();
		assertTrue(MainScreen.released(pool));
		controller.resume();
		// A new leftover pool is needed after resume, since the first one is already released.
		pool = playLeftOver(controller.get());
		// Leaving tab 5 runs HeartSoundsFragment6.clean(), which must release this pool too.
		MainScreen.select(controller.get(), 6);
		assertTrue(MainScreen.released(pool));
	}

	/** A pause of pages 5 and 6 is no destroy: the loaders of the page stay. */
	@Test
	public void pages5And6KeepTheirLoadersWhenPaused() {
		// Tabs 4 and 5 are pages 5 and 6; each round builds a new activity.
		for (int tab = 4; tab <= 5; tab++) {
			ActivityController<HeartSounds> controller = Robolectric.buildActivity(HeartSounds.class).setup();
			final HeartSounds activity = controller.get();
			MainScreen.select(activity, tab);
			// A bare loader on the shown page's own LoaderManager that never loads; only whether
			// it gets reset matters.
			Loader<Object> loader = activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
					.getLoaderManager().initLoader(0, null, new LoaderManager.LoaderCallbacks<Object>() {
						public Loader<Object> onCreateLoader(int id, Bundle args) {
							return new Loader<Object>(activity);
						}

						public void onLoadFinished(Loader<Object> loader, Object data) {
						}

						public void onLoaderReset(Loader<Object> loader) {
						}
					});
			controller.pause();
			// Started by initLoader while the page runs, the loader is not reset unless its
			// reset() runs, so false means the pause left it alone.
			assertFalse(loader.isReset());
		}
	}

	/** A sound that another page left playing. */
	private static SoundPool playLeftOver(Context context) {
		// SoundManager keeps its pool in a static field, so this pool is the one MainScreen.pool()
		// returns and the one the pages act on.
		SoundManager soundManager = new SoundManager();
		soundManager.initSounds(context);
		soundManager.addSound(0, R.raw.splits2);
		// Id 0 is the one given to addSound just above.
		soundManager.playSoundDelayed(0);
		return MainScreen.pool();
	}
}
