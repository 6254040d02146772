package app.meeting.reaction;

/**
 * Marks the view that shows shared screen content in a SingleVideoLayout.
 */
public interface SharedContentView {
}
