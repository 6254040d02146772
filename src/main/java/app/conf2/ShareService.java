package app.conf2;

/**
 * The screen-share service SdkManager hands out.
 */
public class ShareService {
}
