/*
 * Runs the app's start path under Robolectric as a launcher would and prints what appears. It
 * resolves the launcher activity from the manifest, starts it, moves the main looper on 1200 ms so
 * the splash's delayed start fires, then starts the activity the splash asked for. It then prints
 * that activity's tabs, marking the selected one, and every Button in its content view.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric, and prints the main screen:
 * {@code mvn test -Dtest=RunApp}. No assertions; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// As a phone's launcher does: the activity that the manifest names as launcher.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// get(0) takes the first match; a manifest with no launcher activity makes it throw.
		String launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
		Activity splash = start(launcher, launch);
		// 1200 ms is the splash delay that SplashTest pins; a shorter wait leaves
		// getNextStartedActivity null and the next step fails.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));

		Intent next = shadowOf(splash).getNextStartedActivity();
		// Robolectric only records the started intent, so the next activity is built and started
		// here by hand.
		SherlockFragmentActivity main = (SherlockFragmentActivity) start(next.getComponent().getClassName(), next);
		System.out.println("Started " + launcher + ", which started " + main.getClass().getName());
		ActionBar actionBar = main.getSupportActionBar();
		for (int i = 0; i < actionBar.getTabCount(); i++) {
			System.out.println("Tab: " + actionBar.getTabAt(i).getText()
					+ (i == actionBar.getSelectedNavigationIndex() ? " (shown)" : ""));
		}
		// Only the content view is walked, so buttons in the action bar's tabs are not printed.
		printButtons(main.findViewById(android.R.id.content));
	}

	/**
	 * Depth-first walk; a Button is printed and not searched further, and ToggleButtons are
	 * printed too since they are Buttons.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("Button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static Activity start(String name, Intent intent) throws ClassNotFoundException {
		// setup() takes the activity through create, start and resume, so its views exist when it
		// is returned.
		return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().get();
	}
}
