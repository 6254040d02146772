/*
 * Each row type binds its own data to a plain ViewHolder. payloads may be null, so implementations
 * must check it before reading it.
 */
package app.ui.alert.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row of a recycler list that binds itself to its holder.
 */
public abstract class ListItem {
   public abstract void bindViewHolder(ListItem.ViewHolder holder, @Nullable List<Object> payloads);

   public static class ViewHolder extends RecyclerView.ViewHolder {
      public ViewHolder(@NonNull View itemView) {
         super(itemView);
      }
   }
}
