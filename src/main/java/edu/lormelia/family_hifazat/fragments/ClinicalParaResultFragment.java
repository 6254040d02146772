package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

import app.callbacks.TableResizeListener;
import app.ui.base.BaseFragment;
import butterknife.ButterKnife;
import butterknife.Unbinder;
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
public class ClinicalParaResultFragment extends BaseFragment {
    public AnyTextView txtProcedureDesc;
    public AnyTextView txtParaResult;
    public LinearLayout contTable;
    public TableView mTableView;
    public Unbinder unbinder;

    public LaboratoryDetailModel result;

    public static ClinicalParaResultFragment newInstance(LaboratoryDetailModel result) {
        ClinicalParaResultFragment fragment = new ClinicalParaResultFragment();
        fragment.result = result;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getDrawerLockMode() {
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clinical_para_result;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtProcedureDesc.setText(result.getPerformedTest());
        txtParaResult.setText(result.getParaResult());
        ArrayList<ArrayList<String>> table = result.getParaTable();
        if (table == null || table.isEmpty()) {
            contTable.setVisibility(View.GONE);
            return;
        }
        String[][] data = new String[table.size()][];
        for (int i = 0; i < table.size(); i++) {
            data[i] = table.get(i).toArray(new String[0]);
        }
        mTableView.setOnSheetChangeListener(new TableResizeListener(this));
        applySheet((ClinicalSheet) SheetTemplate1.get(getContext(), data));
    }

    public void applySheet(ClinicalSheet sheet) {
        mTableView.setSheet(sheet);
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(result.getOrdered());
        titleBar.setActivity(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
    }
}
