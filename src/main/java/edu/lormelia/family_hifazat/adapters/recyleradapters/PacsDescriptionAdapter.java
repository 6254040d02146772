/*
 * Binds imaging studies to item_pacs_study rows that show a title, a date with an image count, and
 * a thumbnail. The thumbnail URL is built by parsing the study's data string with
 * PacsActivity.readSeries and passing the first image of the first series to
 * PacsActivity.imageUrl. Glide loads the image while a progress bar shows, and
 * PacsImageLoadCallback gets the adapter and holder so it can act when loading ends. Row taps go
 * to PacsDescriptionClickListener together with the study.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.PacsActivity;
import edu.lormelia.family_hifazat.models.PacsDescriptionModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.PacsDescriptionClickListener;
import feedback.listeners.PacsImageLoadCallback;

import java.util.ArrayList;

/**
 * Imaging studies with the first image of each as a thumbnail; a tap hands the study to the
 * listener.
 */
public class PacsDescriptionAdapter extends RecyclerView.Adapter<PacsDescriptionAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<PacsDescriptionModel> items;
    public IntObjectCallback itemClickListener;

    public PacsDescriptionAdapter(Activity context, ArrayList<PacsDescriptionModel> items, IntObjectCallback itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pacs_study, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PacsDescriptionModel model = items.get(position);
        holder.txtTitle.setText(model.getStudyTitle());
        // For example, a date text D with a count of 4 shows as "D (4)".
        holder.txtDate.setText(model.getStudyDataDateTime() + " (" + model.getStudyDataCount() + ")");
        // The bar is set visible on every bind, because a recycled holder keeps whatever state the
        // previous row's load left behind.
        holder.progressBar.setVisibility(View.VISIBLE);
        // This requires at least one series with at least one image in the study data. Glide bound
        // to the activity follows that activity's lifecycle. Calling into() on a reused ImageView
        // cancels that view's earlier request, so an old thumbnail cannot land on a new row.
        Glide.with(context).asBitmap().load(PacsActivity.imageUrl(PacsActivity.readSeries(model.getStudyDataString()).get(0).images.get(0)))
                .listener(new PacsImageLoadCallback(this, holder)).into(holder.imgPacs);
        holder.itemView.setOnClickListener(new PacsDescriptionClickListener(this, holder, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgPacs;
        public ProgressBar progressBar;
        public AnyTextView txtTitle;
        public AnyTextView txtDate;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPacs = itemView.findViewById(R.id.imgPacs);
            progressBar = itemView.findViewById(R.id.progressBar);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }
}
