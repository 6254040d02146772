/*
 * Hands a tapped document row to the adapter's itemClickListener as its current position plus the
 * File captured at construction.
 */
package feedback.listeners;

import android.view.View;

import edu.lormelia.family_hifazat.adapters.recyleradapters.MyDocumentsAdapter;

import java.io.File;

public class MyDocumentClickListener implements View.OnClickListener {
    public final MyDocumentsAdapter.ViewHolder holder;
    public final MyDocumentsAdapter adapter;
    public final File model;

    public MyDocumentClickListener(MyDocumentsAdapter adapter, MyDocumentsAdapter.ViewHolder holder, File model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // The receiver gets the File object itself, and the position is read at click time.
        adapter.itemClickListener.onIntObjectResult(holder.getAdapterPosition(), model);
    }
}
