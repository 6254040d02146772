/*
 * Lists the given files in item_record rows that show only the file name. A tap on the name opens
 * that file through OpenDocumentClickListener. A tap elsewhere in the row hands the adapter,
 * holder and file to MyDocumentClickListener.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.app.Activity;

import app.callback.IntObjectCallback;

import feedback.listeners.MyDocumentClickListener;
import feedback.listeners.OpenDocumentClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * The patient's saved documents by file name; the name opens the file, the row goes to the
 * listener.
 */
public class MyDocumentsAdapter extends RecordAdapter<File, IntObjectCallback> {
    public MyDocumentsAdapter(Activity context, ArrayList<File> items, IntObjectCallback itemClickListener) {
        super(context, items, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = items.get(position);
        holder.txtTitle.setText(file.getName());
        // The name view is a clickable child of the row, so a tap on it is handled here and does
        // not reach the row listener below.
        holder.txtTitle.setOnClickListener(new OpenDocumentClickListener(this, file));
        holder.itemView.setOnClickListener(new MyDocumentClickListener(this, holder, file));
    }
}
