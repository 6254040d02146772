package app.chat.buddygrid;

/**
 * What shows a list of thread rows sorted by their time.
 */
public interface ReactionListHost {
}
