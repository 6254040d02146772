package app.conf2;

/**
 * The audio controller the in-meeting service hands out.
 */
public class AudioControllerImpl extends AudioController {
}
