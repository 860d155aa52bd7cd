/*
 * Checks the splash activity: a fullscreen window with the action bar hidden and a rotating
 * spinner, and a start of HeartSounds together with its own finish at exactly 1200 ms. The main
 * looper's clock is moved by hand to 1199 ms and then one more millisecond to pin that boundary.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void spinsFullScreenThenStartsHeartSoundsAt1200ms() {
		ShadowChoreographer.setPaused(true); // keeps the clock at 0 while the spinner turns
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertFalse(splash.getSupportActionBar().isShowing());
		assertTrue(splash.findViewById(R.id.progressSpinner).getAnimation() instanceof RotateAnimation);

		// One millisecond short of the delay, nothing has started and the splash is still alive.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1199));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// This last millisecond reaches 1200, which fires the start and the finish together.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(HeartSounds.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
