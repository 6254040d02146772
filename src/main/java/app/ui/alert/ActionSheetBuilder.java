/*
 * Adapts a list of MenuItem2 entries for an AdapterView and inflates one shared row layout for
 * each entry. add and setItems change the backing list and then call notifyDataSetChanged so the
 * attached view redraws. getView reads the label, colour and selection of the item, plus the
 * adapter's textSize, each time a row is bound.
 */
package app.ui.alert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.R;

/**
 * The list of an action sheet: one row a menu item, its label in the item's text colour, with a
 * check mark on the selected item when showSelectedIcon is set.
 */
public class ActionSheetBuilder<T extends MenuItem2> extends BaseAdapter {
   public Context context;
   public List<T> items = new ArrayList<>();
   public boolean showSelectedIcon;
   /**
    * In sp; 0 keeps the text size of the row layout.
    */
   public int textSize;

   public ActionSheetBuilder(Context context, boolean showSelectedIcon) {
      this.context = context;
      this.showSelectedIcon = showSelectedIcon;
   }

   public ActionSheetBuilder(Context context, boolean showSelectedIcon, int textSize) {
      this(context, showSelectedIcon);
      this.textSize = textSize;
   }

   public void add(T item) {
      this.items.add(item);
      this.notifyDataSetChanged();
   }

   public void setItems(List<T> items) {
      this.items.clear();
      // Copying means later changes to the caller's list are not seen until setItems runs again.
      this.items.addAll(items);
      this.notifyDataSetChanged();
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public T getItem(int position) {
      return this.items.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         convertView = LayoutInflater.from(this.context).inflate(R.layout.zm_item_with_choice, parent, false);
      }

      T item = this.items.get(position);
      TextView txtTitle = (TextView)convertView.findViewById(R.id.txtTitle);
      txtTitle.setText(item.getLabel());
      // A recycled row keeps its earlier text colour when the new item's colour is 0, because only
      // a non-zero colour is applied.
      if (item.getTextColor() != 0) {
         txtTitle.setTextColor(item.getTextColor());
      }

      // A negative size is ignored as well.
      if (this.textSize > 0) {
         txtTitle.setTextSize(this.textSize);
      }

      ImageView imgIcon = (ImageView)convertView.findViewById(R.id.imgIcon);
      imgIcon.setImageResource(android.R.drawable.checkbox_on_background);
      // The visibility is set on every bind so a recycled row never shows a stale mark, and with
      // showSelectedIcon false no row shows one.
      imgIcon.setVisibility(this.showSelectedIcon && item.isSelected() ? View.VISIBLE : View.GONE);
      return convertView;
   }
}
