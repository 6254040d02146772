/*
 * Adds a hidden result button below the list. In show the button becomes visible only when
 * resultButtonLabel is set, and that same label is what picks multi-select over closing on the
 * first pick.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 筛选对话框：有结果按钮时可多选，按下按钮关闭；没有按钮时选中一项即关闭。
 */
public class FilterDialog extends ContextListDialog {
    public final TextView resultButton;
    public String resultButtonLabel;

    public FilterDialog(@NonNull Context context) {
        super(context);
        resultButton = new TextView(context);
        resultButton.setVisibility(View.GONE);
        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.addView(resultButton);
    }

    @Override
    public void onItemPicked(int position) {
        super.onItemPicked(position);
        // The listener gets the toggle first and the dialog is dismissed afterwards, so onClose
        // follows onItemToggled.
        if (resultButtonLabel == null) {
            dismiss();
        }
    }

    @Override
    public void show() {
        resultButton.setVisibility(resultButtonLabel == null ? View.GONE : View.VISIBLE);
        super.show();
    }
}
