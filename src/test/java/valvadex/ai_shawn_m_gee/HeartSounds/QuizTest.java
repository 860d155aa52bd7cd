/*
 * Drives the quiz page on tab 6 through two rounds. The answer button with nothing loaded shows a
 * prompt dialog; a quiz click then plays exactly one sound from SOUNDS on a loop, vibrates 50 ms
 * and toasts Play; the answer button now shows that sound's title; a second click releases the
 * pool, vibrates 30 ms and toasts Stop. Which sound played is found by scanning SOUNDS against the
 * shadow of the pool.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Vibrator;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The quiz page, reached through its tab in HeartSounds. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	/**
	 * Every sound the quiz may pick; an index found here is also used in TITLES, so both arrays
	 * must keep the same length and order.
	 */
	private static final int[] SOUNDS = { R.raw.splits2, R.raw.innocent, R.raw.venoushum, R.raw.asearly,
			R.raw.lateas, R.raw.mvp, R.raw.mr, R.raw.ps, R.raw.vsd, R.raw.asd, R.raw.ar, R.raw.ms, R.raw.rub,
			R.raw.s3, R.raw.s4, R.raw.pda, R.raw.vesicular, R.raw.bronchovesicular, R.raw.bronchial,
			R.raw.tracheal, R.raw.coarserales, R.raw.finerales, R.raw.rhonchi, R.raw.wheeze };

	/** The title that HeartSoundsFragment7 gives each sound, in the order of SOUNDS. */
	private static final int[] TITLES = { R.string.titlesplits2, R.string.titleinnocentflow,
			R.string.titlevenoushum, R.string.titleaorticstenosis, R.string.titleaorticstenosis,
			R.string.titlemvp, R.string.titlemr, R.string.titleps, R.string.titlevsd, R.string.titleasd,
			R.string.titlear, R.string.titlems, R.string.titlefriction, R.string.titles3, R.string.titles4,
			R.string.titlepda, R.string.titlevesicular, R.string.titlebronchovesicular, R.string.titlebronchial,
			R.string.titletracheal, R.string.titlecoarserales, R.string.titlefinerales, R.string.titlerhonchi,
			R.string.titlewheezes };

	@Test
	public void answersBeforePlayThenPlaysAnswersStopsAndPicksAnew() {
		HeartSounds activity = Robolectric.setupActivity(HeartSounds.class);
		MainScreen.select(activity, 6);
		ToggleButton quiz = (ToggleButton) activity.findViewById(R.id.toggleButtonQuiz);
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

		// Before any play there is no sound to name, so the button must show the prompt instead of
		// a title.
		activity.findViewById(R.id.buttonQuizAnswer).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Sound Loaded", shadowOf(dialog).getTitle());
		assertEquals("Use the toggle switch to play a new sound!", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());

		// Two rounds check that after a stop the toggle plays again and can be answered and
		// stopped again.
		for (int round = 0; round < 2; round++) {
			quiz.performClick();
			// Read after each play click, since the pool of the previous round was released at its
			// stop.
			SoundPool pool = MainScreen.pool();
			int played = -1;
			for (int i = 0; i < SOUNDS.length; i++) {
				if (shadowOf(pool).wasResourcePlayed(SOUNDS[i])) {
					// A second hit means two sounds played; if none played, played stays -1 and
					// SOUNDS[played] below fails with an index error.
					assertEquals("more than one sound played", -1, played);
					played = i;
				}
			}
			// A loop of -1 tells SoundPool to repeat without end.
			assertEquals(-1, shadowOf(pool).getResourcePlaybacks(SOUNDS[played]).get(0).loop);
			// The vibration length tells play from stop: 50 ms here, 30 ms after the stop click.
			assertEquals(50, shadowOf(vibrator).getMilliseconds());
			assertEquals("Play", ShadowToast.getTextOfLatestToast());
			activity.findViewById(R.id.buttonQuizAnswer).performClick();
			// Example: if SOUNDS[3] (asearly) played, the title must be the string at TITLES[3],
			// titleaorticstenosis, which lateas at index 4 shares.
			assertEquals(activity.getString(TITLES[played]), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

			quiz.performClick();
			// The stop must release the very pool this round played on.
			assertTrue(MainScreen.released(pool));
			assertEquals(30, shadowOf(vibrator).getMilliseconds());
			assertEquals("Stop", ShadowToast.getTextOfLatestToast());
		}
	}
}
