/*
 * Adapts a plain text array to rows of the shared choice layout. The caller sets checkedItem
 * directly and must trigger a redraw itself, since nothing here calls notifyDataSetChanged.
 */
package app.ui.alert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.R;

/**
 * The list of a single-choice dialog: the texts, with a check mark on checkedItem (-1 for none).
 */
public class SingleChoiceAdapter extends BaseAdapter {
   public CharSequence[] items;
   public Context context;
   /**
    * Any value outside 0 to count-1, the default -1 included, leaves every row unmarked.
    */
   public int checkedItem = -1;

   public SingleChoiceAdapter(CharSequence[] items, Context context) {
      this.items = items;
      this.context = context;
   }

   @Override
   public int getCount() {
      // A null array counts as empty, so the list shows nothing instead of failing.
      return this.items == null ? 0 : this.items.length;
   }

   @Override
   public Object getItem(int position) {
      return this.items[position];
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

      ((TextView)convertView.findViewById(R.id.txtTitle)).setText(this.items[position]);
      ImageView imgIcon = (ImageView)convertView.findViewById(R.id.imgIcon);
      imgIcon.setImageResource(android.R.drawable.checkbox_on_background);
      // This is set on every bind so a recycled row loses a mark it had at an earlier position.
      imgIcon.setVisibility(position == this.checkedItem ? View.VISIBLE : View.GONE);
      return convertView;
   }
}
