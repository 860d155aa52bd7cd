/*
 * Plays one of three raw heart-sound clips from toggle buttons, with at most one of the three
 * checked at a time. onCreateView inflates the layout, stores the buttons and a new SoundManager
 * in static fields, and gives each button its own click handler. Each handler calls the static
 * SoundManager.unload and replaces mSoundManager with a new initialised one; if the button is now
 * checked, it also registers and plays that button's clip. onPause, onDestroy and the static clean
 * each uncheck all three buttons and call SoundManager.unload, so they depend on onCreateView
 * having assigned the static buttons first.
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

public class HeartSoundsFragment1 extends SherlockFragment{

	private Vibrator myVib;
	private final int NUM_SOUND_FILES = 24;
	/**
	 * These are static, so the static clean() can reach them without an instance; each call to
	 * onCreateView overwrites them with the widgets of the newest view.
	 */
	private static SoundManager mSoundManager;
	private static ToggleButton SoundButton0;
	private static ToggleButton SoundButton1;
	private static ToggleButton SoundButton2;
	


	/**
	 * Must run only after onCreateView has set the buttons; before that they are null and the
	 * first setChecked throws a NullPointerException.
	 */
	public static void clean() {
		SoundButton0.setChecked(false);
		SoundButton1.setChecked(false);
		SoundButton2.setChecked(false);
		SoundManager.unload();
	}
	

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	View view = inflater.inflate(R.layout.heartsoundsfragment1, container,
			false);


		SoundButton0 = (ToggleButton)view.findViewById(R.id.toggleButtonsplits2);
		SoundButton1 = (ToggleButton)view.findViewById(R.id.toggleButtoninnocentflow);
		SoundButton2 = (ToggleButton)view.findViewById(R.id.toggleButtonvenoushum);
		
	
		mSoundManager = new SoundManager();

		mSoundManager.initSounds(getSherlockActivity());
		myVib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

		// ToggleButton flips its checked state before the click listener runs, so isChecked here
		// already holds the new state. The two ifs test opposite states of the same button and
		// neither branch changes it, so exactly one branch runs per click.
		SoundButton0.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton0.isChecked()) {	
	            // unload all of the sounds (which are currently playing)
	            SoundManager.unload();
	            mSoundManager = new SoundManager();

	            mSoundManager.initSounds(getSherlockActivity());

	            // The button's index is also the sound id passed to addSound and playSoundDelayed:
	            // button 0 registers R.raw.splits2 under id 0, then plays id 0.
	            mSoundManager.addSound(0, R.raw.splits2);
	            mSoundManager.playSoundDelayed(0);
	            myVib.vibrate(50);
	    		Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
	    		// Unchecking the other buttons in code does not fire their click listeners, so
	    		// their handlers do not run and do not unload the manager that was just set up.
	    		SoundButton1.setChecked(false);
	    		SoundButton2.setChecked(false);
				}
				if (!SoundButton0.isChecked()) {
		            // unload all of the sounds (which are currently playing)
		            SoundManager.unload();
		            mSoundManager = new SoundManager();

		            mSoundManager.initSounds(getSherlockActivity());
		            
		            myVib.vibrate(50);
		    		Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
			}
		
		});
		
		// Same steps for id 1. Pressing it while button 0 is on calls unload, builds a new
		// manager, plays R.raw.innocent under id 1, vibrates for 50 ms, shows "Play", and unchecks
		// buttons 0 and 2.
		SoundButton1.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton1.isChecked()) {	
		            // unload all of the sounds (which are currently playing)
		            SoundManager.unload();
		            mSoundManager = new SoundManager();

		            mSoundManager.initSounds(getSherlockActivity());

			        mSoundManager.addSound(1, R.raw.innocent);
			        mSoundManager.playSoundDelayed(1);
	                myVib.vibrate(50);
		    		Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
		        	SoundButton0.setChecked(false);
		        	SoundButton2.setChecked(false);
		        	}
				if (!SoundButton1.isChecked()) {
		            // unload all of the sounds (which are currently playing)
		            SoundManager.unload();
		            mSoundManager = new SoundManager();

		            mSoundManager.initSounds(getSherlockActivity());
		            
		            myVib.vibrate(50);
		    		Toast.makeText(HeartSounds,"Stop", Toast.LENGTH_SHORT).show();
				}
			}
		
		});
	
		SoundButton2.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {
				Activity HeartSounds = getActivity();
				if (SoundButton2.isChecked()) {	
		            // unload all of the sounds (which are currently playing)
		            SoundManager.unload();
		            mSoundManager = new SoundManager();

		            mSoundManager.initSounds(getSherlockActivity());

			        mSoundManager.addSound(2, R.raw.venoushum);
			        mSoundManager.playSoundDelayed(2);
	                myVib.vibrate(50);
		    		Toast.makeText(HeartSounds,"Play", Toast.LENGTH_SHORT).show();
		        	SoundButton0.setChecked(false);
		        	SoundButton1.setChecked(false);
				}
				if (!SoundButton2.isChecked()) {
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

	public void onDestroy() {
		super.onDestroy();
		SoundButton0.setChecked(false);
		SoundButton1.setChecked(false);
		SoundButton2.setChecked(false);
		SoundManager.unload();
	}
	/**
	 * Leaving the screen sets all three buttons to unchecked and calls SoundManager.unload, so
	 * when the screen comes back every button shows off.
	 */
	public void onPause(){
		super.onPause();
		SoundButton0.setChecked(false);
		SoundButton1.setChecked(false);
		SoundButton2.setChecked(false);
		SoundManager.unload();

	}



}
