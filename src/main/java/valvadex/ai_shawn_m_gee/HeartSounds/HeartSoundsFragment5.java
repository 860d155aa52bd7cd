/*
 * Shows eight toggle buttons that each play one raw sound resource, with at most one left checked
 * at a time. Each click calls the static SoundManager.unload() and builds a fresh SoundManager. If
 * the button became checked, the handler registers that button's resource under its own key (16 to
 * 23), plays it and unchecks the other seven. The buttons and the manager are static, so all
 * instances of the fragment share them, and they refer to whichever views were inflated last.
 * onPause, onDestroy and the static clean() each uncheck every button and then unload.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.actionbarsherlock.app.SherlockFragment;

public class HeartSoundsFragment5 extends SherlockFragment {
	private SoundPool mSoundPool;
	private Vibrator myVib;
	private int my_sound;
	/**
	 * Static, so all instances share it; every click replaces it, so it holds the manager built by
	 * the most recent handler.
	 */
	private static SoundManager mSoundManager;
	private final int NUM_SOUND_FILES = 24;
	/**
	 * Static references to the toggles found by the latest onCreateView; they stay null until that
	 * method has run.
	 */
	private static ToggleButton SoundButton16, SoundButton17, SoundButton18, SoundButton19, SoundButton20, SoundButton21, SoundButton22, SoundButton23;
	boolean loaded = false;

	/**
	 * Resets this screen without needing an instance: unchecks all eight toggles, then unloads.
	 * onCreateView must have run at least once, or the first setChecked dereferences a null field.
	 */
	public static void clean() {
		SoundButton16.setChecked(false);
		SoundButton17.setChecked(false);
		SoundButton18.setChecked(false);
		SoundButton19.setChecked(false);
		SoundButton20.setChecked(false);
		SoundButton21.setChecked(false);
		SoundButton22.setChecked(false);
		SoundButton23.setChecked(false);
		SoundManager.unload();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// All eight toggle ids must exist in this layout; findViewById returns null for a missing
		// id, and the setOnClickListener call below would then throw.
		View view = inflater.inflate(R.layout.heartsoundsfragment5, container, false);

		SoundButton16 = (ToggleButton) view.findViewById(R.id.toggleButtonvesicular);
		SoundButton17 = (ToggleButton) view.findViewById(R.id.toggleButtonbronchovesicular);
		SoundButton18 = (ToggleButton) view.findViewById(R.id.toggleButtonbronchial);
		SoundButton19 = (ToggleButton) view.findViewById(R.id.toggleButtontracheal);
		SoundButton20 = (ToggleButton) view.findViewById(R.id.toggleButtoncoarserales);
		SoundButton21 = (ToggleButton) view.findViewById(R.id.toggleButtonfinerales);
		SoundButton22 = (ToggleButton) view.findViewById(R.id.toggleButtonrhonchi);
		SoundButton23 = (ToggleButton) view.findViewById(R.id.toggleButtonwheezes);

		// A manager is initialised here, but each handler builds a new one before adding any
		// sound.
		mSoundManager = new SoundManager();
		mSoundManager.initSounds(getSherlockActivity());
		// Used only for a 50 ms buzz on every click, whether the button plays or stops.
		myVib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

		// The click has already flipped the toggle when this runs, so checked means the user just
		// turned it on. Example: with 16 on, tapping 18 unloads, builds a new manager, adds key
		// 18, plays it and unchecks 16, so 18 is the only button left checked.
		SoundButton16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton16.isChecked()) {
					// Unload and rebuild before adding, so the new manager holds just this one
					// sound.
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					// The key passed here must be the same number that playSoundDelayed uses on
					// the next line.
					mSoundManager.addSound(16, R.raw.vesicular);
					mSoundManager.playSoundDelayed(16);
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					// Calling setChecked from code does not fire the other buttons'
					// OnClickListener, so their Stop branches do not run; only their check state
					// changes.
					SoundButton17.setChecked(false);
					SoundButton18.setChecked(false);
					SoundButton19.setChecked(false);
					SoundButton20.setChecked(false);
					SoundButton21.setChecked(false);
					SoundButton22.setChecked(false);
					SoundButton23.setChecked(false);
				}
				// Only one of the two tests can pass, because the first branch never changes this
				// button's state. Unchecking leaves a new manager with no sound added.
				if (!SoundButton16.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Same pattern as the first handler, using key 17 and unchecking the other seven.
		SoundButton17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton17.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					mSoundManager.addSound(17, R.raw.bronchovesicular);
					mSoundManager.playSoundDelayed(17);
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					SoundButton16.setChecked(false);
					SoundButton18.setChecked(false);
					SoundButton19.setChecked(false);
					SoundButton20.setChecked(false);
					SoundButton21.setChecked(false);
					SoundButton22.setChecked(false);
					SoundButton23.setChecked(false);
				}
				if (!SoundButton17.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Key 18; every button except this one is cleared when it is turned on.
		SoundButton18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton18.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					mSoundManager.addSound(18, R.raw.bronchial);
					mSoundManager.playSoundDelayed(18);
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					SoundButton16.setChecked(false);
					SoundButton17.setChecked(false);
					SoundButton19.setChecked(false);
					SoundButton20.setChecked(false);
					SoundButton21.setChecked(false);
					SoundButton22.setChecked(false);
					SoundButton23.setChecked(false);
				}
				if (!SoundButton18.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Key 19; the other seven buttons, including those before it, are cleared.
		SoundButton19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton19.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					mSoundManager.addSound(19, R.raw.tracheal);
					mSoundManager.playSoundDelayed(19);
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					SoundButton16.setChecked(false);
					SoundButton17.setChecked(false);
					SoundButton18.setChecked(false);
					SoundButton20.setChecked(false);
					SoundButton21.setChecked(false);
					SoundButton22.setChecked(false);
					SoundButton23.setChecked(false);
				}
				if (!SoundButton19.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Key 20 follows the same unload, rebuild, add and play order.
		SoundButton20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton20.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					mSoundManager.addSound(20, R.raw.coarserales);
					mSoundManager.playSoundDelayed(20);
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					SoundButton16.setChecked(false);
					SoundButton17.setChecked(false);
					SoundButton18.setChecked(false);
					SoundButton19.setChecked(false);
					SoundButton21.setChecked(false);
					SoundButton22.setChecked(false);
					SoundButton23.setChecked(false);
				}
				if (!SoundButton20.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Key 21; the Stop branch again leaves an empty manager behind.
		SoundButton21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton21.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					mSoundManager.addSound(21, R.raw.finerales);
					mSoundManager.playSoundDelayed(21);
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					SoundButton16.setChecked(false);
					SoundButton17.setChecked(false);
					SoundButton18.setChecked(false);
					SoundButton19.setChecked(false);
					SoundButton20.setChecked(false);
					SoundButton22.setChecked(false);
					SoundButton23.setChecked(false);
				}
				if (!SoundButton21.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Key 22; pairs with the rhonchi resource.
		SoundButton22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton22.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					mSoundManager.addSound(22, R.raw.rhonchi);
					mSoundManager.playSoundDelayed(22);
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					SoundButton16.setChecked(false);
					SoundButton17.setChecked(false);
					SoundButton18.setChecked(false);
					SoundButton19.setChecked(false);
					SoundButton20.setChecked(false);
					SoundButton21.setChecked(false);
					SoundButton23.setChecked(false);
				}
				if (!SoundButton22.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Key 23, the last key in the 16 to 23 range, pairs with the wheeze resource.
		SoundButton23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton23.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					mSoundManager.addSound(23, R.raw.wheeze);
					mSoundManager.playSoundDelayed(23);
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					SoundButton16.setChecked(false);
					SoundButton17.setChecked(false);
					SoundButton18.setChecked(false);
					SoundButton19.setChecked(false);
					SoundButton20.setChecked(false);
					SoundButton21.setChecked(false);
					SoundButton22.setChecked(false);
				}
				if (!SoundButton23.isChecked()) {
					SoundManager.unload();
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
				}
			}
		});

		return view;
	}

	/**
	 * Returns null; this fragment builds no dialog.
	 */
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return null;
	}

	/**
	 * Repeats the reset done by clean(). Android calls onPause before onDestroy, so on teardown
	 * unload runs a second time here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		SoundButton16.setChecked(false);
		SoundButton17.setChecked(false);
		SoundButton18.setChecked(false);
		SoundButton19.setChecked(false);
		SoundButton20.setChecked(false);
		SoundButton21.setChecked(false);
		SoundButton22.setChecked(false);
		SoundButton23.setChecked(false);
		SoundManager.unload();
	}

	/**
	 * Unchecks every toggle so none shows as on when the screen returns, then unloads.
	 */
	@Override
	public void onPause() {
		super.onPause();
		SoundButton16.setChecked(false);
		SoundButton17.setChecked(false);
		SoundButton18.setChecked(false);
		SoundButton19.setChecked(false);
		SoundButton20.setChecked(false);
		SoundButton21.setChecked(false);
		SoundButton22.setChecked(false);
		SoundButton23.setChecked(false);
		SoundManager.unload();
	}
}
