package app.callback;

/**
 * What a history tab registers on its tab layout so the upcoming tab can reach it.
 */
public interface HistoryListener
{
}
