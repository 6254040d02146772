/*
 * Resets the column widths of ClinicalParaResultFragment's table when the sheet reports an
 * orientation change. The widths are taken from the table view's current width.
 */
package app.callbacks;

import android.view.View;

import ext.android.app.ui.spreadsheet.sheet.ClinicalSheet;

import edu.lormelia.family_hifazat.fragments.ClinicalParaResultFragment;
import edu.lormelia.family_hifazat.libraries.table.view.TableView;

public class TableResizeListener implements TableView.OnSheetChangeListener {
    private final ClinicalParaResultFragment fragment;

    public TableResizeListener(ClinicalParaResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSheetChanged(View view, boolean orientationChanged, int widthPortrait, int heightPortrait, int widthLandScape, int heightLandScape) {
        if (orientationChanged) {
            // Each column gets the table width divided by 3.8, so about 3.8 columns fit on screen;
            // for example, a 1140-pixel table gives 300-pixel columns.
            int colWidth = (int) ((double) fragment.mTableView.getWidth() / 3.8D);
            ClinicalSheet sheetModel = (ClinicalSheet) fragment.mTableView.getSheet();
            for (int i = 0; i < sheetModel.columnCount; ++i) {
                sheetModel.setColumnWidth(i, colWidth);
            }
            // The sheet is applied back to the fragment before refresh, so the redraw uses the new
            // widths.
            fragment.applySheet(sheetModel);
            fragment.mTableView.refresh();
        }
    }
}
