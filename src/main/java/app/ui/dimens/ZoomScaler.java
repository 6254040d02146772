package app.ui.dimens;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * This class implements a zoom scaler.
 *
 */
public class ZoomScaler {

	// current zoom
	public float zoom;

	// min zoom allowed
	public float minZoom = 10;

	// max zoom allowed
	public float maxZoom = 150;

	public ZoomScaler(Context context) {

		// the display metrics are read but not used further
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = wm.getDefaultDisplay();
		display.getMetrics(metrics);

		// initialize the zoom factor of the scaler.
		float DEFAULT_ZOOM = 100;

		// Starts at 100%, where scale and unscale return the value rounded to an int.
		this.setZoom(DEFAULT_ZOOM);
	}

	/**
	 * This is the inverse of scale. Example: zoom 50 and val 40 give 80.
	 */
	public int unscale(float val) {

		float unscaled = 100 * val / (this.zoom);
		return Math.round(unscaled);
	}

	/**
	 * Example: zoom 150 and val 10 give 15. Math.round rounds halves up.
	 */
	public int scale(float val) {

		float scaled = this.zoom * val / 100;
		return Math.round(scaled);
	}

	/**
	 * Set the current zooming in %, note the allowed zoom is 10% to 150%
	 * @param pZoom the new value of the zoom % value
	 */
	public void setZoom(float pZoom) {

		zoom = pZoom;

		// keep the new value within the allowed range
		if (zoom >= maxZoom) {
			zoom = maxZoom;
		}

		if (zoom <= minZoom) {
			zoom = minZoom;
		}
	}
}
