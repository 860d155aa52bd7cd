/*
 * Plays one of two heart-sound clips from a pair of toggle buttons, letting at most one of the
 * pair stay checked. Each click on a checked button unloads the shared sound manager, builds and
 * initialises a new one, registers only that button's clip and starts it. A click that unchecks a
 * button only rebuilds an empty manager. Each click vibrates for 50 ms and shows a Play or Stop
 * toast. Pausing, destroying or calling clean unchecks both buttons and calls SoundManager.unload.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.actionbarsherlock.app.SherlockFragment;

public class HeartSoundsFragment3 extends SherlockFragment {
	private final int NUM_SOUND_FILES = 24;
	/**
	 * Static, so every instance of this fragment shares one manager, and each click replaces it.
	 */
	private static SoundManager mSoundManager;
	private Vibrator myVib; 
	/**
	 * Static so that static clean() can reach the buttons of the last inflated view; they are null
	 * until onCreateView runs, so clean must only be called after that.
	 */
	private static ToggleButton SoundButton10, SoundButton11;
	
	
	public HeartSoundsFragment3(){
		
	}
	
	/**
	 * Stops playback from outside the fragment: both buttons are unchecked, then unload is called
	 * through the class name, so unload is a static method of SoundManager.
	 */
	public static void clean(){
	    SoundButton10.setChecked(false);
	    SoundButton11.setChecked(false);

	    SoundManager.unload();
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = inflater.inflate(R.layout.heartsoundsfragment3, container, false);
	    
		SoundButton10 = (ToggleButton) v.findViewById(R.id.toggleButtonar);
		SoundButton11 = (ToggleButton) v.findViewById(R.id.toggleButtonms);
	  
	    
	    
		  // Creates an initialised manager as soon as the view exists, before any button is
		  // clicked.
		  mSoundManager = new SoundManager();
	      mSoundManager.initSounds(getSherlockActivity());
	 
	     
	      // Used only for the 50 ms buzz on each click.
	      myVib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
	      
	      SoundButton10.setOnClickListener(new View.OnClickListener() {

	    	    @Override
	    	     
	    	    public void onClick(View v) {
	    	   	 	Activity HeartSounds = HeartSoundsFragment3.this.getActivity();
	    	   	 
	    	   	 	// perform action on click
	    	   	 	if(SoundButton10.isChecked()){
	    	   	 		
	    	   		// Unload runs before the replacement manager is created, so a clip started by
	    	   		// either button is released before the next one loads.
	    	   		mSoundManager.unload();
	    	   		
		    		  mSoundManager = new SoundManager();

		    		 
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      
	    		      
	    		      // The id passed to addSound matches the id passed to playSoundDelayed and
	    		      // the button number, here 10.
	    		      mSoundManager.addSound(10, R.raw.ar);

	    		     
	    		      mSoundManager.playSoundDelayed(10);
	    		      
	    		     
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
	    		 	 // setChecked does not fire a click listener, so button 11 is only shown as
	    		 	 // unchecked; its Stop branch does not run.
	    		 	 SoundButton11.setChecked(false);
	    	   	 }
	    	   	 	
	    	   	 	// The branch above leaves SoundButton10's state unchanged, so each click runs
	    	   	 	// exactly one of these two branches.
	    	   	 	if(!SoundButton10.isChecked()){
	    	   		mSoundManager.unload();
	    	   		
		    		  mSoundManager = new SoundManager();

		    		 
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
	    	   	 }
	    	   	 
	    	     }
	    	});
	      
	      SoundButton11.setOnClickListener(new View.OnClickListener() {

	    	    @Override
	    	     
	    	    public void onClick(View v) {
	    	   	 	Activity HeartSounds = HeartSoundsFragment3.this.getActivity();
	    	   	 
	    	   	 	// perform action on click
	    	   	 	if(SoundButton11.isChecked()){
	    	   	 		
	    	   		mSoundManager.unload();
	    	   		
		    		  mSoundManager = new SoundManager();

		    		 
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      
	    		      
	    		      mSoundManager.addSound(11, R.raw.ms);

	    		     
	    		      // For example, tapping button 11 while 10 plays: unload, new manager, clip
	    		      // ms added as id 11 and played, 50 ms buzz, Play toast, and button 10
	    		      // unchecked.
	    		      mSoundManager.playSoundDelayed(11);
	    		   
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
	    		 	 SoundButton10.setChecked(false);
	    	   	 }
	    	   	 	
	    	   	 	if(!SoundButton11.isChecked()){
	    	   		mSoundManager.unload();
	    	   		
		    		  mSoundManager = new SoundManager();

		    		 
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
	    	   	 }
	    	     }
	    	});
	    
	    
		return v;
	  
	}
	
	  public Dialog onCreateDialog(Bundle savedInstanceState) {
			
			
		  return null; 
	  }
	  @Override
      public void onDestroy() {
          super.onDestroy();
         

        	
        	 // Clears the toggles and releases sounds when the fragment is destroyed, just as
        	 // clean does.
        	 SoundButton10.setChecked(false);
     	    SoundButton11.setChecked(false);

     	    SoundManager.unload();
        }
	  
	  @Override
	    public void onPause() {
	        super.onPause();
	       
	        	
	        	 // Runs each time the fragment leaves the foreground, so no clip keeps playing and
	        	 // every button reads off when the user returns.
	        	 SoundButton10.setChecked(false);
	     	    SoundButton11.setChecked(false);

	     	    SoundManager.unload();
	    }
}
