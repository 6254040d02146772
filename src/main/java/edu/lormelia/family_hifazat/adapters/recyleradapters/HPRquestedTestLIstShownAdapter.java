/*
 * Shows each test in the given list as a row holding only its description text. The list is the
 * caller's own object and is read directly for the count and for each bind; there is no filtering
 * or click handling.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.HPSelectedTestsListModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

public class HPRquestedTestLIstShownAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    public ArrayList<HPSelectedTestsListModel> testList;
    public Activity activity;
    public int itemCount;


    public HPRquestedTestLIstShownAdapter(Activity activity, ArrayList<HPSelectedTestsListModel> testList, IntObjectCallback callback) {
        this.testList = testList;
        this.activity = activity;
        this.itemCount = itemCount;
    }

    @Override
    public long getItemId(int i) {
        // Defers to RecyclerView.Adapter, which returns NO_ID unless stable ids are supplied
        // elsewhere.
        return super.getItemId(i);
    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        // Reads the model at the holder's adapter position, not the position argument.
        HPSelectedTestsListModel model = testList.get(myHolder.getAdapterPosition());

        myHolder.txtTestNames.setText(model.getTestdescription());

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_hp_testlist without attaching it, leaving RecyclerView to add the row.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hp_testlist, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTestNames;
        public LinearLayout contParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
