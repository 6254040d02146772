package app.meeting.reaction;

/**
 * The view whose animation a DualViewHider listens to.
 */
public interface ViewAnimationHost {
}
