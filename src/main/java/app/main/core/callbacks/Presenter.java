package app.main.core.callbacks;

import app.callback.AppointmentListCallback;

/**
 * The appointment tab layout's presenter: the upcoming tab hands it what the history tab must show.
 */
public interface Presenter extends AppointmentListCallback
{
}
