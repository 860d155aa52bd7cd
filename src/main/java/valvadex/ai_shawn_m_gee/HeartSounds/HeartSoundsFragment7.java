/*
 * Runs a random listening quiz. Switching the toggle on picks one of 24 recordings, loads only
 * that recording into a new SoundPool and loops it. It also stores the recording's title and
 * description, which the answer button shows in a dialog. Switching the toggle off stops playback
 * and rebuilds the pool. Pausing or destroying the fragment unchecks the toggle and releases the
 * pool. The toggle and manager are static, so the static clean() can reach them from outside an
 * instance.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.Random;

public class HeartSoundsFragment7 extends SherlockFragment {

	/**
	 * Must equal the number of branches in the click handler: nextInt(24) yields 0 to 23, and each
	 * value has its own branch.
	 */
	private final int NUM_SOUND_FILES = 24;

	/**
	 * Replaced on every toggle. SoundManager keeps its pool and map in static fields, so each
	 * initSounds call swaps the pool that every instance uses.
	 */
	private static SoundManager mSoundManager;
	
	/**
	 * Assigned in onCreateView, so clean(), onPause and onDestroy depend on the view having been
	 * created first.
	 */
	private static ToggleButton SoundButtonquiz;
	private static Button buttonQuizAnswer;
	
	private Vibrator myVib;


	/**
	 * Index of the recording picked last; it is also the key that the sound is stored under in
	 * SoundManager.
	 */
	private int soundnum = 5;

	private Random rnd = new Random();

	/**
	 * Placeholder text for the answer dialog until the first sound is picked.
	 */
	private String quizanswer = "No Sound Loaded";
	private String quizdescription = "Use the toggle switch to play a new sound!";

	/**
	 * Reads whatever quizanswer and quizdescription hold when it is called. OK only dismisses the
	 * dialog.
	 */
	private void showPopUp2() {

		AlertDialog.Builder helpBuilder = new AlertDialog.Builder(getActivity());

		helpBuilder.setTitle(quizanswer);
		helpBuilder.setMessage(quizdescription);
		helpBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		AlertDialog helpDialog = helpBuilder.create();
		helpDialog.show();
	}

	/**
	 * Unchecking from code does not fire the click listener, so the stop branch is skipped and
	 * only the pool is released.
	 */
	public static void clean() {
		SoundButtonquiz.setChecked(false);
		SoundManager.unload();
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		View view = inflater.inflate(R.layout.heartsoundsfragment7,container, false);
		
		SoundButtonquiz = (ToggleButton) view.findViewById(R.id.toggleButtonQuiz);   

		
		//Create sound manager for toggle sound button.
		
		mSoundManager = new SoundManager();
		// Gives the first toggle press a pool to work with. That press still releases this pool
		// and builds another before loading.
		mSoundManager.initSounds(getSherlockActivity());

				
		myVib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);


		SoundButtonquiz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/* Get the current Activity instance. */
				Activity HeartSounds = getActivity();
				// isChecked already reports the state after the click, so checked means the user
				// just started playback.
				if (SoundButtonquiz.isChecked()) {
					
					//Restart Sound Pool
					SoundManager.unload();				
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					
					// For example, a result of 13 takes the s3 branch, which loads R.raw.s3 under
					// key 13.
					soundnum = rnd.nextInt(NUM_SOUND_FILES);
					
					myVib.vibrate(50);
					Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
					
					// Each branch uses the same number for the map key and soundnum, so
					// playSoundDelayed(soundnum) finds the entry just added.
					if (soundnum == 0) {  //splits s2

						quizanswer = getString(R.string.titlesplits2);
						quizdescription = getString(R.string.splits2); //description
						
						mSoundManager.addSound(0, R.raw.splits2);

					} else if (soundnum == 1) { //innocent

						quizanswer = getString(R.string.titleinnocentflow);
						quizdescription = getString(R.string.innocentflow); //description
						
						mSoundManager.addSound(1, R.raw.innocent);

					} else if (soundnum == 2) { //venious hum

						quizanswer = getString(R.string.titlevenoushum);
						quizdescription = getString(R.string.venoushum); //description
						
						mSoundManager.addSound(2, R.raw.venoushum);

					} else if (soundnum == 3) { //aortic stenosis early

						quizanswer = getString(R.string.titleaorticstenosis);
						quizdescription = getString(R.string.aorticstenosisearly); //description
						
						mSoundManager.addSound(3, R.raw.asearly);

					} else if (soundnum == 4) { //aortic stenosis late

						// Shares its title with index 3; only the description and recording tell
						// early and late apart.
						quizanswer = getString(R.string.titleaorticstenosis);
						quizdescription = getString(R.string.aorticstenosislate); //description
						
						mSoundManager.addSound(4, R.raw.lateas);

					} else if (soundnum == 5) { //mvp

						quizanswer = getString(R.string.titlemvp);
						quizdescription = getString(R.string.mitralvalveprolapse2); //description
						
						mSoundManager.addSound(5, R.raw.mvp);

					} else if (soundnum == 6) { //mr

						quizanswer = getString(R.string.titlemr);
						quizdescription = getString(R.string.mitralregurgitation2); //description
						
						mSoundManager.addSound(6, R.raw.mr);

					} else if (soundnum == 7) { //ps

						quizanswer = getString(R.string.titleps);
						quizdescription = getString(R.string.pulmonarystenosis2); //description
						
						mSoundManager.addSound(7, R.raw.ps);

					} else if (soundnum == 8) { //vsd

						quizanswer = getString(R.string.titlevsd);
						quizdescription = getString(R.string.vsd2); //description
						
						mSoundManager.addSound(8, R.raw.vsd);

					} else if (soundnum == 9) { //asd

						quizanswer = getString(R.string.titleasd);
						quizdescription = getString(R.string.asd2); //description
						
						mSoundManager.addSound(9, R.raw.asd);

					} else if (soundnum == 10) { //ar

						quizanswer = getString(R.string.titlear);
						quizdescription = getString(R.string.aorticregurgitation2); //description
						
						mSoundManager.addSound(10, R.raw.ar);

					} else if (soundnum == 11) { //ms

						quizanswer = getString(R.string.titlems);
						quizdescription = getString(R.string.mitralstenosis2); //description
						
						mSoundManager.addSound(11, R.raw.ms);

					} else if (soundnum == 12) { //rub

						quizanswer = getString(R.string.titlefriction);
						quizdescription = getString(R.string.frictionrub); //description
						
						mSoundManager.addSound(12, R.raw.rub);

					} else if (soundnum == 13) { //s3

						quizanswer = getString(R.string.titles3);
						quizdescription = getString(R.string.s3); //description
						
						mSoundManager.addSound(13, R.raw.s3);

					} else if (soundnum == 14) { //s4

						quizanswer = getString(R.string.titles4);
						quizdescription = getString(R.string.s4); //description
						
						mSoundManager.addSound(14, R.raw.s4);

					} else if (soundnum == 15) { //pda

						quizanswer = getString(R.string.titlepda);
						quizdescription = getString(R.string.pda); //description
						
						mSoundManager.addSound(15, R.raw.pda);
						
					} else if (soundnum == 16) { //vesicular

						quizanswer = getString(R.string.titlevesicular);
						quizdescription = getString(R.string.lungnormal); //description
						
						mSoundManager.addSound(16, R.raw.vesicular);
						
					} else if (soundnum == 17) { //bronchovesicular

						quizanswer = getString(R.string.titlebronchovesicular);
						quizdescription = getString(R.string.bronchovesicular); //description
						
						mSoundManager.addSound(17, R.raw.bronchovesicular);
						
					} else if (soundnum == 18) { //bronchial

						quizanswer = getString(R.string.titlebronchial);
						quizdescription = getString(R.string.bronchial); //description
						
						mSoundManager.addSound(18, R.raw.bronchial);
						
					} else if (soundnum == 19) { //tracheal

						quizanswer = getString(R.string.titletracheal);
						quizdescription = getString(R.string.tracheal); //description
						
						mSoundManager.addSound(19, R.raw.tracheal);
						
					} else if (soundnum == 20) { //coarse rales

						quizanswer = getString(R.string.titlecoarserales);
						quizdescription = getString(R.string.coarserales); //description
						
						mSoundManager.addSound(20, R.raw.coarserales);
						
					} else if (soundnum == 21) { //fine rales

						quizanswer = getString(R.string.titlefinerales);
						quizdescription = getString(R.string.finerales); //description
						
						mSoundManager.addSound(21, R.raw.finerales);
						
					} else if (soundnum == 22) { //rhonchi

						quizanswer = getString(R.string.titlerhonchi);
						quizdescription = getString(R.string.rhonchi);  //description
						
						mSoundManager.addSound(22, R.raw.rhonchi);
						
					} else if (soundnum == 23) { //wheezes

						quizanswer = getString(R.string.titlewheezes);
						quizdescription = getString(R.string.wheezes); //description
						
						mSoundManager.addSound(23, R.raw.wheeze);
						
					}


				    // Loading is asynchronous, and play returns 0 until the sample is ready. This
				    // call retries every 10 ms up to 1000 times, about 10 seconds, and blocks the
				    // click handler while it waits. Loop count -1 repeats the sound until the pool
				    // is stopped or released.
				    mSoundManager.playSoundDelayed(soundnum);
					
				}
				// A separate check rather than else. The state cannot change inside the handler,
				// so exactly one branch runs per click.
				if (!SoundButtonquiz.isChecked()) {
					
					//Stop all sounds and recreate another sound pool.
					SoundManager.cleanup();					
					mSoundManager = new SoundManager();
					mSoundManager.initSounds(getSherlockActivity());
					
					Toast.makeText(HeartSounds, "Stop",
							Toast.LENGTH_SHORT).show();
				    myVib.vibrate(30);

				}
			}
		});
		
		buttonQuizAnswer = (Button) view.findViewById(R.id.buttonQuizAnswer);
		// Shows the answer for the current recording without stopping playback.
		buttonQuizAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPopUp2();
			}
		});
		

		return view;
	
	}
	
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		return null;

	}

	// Stop Music When Leaving Fragment
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Same steps as clean(): the toggle is reset in the UI and the looping sound ends with the
		// pool release.
		SoundButtonquiz.setChecked(false);
		SoundManager.unload();
	}

	// Stop Music When Leaving Fragment
	@Override
	public void onPause() {
		super.onPause();
		// Runs whenever the fragment leaves the foreground, so a looping sound never keeps playing
		// behind another screen.
		SoundButtonquiz.setChecked(false);
		SoundManager.unload();
	}

}
