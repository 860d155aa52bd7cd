package valvadex.ai_shawn_m_gee.HeartSounds;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
	public final static boolean DEBUG = true;
}
