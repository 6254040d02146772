/*
 * Lists lab tests for picking. Each row shows a description: tests whose home-phlebotomy flag is
 * "true" appear in blue with an add or remove icon, and the rest in gray with the icon hidden.
 * Tapping a row only reports its current position and model to selectionListener. The adapter
 * never changes isSelected itself, so the caller must update the model and notify before the icon
 * changes. SelectTestFilter matches descriptions against allTests and swaps the result into
 * filteredTests, the list that every count and bind reads.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.HPLabTestsListModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class HPSelectTestListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * allTests is the full source for filtering, and filteredTests is what is shown. The
     * constructor points both at the caller's list, replacing the empty initial list.
     */
    public ArrayList<HPLabTestsListModel> allTests, filteredTests = new ArrayList<>();
    public final IntObjectCallback selectionListener;
    public Filter filter = new SelectTestFilter();

    public HPSelectTestListAdapter(Activity activity, ArrayList<HPLabTestsListModel> allTests, IntObjectCallback selectionListener) {
        this.allTests = allTests;
        this.filteredTests = allTests;
        this.activity = activity;
        this.selectionListener = selectionListener;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return filteredTests.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;

        HPLabTestsListModel model = filteredTests.get(myHolder.getAdapterPosition());

        myHolder.txtChoice.setText(model.getDescription());
        // The checkbox is always hidden. Its checked state is still set below, but only the icon
        // shows selection.
        myHolder.checkbox.setVisibility(View.GONE);

        // The flag is a string compared ignoring case, so "TRUE" counts. INVISIBLE rather than
        // GONE keeps the icon's space in the row.
        if (model.getbIsHomePhlebotomyTest().equalsIgnoreCase("true")) {
            myHolder.txtChoice.setTextColor(activity.getResources().getColor(R.color.txt_aku_blue));
            myHolder.imgAdd.setVisibility(View.VISIBLE);
        } else {
            myHolder.imgAdd.setVisibility(View.INVISIBLE);
            myHolder.txtChoice.setTextColor(activity.getResources().getColor(R.color.bg_gray));

        }
        myHolder.txtChoice.setText(model.getDescription());
        myHolder.checkbox.setVisibility(View.GONE);
        // Selected tests show the cross_minus drawable and unselected ones the add drawable.
        if (model.isSelected()) {
            myHolder.checkbox.setChecked(true);
            myHolder.imgAdd.setImageResource(R.drawable.cross_minus);
        } else {
            myHolder.checkbox.setChecked(false);
            myHolder.imgAdd.setImageResource(R.drawable.add);
        }

        // The model is fixed at bind time, while the position is read when the row is tapped.
        myHolder.contParentLayout.setOnClickListener(view -> {
            selectionListener.onIntObjectResult(myHolder.getAdapterPosition(), model);
        });


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_test_tag, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkbox;
        public AnyTextView txtChoice;
        public ImageView imgAdd;
        public ImageView imgMinus;
        public LinearLayout contParentLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SelectTestFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // Lower-cases the query and keeps tests whose lower-cased description contains it, so
            // "sug" keeps "Blood Sugar". An empty query keeps every test. Every description must
            // be non-null.
            String charString = charSequence.toString().toLowerCase();
            FilterResults results = new FilterResults();
            ArrayList<HPLabTestsListModel> filteredList = new ArrayList<>();
            // Always starts from the full list, so a new query is not limited by the previous one.
            ArrayList<HPLabTestsListModel> tempList = allTests;
            int length = tempList.size();

            for (int i = 0; i < length; i++) {
                String description = tempList.get(i).getDescription();
                if (description.toLowerCase().contains(charString)) {
                    filteredList.add(tempList.get(i));
                }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. Replaces the shown list and redraws every row, leaving
            // allTests unchanged.
            filteredTests = (ArrayList<HPLabTestsListModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
