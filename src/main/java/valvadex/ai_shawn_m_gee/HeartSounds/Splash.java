/*
 * Shows a full-screen splash with a spinning image, then after 1200 ms opens the HeartSounds
 * activity and closes itself.
 */
package valvadex.ai_shawn_m_gee.HeartSounds;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockFragmentActivity;

public class Splash extends SherlockFragmentActivity {
   private static final float ROTATE_FROM = 0.0f;
/**
 * Ten full turns, 3600 degrees.
 */
private static final float ROTATE_TO = 10.0f * 360.0f; 
	
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        
		// Window features must be requested before setContentView.
		requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        
        setContentView(R.layout.splash);
        
        setProgressBarVisibility(true);
        
		getSupportActionBar().hide();
		
		ImageView progressSpinner = (ImageView) findViewById(R.id.progressSpinner);
		 // Both pivots at 0.5 of the view's own size, so the image spins about its centre.
		 final RotateAnimation r = new RotateAnimation(ROTATE_FROM, ROTATE_TO,
                 Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
 // The 7500 ms rotation outlasts the 1200 ms handoff, so only part of the spin is seen.
 r.setDuration(7500);
 r.setRepeatCount(0);
 progressSpinner.startAnimation(r);
      
        new Handler().postDelayed(new Runnable(){

        	@Override
        	public void run() {
        
        		Intent mainIntent = new Intent(Splash.this, HeartSounds.class);
                Splash.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from HeartSounds does
                // not return here.
                Splash.this.finish();
            }

        	}, 1200);
    }

	
}
