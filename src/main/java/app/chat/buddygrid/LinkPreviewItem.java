package app.chat.buddygrid;

/**
 * One link preview under a chat message; its view carries it as the tag.
 */
public class LinkPreviewItem {
}
