/*
 * Forwards mixed and per-user raw audio from the RTC conference to one weakly held sink.
 * startAudioRawData registers the raw-data and conference-status listeners, stores the sink and
 * starts the native helper. stopAudioRawData removes the raw-data listener, clears the sink and
 * stops the helper. The conference-status listener also stops capture on its own when certain
 * statuses arrive.
 */
package app.conf2;

import com.zipow.videobox.confapp.ConfUI;

import app.meeting.rawdata.AudioRawDataDispatcher;
import app.meeting.util.MeetingUtils;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

import us.zoom.internal.ErrorCodeMapping;
import us.zoom.internal.RTCConference;
import us.zoom.internal.RTCConferenceEventUI;

public class RawAudioCapture implements AudioRawDataHandler {
    public ConfUI.SimpleConfUIListener confStatusListener;
    /**
     * The sink is held weakly, so capture does not keep it alive. Once it is collected, incoming
     * frames are dropped without notice.
     */
    public WeakReference<AudioRawDataSink> listenerRef;
    public RTCConferenceEventUI.SimpleRTCConferenceEventUIListener rawDataListener;

    public RawAudioCapture() {
        this.confStatusListener = new ConfUI.SimpleConfUIListener() {
            @Override
            public boolean onConfStatusChanged2(final int status, final long value) {
                // On status 1 capture stops and this listener unregisters itself. On status 39 in
                // silent mode capture stops, but this listener stays registered.
                if (status == 1) {
                    RawAudioCapture.this.stopAudioRawData();
                    ConfUI.getInstance().removeListener(RawAudioCapture.this.confStatusListener);
                }
                else if (status == 39 && MeetingUtils.isSilentMode()) {
                    RawAudioCapture.this.stopAudioRawData();
                }
                return true;
            }
        };
        this.rawDataListener = new RTCConferenceEventUI.SimpleRTCConferenceEventUIListener() {
            @Override
            public void onMixedAudioRawDataReceived(final ByteBuffer byteBuffer, final int length, final int sampleRate, final int channels, final long timestamp) {
                // The reference is null before start and after stop, and frames that arrive then
                // are discarded.
                if (RawAudioCapture.this.listenerRef != null) {
                    final AudioRawDataSink audioRawDataSink = RawAudioCapture.this.listenerRef.get();
                    if (audioRawDataSink != null) {
                        // The sink must be an AudioRawDataDispatcher.Sink, or the cast throws.
                        // Mixed audio is dispatched under user id 0.
                        final RawAudioData rawAudioData = new RawAudioData(byteBuffer, length, sampleRate, channels, timestamp);
                        ((AudioRawDataDispatcher.Sink)audioRawDataSink).outer.dispatchAudioData(rawAudioData, 0);
                    }
                }
            }

            @Override
            public void onOneWayAudioRawDataReceivedImpl(final ByteBuffer byteBuffer, final int length, final int sampleRate, final int channels, final int userId, final long timestamp) {
                if (RawAudioCapture.this.listenerRef != null) {
                    final AudioRawDataSink audioRawDataSink = RawAudioCapture.this.listenerRef.get();
                    if (audioRawDataSink != null) {
                        // The per-user frame carries the native userId through to
                        // dispatchAudioData.
                        final RawAudioData rawAudioData = new RawAudioData(byteBuffer, length, sampleRate, channels, timestamp);
                        ((AudioRawDataDispatcher.Sink)audioRawDataSink).outer.dispatchAudioData(rawAudioData, userId);
                    }
                }
            }
        };
    }

    @Override
    public RawDataError startAudioRawData(final AudioRawDataSink sink) {
        // Silent mode is refused before any listener is registered or any sink is stored.
        if (MeetingUtils.isSilentMode()) {
            return RawDataError.MobileRTCRawData_Wrongusage;
        }
        if (RTCConference.getInstance() == null) {
            return RawDataError.MobileRTCRawData_Uninitialized;
        }
        // The listeners and the sink are set before start() is called, so frames that arrive right
        // away already find a sink. Calling start again replaces the sink.
        RTCConferenceEventUI.getInstance().addListener(this.rawDataListener);
        ConfUI.getInstance().addListener(this.confStatusListener);
        this.listenerRef = new WeakReference<AudioRawDataSink>(sink);
        return ErrorCodeMapping.mapping(RTCConference.getInstance().getAudioRawDataHelper().start());
    }

    @Override
    public RawDataError stopAudioRawData() {
        // Removes only the raw-data listener. The conference-status listener is removed only by
        // its own status-1 path.
        if (RTCConference.getInstance() == null) {
            return RawDataError.MobileRTCRawData_Uninitialized;
        }
        RTCConferenceEventUI.getInstance().removeListener(this.rawDataListener);
        // Clearing the reference makes any frame callback still in flight drop its data.
        this.listenerRef = null;
        return ErrorCodeMapping.mapping(RTCConference.getInstance().getAudioRawDataHelper().stop());
    }
}
