/*
 * Drives four heart-sound toggle buttons so that only one clip plays at a time. A click that
 * checks a button unloads the shared sound manager, builds and initialises a new one, registers
 * just that button's clip under the button's own number and plays it. It then unchecks the other
 * three buttons. A click that unchecks a button only replaces the manager with an empty one. Each
 * click buzzes for 50 ms and shows a Play or Stop toast. onPause, onDestroy and the static clean
 * reset all four toggles and call SoundManager.unload.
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

public class HeartSoundsFragment4 extends SherlockFragment {
	private final int NUM_SOUND_FILES = 24;
	/**
	 * Static, so all instances of this fragment share one manager; every click swaps in a freshly
	 * built one.
	 */
	private static SoundManager mSoundManager;
	private Vibrator myVib; 
	/**
	 * Static so clean() can reach them without an instance; they hold the views of the most recent
	 * onCreateView, and are null before it runs.
	 */
	private static ToggleButton SoundButton12, SoundButton13, SoundButton14, SoundButton15;
	
	
	public HeartSoundsFragment4(){
		
	}
	
	/**
	 * Unchecks all four toggles, then calls the static unload; it needs onCreateView to have
	 * assigned the buttons first.
	 */
	public static void clean(){
	    SoundButton12.setChecked(false);
	    SoundButton13.setChecked(false);
	    SoundButton14.setChecked(false);
	    SoundButton15.setChecked(false);

	    SoundManager.unload();
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = inflater.inflate(R.layout.heartsoundsfragment4, container, false);
	    
		
		SoundButton12 = (ToggleButton) v.findViewById(R.id.toggleButtonrub);
		SoundButton13 = (ToggleButton) v.findViewById(R.id.toggleButtons3);
		SoundButton14 = (ToggleButton) v.findViewById(R.id.toggleButtons4);
		SoundButton15 = (ToggleButton) v.findViewById(R.id.toggleButtonpda);
		  
		  // An initialised manager is ready before any click reaches the listeners below.
		  mSoundManager = new SoundManager();
	      mSoundManager.initSounds(getSherlockActivity());
	 
	     
	      myVib = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
	      
	      // The four listeners differ only in the button read, the sound id (12 to 15), the raw
	      // clip and which three buttons they uncheck.
	      SoundButton12.setOnClickListener(new View.OnClickListener() {

	    	    @Override
	    	     
	    	    public void onClick(View v) {
	    	   	 	Activity HeartSounds = HeartSoundsFragment4.this.getActivity();
	    	   	 
	    	   	 	// perform action on click
	    	   	 	if(SoundButton12.isChecked()){
	    	   		// Unloading before building a new manager releases whatever clip another
	    	   		// button started, so only one clip stays loaded at a time.
	    	   		mSoundManager.unload();
		    		  mSoundManager = new SoundManager();
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      // Sound id 12 is the same id passed to playSoundDelayed on the next line, so
	    		      // the two must be changed together.
	    		      mSoundManager.addSound(12, R.raw.rub);
	    		      mSoundManager.playSoundDelayed(12);
	    		      
	    		     
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
	    		 	 // These setChecked calls do not fire the other buttons' click listeners, so
	    		 	 // no Stop toast or extra rebuild follows; the buttons only show as off.
	    		 	 SoundButton13.setChecked(false);
	    		 	 SoundButton14.setChecked(false);
	    	 	 SoundButton15.setChecked(false);
	    	   	 }
	    	   	 	
	    	   	 	// Button 12's state is not changed in the branch above, so a click runs either
	    	   	 	// the Play path or this Stop path, never both.
	    	   	 	if(!SoundButton12.isChecked()){
	    	   		mSoundManager.unload();
	    	   		
		    		  mSoundManager = new SoundManager();

		    		 
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
	    	   	 }
	    	   	 
	    	     }
	    	});
	      
	      // Same pattern for id 13 and clip s3; it unchecks 12, 14 and 15.
	      SoundButton13.setOnClickListener(new View.OnClickListener() {

	    	    @Override
	    	     
	    	    public void onClick(View v) {
	    	   	 	Activity HeartSounds = HeartSoundsFragment4.this.getActivity();
	    	   	 
	    	   	 	// perform action on click
	    	   	 	if(SoundButton13.isChecked()){
	    	   		mSoundManager.unload();
		    		  mSoundManager = new SoundManager();
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      mSoundManager.addSound(13, R.raw.s3);
	    		      mSoundManager.playSoundDelayed(13);
	    		   
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
	    		 	 // For example, tapping 13 while 12 plays: unload, new manager, s3 added as id
	    		 	 // 13 and played, 50 ms buzz, Play toast, then 12, 14 and 15 unchecked.
	    		 	 SoundButton12.setChecked(false);
	    		 	 
	    	 	 SoundButton14.setChecked(false);
 	             SoundButton15.setChecked(false);
	    	   	 }
	    	   	 	
	    	   	 	if(!SoundButton13.isChecked()){
	    	   		mSoundManager.unload();
	    	   		
		    		  mSoundManager = new SoundManager();

		    		 
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
	    	   	 }

	    	     }
	    	});
	      // Same pattern for id 14 and clip s4; it unchecks 12, 13 and 15.
	      SoundButton14.setOnClickListener(new View.OnClickListener() {

	    	    @Override
	    	     
	    	    public void onClick(View v) {
	    	   	 	Activity HeartSounds = HeartSoundsFragment4.this.getActivity();
	    	   	 
	    	   	 	// perform action on click
	    	   	 	if(SoundButton14.isChecked()){
	    	   		mSoundManager.unload();
		    		  mSoundManager = new SoundManager();
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      mSoundManager.addSound(14, R.raw.s4);
	    		      mSoundManager.playSoundDelayed(14);
	    		     
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
	    		 	 SoundButton12.setChecked(false);
	    		 	 SoundButton13.setChecked(false);
	    		 	
	    	 	 SoundButton15.setChecked(false);
	    	   	 }
	    	   	 	
	    	   	 	if(!SoundButton14.isChecked()){
	    	   		mSoundManager.unload();
	    	   		
		    		  mSoundManager = new SoundManager();

		    		 
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Stop", Toast.LENGTH_SHORT).show();
	    	   	 }

	    	     }
	    	});

	      // Same pattern for id 15 and clip pda; it unchecks 12, 13 and 14.
	      SoundButton15.setOnClickListener(new View.OnClickListener() {

	    	    @Override
	    	     
	    	    public void onClick(View v) {
	    	   	 	Activity HeartSounds = HeartSoundsFragment4.this.getActivity();
	    	   	 
	    	   	 	// perform action on click
	    	   	 	if(SoundButton15.isChecked()){
	    	   		mSoundManager.unload();
		    		  mSoundManager = new SoundManager();
	    		      mSoundManager.initSounds(getSherlockActivity());
	    		      mSoundManager.addSound(15, R.raw.pda);
	    		      mSoundManager.playSoundDelayed(15);
	    		      
	    		     
	    		      myVib.vibrate(50);
	    		 	  Toast.makeText(HeartSounds, "Play", Toast.LENGTH_SHORT).show();
	    		 	 SoundButton12.setChecked(false);
	    		 	 SoundButton13.setChecked(false);
	    		 	SoundButton14.setChecked(false);
	    	 	 
	    	   	 }
	    	   	 	
	    	   	 	// Unchecking 15 gives a new empty manager, so nothing plays until another
	    	   	 	// button is checked.
	    	   	 	if(!SoundButton15.isChecked()){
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
         

        	
        	 // Clears all four toggles and releases sounds when the fragment is destroyed.
        	 SoundButton12.setChecked(false);
     	    SoundButton13.setChecked(false);
     	    SoundButton14.setChecked(false);
     	    SoundButton15.setChecked(false);

     	    SoundManager.unload();
        }
	  
	  @Override
	    public void onPause() {
	        super.onPause();
	       
	        	
	        	 // Runs whenever the fragment leaves the foreground, so playback stops and every
	        	 // button reads off when the user comes back.
	        	 SoundButton12.setChecked(false);
	     	    SoundButton13.setChecked(false);
	     	   SoundButton14.setChecked(false);
	    	    SoundButton15.setChecked(false);

	     	    SoundManager.unload();
	    }
}
