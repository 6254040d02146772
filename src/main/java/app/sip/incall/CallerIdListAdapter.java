package app.sip.incall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.conf.interpretation.ContextListAdapter;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.ui.alert.SelectableItem;

import us.zoom.androidlib.util.StringUtil;

public class CallerIdListAdapter<T extends SelectableItem> extends ContextListAdapter {
   public CallerIdListAdapter(Context context) {
      super(context, null);
   }

   @Override
   @Nullable
   public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
      // Unchecked cast: an item that is not a SelectableItem throws ClassCastException here.
      T item = (T)this.getItem(position);
      CallerIdListAdapter.CallerIdViewHolder holder = null;
      // Recycled rows carry their holder in the tag, so convertView must be a row inflated by this
      // adapter.
      if (convertView == null) {
         convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.zm_pbx_callerid_list_item, parent, false);
         holder = new CallerIdListAdapter.CallerIdViewHolder();
         holder.label = (TextView)convertView.findViewById(ViewIds.txtLabel);
         holder.subLabel = (TextView)convertView.findViewById(ViewIds.txtSubLabel);
         holder.icon = (ImageView)convertView.findViewById(ViewIds.ivSelect);
         convertView.setTag(holder);
      } else {
         holder = (CallerIdListAdapter.CallerIdViewHolder)convertView.getTag();
      }

      holder.label.setText(item.getLabel());
      // With no sub label the view is GONE, and its text and description are cleared. A
      // recycled row then keeps nothing from its previous item.
      if (StringUtil.isEmptyOrNull(item.getDescription())) {
         holder.subLabel.setVisibility(View.GONE);
         holder.subLabel.setText("");
         holder.subLabel.setContentDescription("");
      } else {
         // A sub label of "123" gets the description "1,2,3".
         holder.subLabel.setVisibility(View.VISIBLE);
         holder.subLabel.setText(item.getDescription());
         // Separates every character so screen readers spell the value out
         holder.subLabel.setContentDescription(StringUtil.join(item.getDescription().split(""), ","));
      }

      boolean selected = item.isSelected();
      // The check icon is VISIBLE only on the selected row, GONE otherwise. Both labels
      // also take the selected state for their styling.
      holder.icon.setVisibility(selected ? View.VISIBLE : View.GONE);
      holder.label.setSelected(selected);
      holder.subLabel.setSelected(selected);
      holder.icon.setVisibility(selected ? View.VISIBLE : View.GONE);
      return convertView;
   }

   public class CallerIdViewHolder {
      public TextView label;
      public TextView subLabel;
      public ImageView icon;

      private CallerIdViewHolder() {
      }
   }
}
