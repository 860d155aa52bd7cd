/*
 * Inflates its layout without wiring any views. clean(), onPause and onDestroy each call only the
 * static SoundManager.unload(), so leaving or resetting this page runs the same unload as the
 * other pages.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.actionbarsherlock.app.SherlockFragment;

public class HeartSoundsFragment6 extends SherlockFragment {
	private static SoundManager mSoundManager;

	public static void clean() {
		SoundManager.unload();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View view = inflater.inflate(R.layout.heartsoundsfragment6, container, false);

		return view;
	}

	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		SoundManager.unload();
	}

	@Override
	public void onPause() {
		super.onPause();
		SoundManager.unload();
	}
}
