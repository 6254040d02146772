/*
 * Adapts a list of menu items to rows that show each item's label and, on selected items, one
 * shared check icon. Callers fill the list with addItems or empty it with clear; neither notifies
 * observers, so a list showing this adapter refreshes only when notifyDataSetChanged is called.
 */
package app.ui.alert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.ui.R;

public class ChoiceListAdapter<MenuItemType extends MenuItem2> extends BaseAdapter {
   public Context context;
   public List<MenuItemType> items = new ArrayList<>();
   public String iconDescription;
   public int iconRes;
   /**
    * 0 keeps the text size from the row layout.
    */
   public float textSize = 0.0F;

   public void clear() {
      this.items.clear();
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public Object getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The position doubles as the id, so ids shift when items are added or cleared.
      return position;
   }

   public ChoiceListAdapter(Context ctx, int iconRes, String iconDescription) {
      this.context = ctx;
      this.iconRes = iconRes;
      this.iconDescription = iconDescription;
   }

   public ChoiceListAdapter(Context ctx, int iconRes, String iconDescription, float textSize) {
      this(ctx, iconRes, iconDescription);
      this.textSize = textSize;
   }

   @Override
   @Nullable
   public View getView(int position, View convertView, ViewGroup parent) {
      // Rows are reused when given; every field is set on each call, so a recycled row carries no
      // state from its previous item.
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.zm_item_with_choice, null);
      }

      TextView txtTitle = (TextView)convertView.findViewById(R.id.txtTitle);
      if (this.textSize != 0.0F) {
         txtTitle.setTextSize(this.textSize);
      }

      ImageView imgIcon = (ImageView)convertView.findViewById(R.id.imgIcon);
      imgIcon.setImageResource(this.iconRes);
      imgIcon.setContentDescription(this.iconDescription);
      MenuItemType item = this.items.get(position);
      // A null entry in the list yields no row.
      if (item == null) {
         return null;
      } else {
         txtTitle.setText(item.getLabel());
         imgIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
         return convertView;
      }
   }

   /**
    * Appends in order after the existing items; duplicates are kept.
    */
   public void addItems(List<MenuItemType> items) {
      for (MenuItemType item : items) {
         this.items.add(item);
      }

   }
}
