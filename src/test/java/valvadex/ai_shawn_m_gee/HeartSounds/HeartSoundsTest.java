/*
 * Checks the tab screen under Robolectric: seven tabs, each tab showing its own page class, and
 * that leaving page 1 while a toggle plays unchecks the toggle and releases the shared sound pool.
 * Every tab change goes through MainScreen.select, which also runs the main looper so the fragment
 * transaction has taken effect before each check.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.widget.ToggleButton;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartSoundsTest {

	/**
	 * Expected page class for each tab position, in the same order as HeartSounds.pages.
	 */
	private static final Class<?>[] PAGES = { HeartSoundsFragment1.class, HeartSoundsFragment2.class,
			HeartSoundsFragment3.class, HeartSoundsFragment4.class, HeartSoundsFragment5.class,
			HeartSoundsFragment6.class, HeartSoundsFragment7.class };

	@Test
	public void showsAPageATabAndLeavingAPageStopsItsSound() {
		HeartSounds activity = Robolectric.setupActivity(HeartSounds.class);
		ActionBar actionBar = activity.getSupportActionBar();
		assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
		assertEquals(7, actionBar.getTabCount());
		// Ends on 0 again, so page 1 is the one shown for the toggle steps below and is shown to
		// come back after being left.
		for (int tab : new int[] { 0, 1, 2, 3, 4, 5, 6, 0 }) {
			MainScreen.select(activity, tab);
			assertEquals(tab, actionBar.getSelectedNavigationIndex());
			assertEquals(PAGES[tab], activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getClass());
		}

		ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.toggleButtonsplits2);
		toggle.performClick();
		// Read after the click, so this is the pool the toggle played on.
		SoundPool pool = MainScreen.pool();
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.splits2));
		assertFalse(MainScreen.released(pool));

		// Moving to tab 1 unselects tab 0, whose clean() must uncheck the toggle and release this
		// pool.
		MainScreen.select(activity, 1);
		assertFalse(toggle.isChecked());
		assertTrue(MainScreen.released(pool));
	}
}
