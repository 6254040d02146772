/*
 * Sizes live in fields and are applied in onCreate. isCreated records whether that has run, so
 * code that changes width or height later can call applyWidth and applyHeight itself.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet of a set width and height in pixels (0 keeps the default); sizes set before the
 * sheet is created are applied when it is.
 */
public class SheetDialog extends BottomSheetDialog {
    public int width;
    public int height;
    public boolean isCreated;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isCreated = true;
        this.applyWidth();
        this.applyHeight();
    }

    public void applyWidth() {
        if (this.width > 0 && this.getWindow() != null) {
            // Only the width is forced, and MATCH_PARENT keeps the window full height so the sheet
            // can still slide inside it.
            this.getWindow().setLayout(this.width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void applyHeight() {
        // Until the sheet's content exists this lookup returns null and nothing is applied.
        View sheet = this.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (this.height > 0 && sheet != null) {
            sheet.getLayoutParams().height = this.height;
            // Setting the peek height as well makes the sheet open collapsed at the full set
            // height rather than at a shorter default.
            BottomSheetBehavior.from(sheet).setPeekHeight(this.height);
        }
    }
}
