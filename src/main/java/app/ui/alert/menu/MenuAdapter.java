/*
 * Keeps its own copy of the menu entries as plain objects, so subclasses cast each item to the
 * type they bind. ItemClickListener and MenuViewHolder are shared parts for those subclasses.
 */
package app.ui.alert.menu;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the context-menu lists: the menu items and the row holder; subclasses make and bind
 * the rows.
 */
public abstract class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   public List<Object> items = new ArrayList<>();

   public MenuAdapter(Context context) {
      this.context = context;
   }

   public Object getItem(int position) {
      return this.items.get(position);
   }

   public void setItems(List<?> items) {
      this.items.clear();
      // Items are copied, so the caller's list can change afterwards without affecting the
      // adapter. The full redraw replaces every row at once.
      this.items.addAll(items);
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public interface ItemClickListener {
      void onItemClick(View view, int position);

      boolean onItemLongClick(View view, int position);
   }

   public static class MenuViewHolder extends RecyclerView.ViewHolder {
      public MenuViewHolder(@NonNull View itemView) {
         super(itemView);
      }
   }
}
