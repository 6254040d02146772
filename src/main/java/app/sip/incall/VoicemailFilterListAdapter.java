/*
 * Renders SelectableItem rows for the voicemail filter list, each with a label and a check icon.
 * It uses the view-holder pattern: a row is inflated once, its child views are cached in the row's
 * tag, and recycled rows are rebound from that tag. Only the selected flag drives the label's
 * selected state and the icon.
 */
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

public class VoicemailFilterListAdapter<T extends SelectableItem> extends ContextListAdapter {
   public VoicemailFilterListAdapter(Context context) {
      super(context, null);
   }

   @Override
   @Nullable
   public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
      SelectableItem item = (SelectableItem)this.getItem(position);
      VoicemailFilterListAdapter.VoicemailFilterViewHolder holder = null;
      // A null convertView means no row can be recycled, so the layout is inflated and its
      // children are looked up once.
      if (convertView == null) {
         convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.zm_pbx_voicemail_filter_list_item, parent, false);
         holder = new VoicemailFilterListAdapter.VoicemailFilterViewHolder();
         holder.label = (TextView)convertView.findViewById(ViewIds.txtLabel);
         holder.icon = (ImageView)convertView.findViewById(ViewIds.ivSelect);
         convertView.setTag(holder);
      } else {
         // Recycled rows always come from the branch above, so their tag holds this holder type.
         holder = (VoicemailFilterListAdapter.VoicemailFilterViewHolder)convertView.getTag();
      }

      holder.label.setText(item.getLabel());
      boolean selected = item.isSelected();
      // Selected state also lets the label's styling follow the selection.
      holder.label.setSelected(selected);
      // Unselected rows use INVISIBLE, not GONE. The icon keeps its space, so the row layout
      // does not shift when the selection changes.
      holder.icon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
      return convertView;
   }

   public class VoicemailFilterViewHolder {
      public TextView label;
      public ImageView icon;

      private VoicemailFilterViewHolder() {
      }
   }
}
