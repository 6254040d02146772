/*
 * Shows a paragraph result. It sets the procedure name and text, then turns the result's table of
 * string rows into a String[][]. SheetTemplate1 builds a ClinicalSheet from that array for the
 * table view, and TableResizeListener is set to listen for sheet changes. A missing or empty table
 * hides the table container.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.callbacks.TableResizeListener;
import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.libraries.table.view.TableView;
import edu.lormelia.family_hifazat.models.LaboratoryDetailModel;
import edu.lormelia.family_hifazat.models.SheetTemplate1;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;
import ext.android.app.ui.spreadsheet.sheet.ClinicalSheet;

/**
 * A paragraph result: its text, and its table (e.g. a culture's antibiotic sensitivities) drawn
 * as a sheet whose columns share the table's width.
 */
public class ClinicalParaResultFragment extends BoundFragment {
    public AnyTextView txtProcedureDesc;
    public AnyTextView txtParaResult;
    public LinearLayout contTable;
    public TableView mTableView;

    /**
     * Set by newInstance, and restored from the arguments in onViewCreated if the field is empty.
     */
    public LaboratoryDetailModel result;

    public static ClinicalParaResultFragment newInstance(LaboratoryDetailModel result) {
        ClinicalParaResultFragment fragment = new ClinicalParaResultFragment();
        fragment.result = result;
        Bundle args = new Bundle();
        // Also stored as a Serializable, so a recreated fragment can still show its result.
        args.putSerializable("result", result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clinical_para_result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the field is null and the arguments copy is read back.
        if (result == null) {
            result = (LaboratoryDetailModel) getArguments().getSerializable("result");
        }
        txtProcedureDesc.setText(result.getPerformedTest());
        txtParaResult.setText(result.getParaResult());
        ArrayList<ArrayList<String>> table = result.getParaTable();
        // With no rows there is no sheet to draw; the text views stay filled.
        if (table == null || table.isEmpty()) {
            contTable.setVisibility(View.GONE);
            return;
        }
        // A jagged array: each row keeps its own length, for example rows of 3 and 2 cells stay 3
        // and 2.
        String[][] data = new String[table.size()][];
        for (int i = 0; i < table.size(); i++) {
            data[i] = table.get(i).toArray(new String[0]);
        }
        // The listener is attached before the sheet is set, so it can react to that first sheet.
        mTableView.setOnSheetChangeListener(new TableResizeListener(this));
        // The cast assumes SheetTemplate1.get returns a ClinicalSheet.
        applySheet((ClinicalSheet) SheetTemplate1.get(getContext(), data));
    }

    public void applySheet(ClinicalSheet sheet) {
        mTableView.setSheet(sheet);
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        // The title is the order's ordered text, read from result, which onViewCreated may have
        // restored.
        titleBar.setTitle(result.getOrdered());
        titleBar.setActivity(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }
}
