/*
 * Shows a FloatingTextView on top of an activity's content view and removes it again, with a
 * nested builder carrying the activity, the text and a duration. The builder checks its inputs and
 * creates the presenter. show adds a new text view to a shared wrapper frame, and hide removes the
 * view added by the latest show.
 */
package app.floatingtext;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zipow.videobox.view.floatingtext.FloatingTextView;

import app.resources.ViewIds;

public class FloatingTextPresenter {
    public Builder builder;

    public FrameLayout wrapper;

    public FloatingTextView floatingText;

    public FloatingTextPresenter(Builder builder) {
        this.builder = builder;
    }

    public FloatingTextView show() {
        ViewGroup decorView = (ViewGroup)builder.activity.findViewById(android.R.id.content);

        // The wrapper is looked up by id first, so repeated shows in one activity share a single
        // frame.
        wrapper = (FrameLayout) builder.activity.findViewById(ViewIds.floatingViewWrapper);
        if (wrapper == null) {
            wrapper = new FrameLayout(builder.activity);
            wrapper.setId(ViewIds.floatingViewWrapper);

            decorView.addView(wrapper);
        }

        floatingText = new FloatingTextView(builder.activity);
        // Raising the wrapper keeps it above content views that were added after it.
        wrapper.bringToFront();

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        wrapper.addView(floatingText, params);

        floatingText.setFloatingTextBuilder(this.builder);
        return floatingText;
    }

    public void hide() {
        if (floatingText != null && builder != null) {
            ViewGroup decorView = (ViewGroup)builder.activity.findViewById(android.R.id.content);
            wrapper.removeView(floatingText);
        }
    }

    public static class Builder {
        public int duration;
        public String text;

        public Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public FloatingTextPresenter build() {
            // A null activity, or a null or empty text, fails here with a RuntimeException instead
            // of later in show.
            if (activity == null) {
                throw new RuntimeException("activity is null!");
            } else if (TextUtils.isEmpty(text)) {
                throw new RuntimeException("text is empty!");
            }

            return new FloatingTextPresenter(this);
        }
    }
}
