package valvadex.ai_shawn_m_gee.HeartSounds;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.SystemClock;

import java.util.HashMap;

/**
 * All state except loaded is static. Calling initSounds on any instance replaces the single pool
 * and map that every instance uses.
 */
public class SoundManager {	
		
	private static SoundManager _instance;
	private static SoundPool mSoundPool;
	private static AudioManager  mAudioManager;
	private static Context mContext;
	boolean loaded = false;
	private static HashMap<Integer, Integer> mSoundPoolMap;
	
    /**
     * Requests the instance of the Sound Manager and creates it
     * if it does not exist.
     * 
     * @return Returns the single instance of the SoundManager
     */
    public static synchronized SoundManager getInstance()
    {
    	if (_instance == null)
    	   _instance = new SoundManager();
        return _instance;
    }

    /**
     * Initialises the storage for the sounds
     * 
     * @param theContext The context used to load the sounds
     */
    public void initSounds(Context theContext) {
         mContext = theContext;
         // With at most one stream, only one sound can play at a time.
         mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
         mSoundPoolMap = new HashMap<Integer, Integer>();
         mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);         
    }

    /**
     * Add a new Sound to the SoundPool
     * 
     * @param Index - The Sound Index for Retrieval
     * @param SoundID - The Android ID for the Sound asset.
     */
    public void addSound(int Index,int SoundID)
    {
         // load is asynchronous. The returned ID may not be playable yet, which is why
         // playSoundDelayed retries.
         mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));         
    }
    

    /**
     * Plays a Sound
     * 
     * @param index - The Index of the Sound to be played
     */
    public void playSound(int index) {
     int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
     mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, 1f);
  }

    /**
     * Plays a Sound infinitely
     * 
     * @param index - The Index of the Sound to be played
     */
    public void playLoopedSound(int index) {
     int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
     mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f);
    }
    
    /** Pause a sound
     * 
     * @param index - The Index of the Sound
     */
    public void pauseSound(int index) {     
         mSoundPool.pause(mSoundPoolMap.get(index));        
    }
    
    /** Play a delayed sound till ready
     * 
     * @param index - The Index of the Sound
     */
    public void playSoundDelayed(int index) {
    	int waitLimit = 1000;
    	int waitCounter = 0;
    	int throttle = 10;
 
    		int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    	     // play returns 0 while the sample is not ready. It retries every 10 ms, up to 1000
    	     // times, which is about 10 s in total. An index that was never added fails when the
    	     // null is unboxed.
    	     while ( mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f) == 0
    	            && waitCounter < waitLimit) {
    	         waitCounter++;
    	         SystemClock.sleep(throttle);
    	     }
    }
    
    /** Stop a Playing Sound
     * 
     * @param index - The Index of the Sound to be stopped
     */
    public void stopSound(int index)
    {
         mSoundPool.stop(mSoundPoolMap.get(index));
    }
    
 
    /** Deallocates the resources and Instance of SoundManager
     */
    public static void cleanup()
    {
         // After this the pool is null, and any call other than initSounds throws until initSounds
         // runs again.
         mSoundPool.release();
         mSoundPool = null;
         mSoundPoolMap.clear();
         mAudioManager.unloadSoundEffects();
         _instance = null;

    }
    
    /** Allows new sounds to be loaded
     */
    public static void unload()
    {
        // This keeps the released pool referenced, so sounds cannot be loaded or played on it
        // until initSounds creates a new one.
        mSoundPool.release();
    }


}
