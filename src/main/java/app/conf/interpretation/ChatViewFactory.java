/*
 * Contract for building chat rows by position, with a callback that reports a chosen action string
 * and the row position.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public interface ChatViewFactory {
	@Nullable
	View createView(Context ctx, int position, View view, ViewGroup parent, ViewCallback callback);
	public interface ViewCallback {
		public void onItemSelected(String action, int position);
	}
}
