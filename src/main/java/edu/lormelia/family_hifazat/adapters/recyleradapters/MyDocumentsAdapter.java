package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.IntObjectCallback;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import feedback.listeners.MyDocumentClickListener;
import feedback.listeners.OpenDocumentClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * The patient's saved documents by file name; the name opens the file, the row goes to the
 * listener.
 */
public class MyDocumentsAdapter extends RecyclerView.Adapter<MyDocumentsAdapter.ViewHolder> {
    public Activity context;
    public ArrayList<File> items;
    public IntObjectCallback itemClickListener;

    public MyDocumentsAdapter(Activity context, ArrayList<File> items, IntObjectCallback itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = items.get(position);
        holder.txtTitle.setText(file.getName());
        holder.txtTitle.setOnClickListener(new OpenDocumentClickListener(this, file));
        holder.itemView.setOnClickListener(new MyDocumentClickListener(this, holder, file));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AnyTextView txtTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
