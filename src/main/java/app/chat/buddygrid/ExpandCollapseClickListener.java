/*
 * Click handler that expands a collapsed template section. A click shows the content layout and
 * header, hides the collapsed placeholder and clears the model's disabled flag. The handler only
 * expands; it never collapses again.
 */
package app.chat.buddygrid;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.blocks.TextBlock;

import com.zipow.videobox.view.mm.MMMessageTemplateItemView;

public class ExpandCollapseClickListener implements View.OnClickListener {

    public final LinearLayout contentLayout;
    public final LinearLayout collapsedLayout;
    public final TextView headerText;
    public final TextBlock expandState;

    public ExpandCollapseClickListener(MMMessageTemplateItemView outerView, LinearLayout contentLayout,
                                       LinearLayout collapsedLayout, TextView headerText, TextBlock expandState) {
        this.contentLayout = contentLayout;
        this.collapsedLayout = collapsedLayout;
        this.headerText = headerText;
        this.expandState = expandState;
    }

    @Override
    public void onClick(View view) {
        contentLayout.setVisibility(View.VISIBLE);
        collapsedLayout.setVisibility(View.GONE);
        headerText.setVisibility(View.VISIBLE);
        // Clearing the flag on the model records the expanded state, separately from the view
        // visibility changes above.
        expandState.disabled = false;
    }
}
