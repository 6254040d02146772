/*
 * Shows the results of one laboratory order by feeding ClinicalLabReportFragment the order as its
 * request. A tap routes by result type. Type M opens the microbiology detail and type P opens the
 * paragraph result. Any other type stores the result in the session and opens the graph activity.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import edu.lormelia.family_hifazat.activities.GraphActivity;
import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalLabDetailAdapter;
import edu.lormelia.family_hifazat.models.LaboratoryDetailModel;
import edu.lormelia.family_hifazat.models.LaboratoryModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * The results of one laboratory order. A value opens its trend chart, a paragraph result its
 * text and table, a culture its microbiology detail; the report downloads as a PDF.
 */
public class ClinicalLaboratoryDetailFragment extends ClinicalLabReportFragment implements AdapterView.OnItemClickListener {
    public AnyTextView btnDownload;

    /**
     * The order passed to newInstance; it is held in a field and not in the arguments.
     */
    public LaboratoryModel laboratory;
    public ClinicalLabDetailAdapter adapter;

    public static ClinicalLaboratoryDetailFragment newInstance(LaboratoryModel laboratory) {
        ClinicalLaboratoryDetailFragment fragment = new ClinicalLaboratoryDetailFragment();
        fragment.laboratory = laboratory;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String reportRequest() {
        // The whole order, serialized, is the request body for both the details and the PDF.
        return laboratory.toString();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets the inherited results list, so loadResults' in-place refill shows up in
        // it.
        adapter = new ClinicalLabDetailAdapter(getBaseActivity(), results, this);
        // The ordered-tests text becomes the heading above the list.
        loadResults(adapter, laboratory.getOrdered(), "LaboratoryManager.GetLaboratoryDetail");
    }

    /**
     * A value's trend chart reads the tapped result from the preference "laboratoryModel".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LaboratoryDetailModel result = results.get(position);
        // Compared with "M".equals, so a null result type falls through to the graph branch.
        if ("M".equals(result.getResultType())) {
            getBaseActivity().addFragment(ClinicalLaboratoryMICDetailFragment.newInstance(result), true);
        } else if ("P".equals(result.getResultType())) {
            getBaseActivity().addFragment(ClinicalParaResultFragment.newInstance(result), true);
        } else {
            // GraphActivity reads the result from this key, so it must be written before the
            // activity opens.
            session.putValue("laboratoryModel", result.toString());
            getBaseActivity().openActivity(GraphActivity.class);
        }
    }
}
