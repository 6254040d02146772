/*
 * Plays the incoming-call ringtone and vibration according to the device ringer mode, and stops
 * both. startAlerts checks the ringer mode, creates the AudioPlayer and Vibrator lazily and keeps
 * them in fields. stopAlerts stops them and clears the fields, so the next startAlerts builds a
 * fresh player. stopIfElapsed calls stopAlerts only after 500 ms have passed since a given time.
 */
package app.sip.contact;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.annotation.Nullable;

import app.conf.interpretation.AudioPlayer;
import app.resources.StringRes;
import app.sip.line.SipCallManager;

/**
 * 来电铃声与振动播放管理器。
 */
public class RingAndVibrator {
	public static RingAndVibrator instance;
	/**
	 * Android vibrate pattern: wait 2000 ms, vibrate 1000 ms, wait 2000 ms, vibrate 1000 ms; used
	 * with repeat index 0, so it loops until cancel.
	 */
	public static final long[] vibratePattern = {2000, 1000, 2000, 1000};

	/** 铃声播放器。 */
	@Nullable
	public AudioPlayer ringtone = null;

	@Nullable
	public Vibrator vibrator;

	public static RingAndVibrator getInstance() {
		if (instance == null) {
			synchronized (RingAndVibrator.class) {
				if (instance == null) {
					instance = new RingAndVibrator();
				}
			}
		}
		return instance;
	}

	/**
	 * @return 当前是否为正常响铃模式。取不到 AudioManager 时为 false，读取出错时按正常模式处理。
	 */
	private boolean isRingtoneMode(Context context) {
		int ringerMode = AudioManager.RINGER_MODE_NORMAL;
		try {
			AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if (am == null) {
				return false;
			}
			ringerMode = am.getRingerMode();
		} catch (Exception ignored) {
		}
		// If getRingerMode throws, ringerMode keeps its normal default and the method returns
		// true.
		return ringerMode == AudioManager.RINGER_MODE_NORMAL;
	}

	/**
	 * @return 来电时是否需要振动。取不到 AudioManager 时为 false，读取出错时按正常模式处理。
	 */
	private boolean isVibratorMode(Context context) {
		int ringerMode = AudioManager.RINGER_MODE_NORMAL;
		try {
			AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			if (am == null) {
				return false;
			}
			ringerMode = am.getRingerMode();
		} catch (Exception ignored) {
		}
		switch (ringerMode) {
			case AudioManager.RINGER_MODE_SILENT:
				return false;
			case AudioManager.RINGER_MODE_VIBRATE:
				return true;
			// In normal mode, vibration is on if either system setting or the global telephony
			// setting equals 1; each defaults to 0 when absent.
			case AudioManager.RINGER_MODE_NORMAL: {
				// get system settings: when in normal mode, is vibrator enabled
				if (Settings.System.getInt(context.getContentResolver(),
						Settings.System.VIBRATE_WHEN_RINGING, 0) == 1 ||
						Settings.System.getInt(context.getContentResolver(),
								"vibrate_in_normal", 0) == 1) {
					return true;
				}
				return Settings.Global.getInt(context.getContentResolver(),
						"telephony_vibration_enabled", 0) == 1;
			}
		}
		// Any other ringer value gives no vibration.
		return false;
	}

	/**
	 * 开始来电闹钟。会弹起来电铃声或震动。
	 *
	 * @param context 如果为空，则立刻退出。
	 */
	public void startAlerts(@Nullable Context context) {
		if (context == null) {
			return;
		}

		if (isRingtoneMode(context)) {
			if (this.ringtone == null) {
				// The player's second argument depends on whether SipCallManager exists and
				// reports an active call, and it is fixed when the player is created.
				if (SipCallManager.hasInstance() && SipCallManager.getInstance().hasActiveCall()) {
					this.ringtone = new AudioPlayer(StringRes.zm_ring, 0);
				} else {
					this.ringtone = new AudioPlayer(StringRes.zm_ring, 2);
				}
			}
			// A player that is already playing is left alone, so repeated calls do not restart the
			// ringtone.
			if (!this.ringtone.isPlaying()) {
				this.ringtone.start();
			}
		}

		if (isVibratorMode(context)) {
			if (this.vibrator == null) {
				this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			}
			if (this.vibrator != null && this.vibrator.hasVibrator()) {
				// Runs on every startAlerts in vibrate mode, and each call starts the pattern
				// again from the beginning.
				this.vibrator.vibrate(vibratePattern, 0);
			}
		}
	}

	/**
	 * 停止当前震动以及声音播放。
	 */
	public void stopAlerts() {
		if (this.ringtone != null) {
			if (this.ringtone.isPlaying()) {
				this.ringtone.stop();
			}
			this.ringtone = null;
		}
		if (this.vibrator != null) {
			this.vibrator.cancel();
			this.vibrator = null;
		}
	}

	/**
	 * 当前时间距 time 超过 500 毫秒时，停止震动以及声音播放。
	 */
	public void stopIfElapsed(long time) {
		// Example: with time 600 ms ago both alerts stop; with time 300 ms ago nothing happens.
		if (System.currentTimeMillis() - time > 500) {
			stopAlerts();
		}
	}
}
