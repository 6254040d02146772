/*
 * Describes one camera by id, name, facing type and whether it is the selected one. All fields are
 * mutable.
 */
package app.conf2;

/**
 * A camera of the device.
 */
public class CameraDevice {
    /**
     * The values for type: front, back, or any other camera.
     */
    public static final int TYPE_FRONT = 0;
    public static final int TYPE_BACK = 1;
    public static final int TYPE_OTHER = 2;

    public String deviceId;
    public String deviceName;
    public int type;
    public boolean selected;

    public CameraDevice(String deviceId, String deviceName, int type, boolean selected) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.type = type;
        this.selected = selected;
    }
}
