/*
 * Plays one of seven raw heart-sound clips from toggle buttons, keeping at most one of the seven
 * checked. onCreateView inflates the layout, stores the buttons and a new SoundManager in static
 * fields, and attaches one click handler per button. Each handler calls the static
 * SoundManager.unload, rebuilds and initialises mSoundManager, and on check registers and plays
 * its own clip, then unchecks the other six. onPause, onDestroy and the static clean each uncheck
 * all seven buttons and call SoundManager.unload, so they need onCreateView to have assigned the
 * static buttons first.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.actionbarsherlock.app.SherlockFragment;

public class HeartSoundsFragment2 extends SherlockFragment{

	private Vibrator myVib;
	private final int NUM_SOUND_FILES = 24;
	/**
	 * Static, so clean() and every handler share one reference; each new view replaces the manager
	 * and the buttons.
	 */
	private static SoundManager mSoundManager;
	private static ToggleButton SoundButton3;
	private static ToggleButton SoundButton4;
	private static ToggleButton SoundButton5;
	private static ToggleButton SoundButton6;
	private static ToggleButton SoundButton7;
	private static ToggleButton SoundButton8;
	private static ToggleButton SoundButton9;
	
	
	/**
	 * Valid only after onCreateView has set all seven buttons; called earlier, the first
	 * setChecked throws a NullPointerException on a null field.
	 */
	public static void clean() {
		SoundButton3.setChecked(false);
		SoundButton4.setChecked(false);
		SoundButton5.setChecked(false);
		SoundButton6.setChecked(false);
		SoundButton7.setChecked(false);
		SoundButton8.setChecked(false);
		SoundButton9.setChecked(false);
		SoundManager.unload();
	}
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	View view = inflater.inflate(R.layout.heartsoundsfragment2, container,
			false);

	
		// Buttons are numbered 3 to 9, continuing after the 0 to 2 used by HeartSoundsFragment1,
		// and each handler uses its button's number as the sound id.
		SoundButton3 = (ToggleButton)view.findViewById(R.id.toggleButtonasearly);
		SoundButton4 = (ToggleButton)view.findViewById(R.id.toggleButtonlateas);
		SoundButton5 = (ToggleButton)view.findViewById(R.id.toggleButtonmvp);
		SoundButton6 = (ToggleButton)view.findViewById(R.id.toggleButtonmr);
		SoundButton7 = (ToggleButton)view.findViewById(R.id.toggleButtonps);
		SoundButton8 = (ToggleButton)view.findViewById(R.id.toggleButtonvsd);
		SoundButton9 = (ToggleButton)view.findViewById(R.id.toggleButtonasd);


		// Creates a manager before any click so the field is never null while the view is shown;
		// every click later discards it and builds a new one.
		mSoundManager = new SoundManager();

		mSoundManager.initSounds(getSherlockActivity());
		myVib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

		// ToggleButton toggles its checked state before this listener is called, so isChecked
		// reports the state after the press. The two ifs are complementary and neither changes
		// this button, so exactly one runs.
		SoundButton3.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton3.isChecked()) {	
	            // unload all of the sounds (which are currently playing)
	            SoundManager.unload();
	            mSoundManager = new SoundManager();

	            mSoundManager.initSounds(getSherlockActivity());

	            // The id given to addSound must match the one given to playSoundDelayed: here
	            // R.raw.asearly goes in under id 3 and id 3 is played.
	            mSoundManager.addSound(3, R.raw.asearly);
	            mSoundManager.playSoundDelayed(3);
	            myVib.vibrate(50);
	    		Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
	    		// setChecked from code does not trigger the click listeners of these six buttons,
	    		// so their stop branches do not run and do not undo the clip just started.
	    		SoundButton4.setChecked(false);
	    		SoundButton5.setChecked(false);
	    		SoundButton6.setChecked(false);
	    		SoundButton7.setChecked(false);
	    		SoundButton8.setChecked(false);
	    		SoundButton9.setChecked(false);
				}
				// The stop path still calls unload and builds a new initialised manager, but adds
				// no sound and plays nothing; it only vibrates for 50 ms and shows "Stop".
				if (!SoundButton3.isChecked()) {
		            // unload all of the sounds (which are currently playing)
		            SoundManager.unload();
		            mSoundManager = new SoundManager();

		            mSoundManager.initSounds(getSherlockActivity());
		            
		            myVib.vibrate(50);
		    		Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
			}
		
		});
		
		// Same steps for id 4 with R.raw.lateas: checked, it plays that clip and unchecks buttons
		// 3 and 5 to 9; unchecked, it only resets the manager.
		SoundButton4.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton4.isChecked()) {	
	            // unload all of the sounds (which are currently playing)
	            SoundManager.unload();
	            mSoundManager = new SoundManager();

	            mSoundManager.initSounds(getSherlockActivity());

		        mSoundManager.addSound(4, R.raw.lateas);
		        mSoundManager.playSoundDelayed(4);
                myVib.vibrate(50);
	    		Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
	    		SoundButton3.setChecked(false);
	    		SoundButton5.setChecked(false);
	    		SoundButton6.setChecked(false);
	    		SoundButton7.setChecked(false);
	    		SoundButton8.setChecked(false);
	    		SoundButton9.setChecked(false);
	        	}
				if (!SoundButton4.isChecked()) {
		            // unload all of the sounds (which are currently playing)
		            SoundManager.unload();
		            mSoundManager = new SoundManager();

		            mSoundManager.initSounds(getSherlockActivity());
		            
		            myVib.vibrate(50);
		    		Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
			}
		
		});
	
		// Handler for id 5 with R.raw.mvp. Pressing 5 while 4 is on unloads, rebuilds, plays id 5,
		// then unchecks 4 along with 3 and 6 to 9.
		SoundButton5.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton5.isChecked()) {	
	            // unload all of the sounds (which are currently playing)
	            SoundManager.unload();
	            mSoundManager = new SoundManager();

	            mSoundManager.initSounds(getSherlockActivity());

		        mSoundManager.addSound(5, R.raw.mvp);
		        mSoundManager.playSoundDelayed(5);
                myVib.vibrate(50);
	    		Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
	    		SoundButton3.setChecked(false);
	    		SoundButton4.setChecked(false);
	    		SoundButton6.setChecked(false);
	    		SoundButton7.setChecked(false);
	    		SoundButton8.setChecked(false);
	    		SoundButton9.setChecked(false);
	        	}
				if (!SoundButton5.isChecked()) {
		            // unload all of the sounds (which are currently playing)
		            SoundManager.unload();
		            mSoundManager = new SoundManager();

		            mSoundManager.initSounds(getSherlockActivity());
		            
		            myVib.vibrate(50);
		    		Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
			}
		
		});
	
		// Handler for id 6 with R.raw.mr, following the same order: unload, new manager,
		// initSounds, addSound, playSoundDelayed, vibrate, toast, then uncheck the others.
		SoundButton6.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton6.isChecked()) {	
				// unload all of the sounds (which are currently playing)
				SoundManager.unload();
				mSoundManager = new SoundManager();
	
				mSoundManager.initSounds(getSherlockActivity());
	
				mSoundManager.addSound(6, R.raw.mr);
				mSoundManager.playSoundDelayed(6);
				myVib.vibrate(50);
				Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
				SoundButton3.setChecked(false);
				SoundButton4.setChecked(false);
				SoundButton5.setChecked(false);
				SoundButton7.setChecked(false);
				SoundButton8.setChecked(false);
				SoundButton9.setChecked(false);
				}
				if (!SoundButton6.isChecked()) {
				// unload all of the sounds (which are currently playing)
				SoundManager.unload();
				mSoundManager = new SoundManager();
	
				mSoundManager.initSounds(getSherlockActivity());
				
				myVib.vibrate(50);
				Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
				}
		
			});
	
		// Handler for id 7 with R.raw.ps. A second press on 7 while it is on turns it off, which
		// takes the stop branch and leaves no clip registered.
		SoundButton7.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton7.isChecked()) {	
				// unload all of the sounds (which are currently playing)
				SoundManager.unload();
				mSoundManager = new SoundManager();
	
				mSoundManager.initSounds(getSherlockActivity());
	
				mSoundManager.addSound(7, R.raw.ps);
				mSoundManager.playSoundDelayed(7);
				myVib.vibrate(50);
				Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
				SoundButton3.setChecked(false);
				SoundButton4.setChecked(false);
				SoundButton5.setChecked(false);
				SoundButton6.setChecked(false);
				SoundButton8.setChecked(false);
				SoundButton9.setChecked(false);
				}
				if (!SoundButton7.isChecked()) {
				// unload all of the sounds (which are currently playing)
				SoundManager.unload();
				mSoundManager = new SoundManager();
	
				mSoundManager.initSounds(getSherlockActivity());
				
				myVib.vibrate(50);
				Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
				}
		
			});
	
		// Handler for id 8 with R.raw.vsd; checking it unchecks buttons 3 to 7 and 9.
		SoundButton8.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton8.isChecked()) {	
				// unload all of the sounds (which are currently playing)
				SoundManager.unload();
				mSoundManager = new SoundManager();
	
				mSoundManager.initSounds(getSherlockActivity());
	
				mSoundManager.addSound(8, R.raw.vsd);
				mSoundManager.playSoundDelayed(8);
				myVib.vibrate(50);
				Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
				SoundButton3.setChecked(false);
				SoundButton4.setChecked(false);
				SoundButton5.setChecked(false);
				SoundButton6.setChecked(false);
				SoundButton7.setChecked(false);
				SoundButton9.setChecked(false);
				}
				if (!SoundButton8.isChecked()) {
				// unload all of the sounds (which are currently playing)
				SoundManager.unload();
				mSoundManager = new SoundManager();
	
				mSoundManager.initSounds(getSherlockActivity());
				
				myVib.vibrate(50);
				Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
				}
		
			});
	
		// Handler for id 9, the last button, with R.raw.asd; checking it unchecks buttons 3 to 8.
		SoundButton9.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton9.isChecked()) {	
				// unload all of the sounds (which are currently playing)
				SoundManager.unload();
				mSoundManager = new SoundManager();
	
				mSoundManager.initSounds(getSherlockActivity());
	
				mSoundManager.addSound(9, R.raw.asd);
				mSoundManager.playSoundDelayed(9);
				myVib.vibrate(50);
				Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
				SoundButton3.setChecked(false);
				SoundButton4.setChecked(false);
				SoundButton5.setChecked(false);
				SoundButton6.setChecked(false);
				SoundButton7.setChecked(false);
				SoundButton8.setChecked(false);
				}
				if (!SoundButton9.isChecked()) {
				// unload all of the sounds (which are currently playing)
				SoundManager.unload();
				mSoundManager = new SoundManager();
	
				mSoundManager.initSounds(getSherlockActivity());
				
				myVib.vibrate(50);
				Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
				}
		
			});

		return view;	
	}
	

	public Dialog onCreateDialog(Bundle savedInstanceState) {
			return null;
		
	}
	/**
	 * On destroy, all seven buttons are set back to unchecked and SoundManager.unload is called.
	 */
	public void onDestroy() {
		super.onDestroy();
		SoundButton3.setChecked(false);
		SoundButton4.setChecked(false);
		SoundButton5.setChecked(false);
		SoundButton6.setChecked(false);
		SoundButton7.setChecked(false);
		SoundButton8.setChecked(false);
		SoundButton9.setChecked(false);
		SoundManager.unload();
	}

	/**
	 * Pausing does the same reset as onDestroy, so the buttons show unchecked and unload has run
	 * before the fragment leaves the foreground.
	 */
	public void onPause(){
		super.onPause();
		SoundButton3.setChecked(false);
		SoundButton4.setChecked(false);
		SoundButton5.setChecked(false);
		SoundButton6.setChecked(false);
		SoundButton7.setChecked(false);
		SoundButton8.setChecked(false);
		SoundButton9.setChecked(false);
		SoundManager.unload();

	}

}
