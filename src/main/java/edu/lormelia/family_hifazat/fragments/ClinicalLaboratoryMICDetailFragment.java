/*
 * Shows the procedures of one culture through ClinicalLabReportFragment, using the microbiology
 * detail method. The culture is the request body for the list and the PDF. Tapping a procedure
 * opens its query results, titled with the culture and procedure names.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import app.callback.IntObjectCallback;
import edu.lormelia.family_hifazat.adapters.recyleradapters.ClinicalLabMICDetailAdapter;
import edu.lormelia.family_hifazat.models.LaboratoryDetailModel;

/**
 * The microbiology detail of a culture: its procedures, each opening its query results; the
 * report downloads as a PDF.
 */
public class ClinicalLaboratoryMICDetailFragment extends ClinicalLabReportFragment implements IntObjectCallback {
    public LaboratoryDetailModel culture;
    public ClinicalLabMICDetailAdapter adapter;

    public static ClinicalLaboratoryMICDetailFragment newInstance(LaboratoryDetailModel culture) {
        ClinicalLaboratoryMICDetailFragment fragment = new ClinicalLaboratoryMICDetailFragment();
        fragment.culture = culture;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String reportRequest() {
        return culture.toString();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter reports taps through onIntObjectResult, not the inherited item click.
        adapter = new ClinicalLabMICDetailAdapter(getBaseActivity(), results, this);
        // The culture's performed test heads the list.
        loadResults(adapter, culture.getPerformedTest(), "LaboratoryManager.GetMicrobiologyDetail");
    }

    /**
     * A tapped procedure shows its query results.
     */
    @Override
    public void onIntObjectResult(int position, Object item) {
        LaboratoryDetailModel procedure = (LaboratoryDetailModel) item;
        // Passes the procedure's own query result list with both names; nothing more is fetched
        // here.
        getBaseActivity().addFragment(ClinicalLaboratoryMICQueryFragment.newInstance(procedure.getLstMicSpecQueryResult(),
                culture.getPerformedTest(), procedure.getPerformedTest()), true);
    }

    /**
     * Taps arrive through onIntObjectResult, so the inherited list item click is unused.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
