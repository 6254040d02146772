/*
 * Owns the row list, the edit-mode flag and the set of checked row ids. getView recycles rows
 * through ViewHolder and hands each one to bindView. The shared checkbox listener toggles ids in
 * selectedIds and reports the counts through Callback. Subclasses supply bindView, which must set
 * each checkbox's tag to its row's id string.
 */
package app.sip.incall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 电话页通话列表的适配器基类：保存条目、编辑状态与勾选的条目，行的绑定由子类完成。
 */
public abstract class CallListAdapter<T> extends BaseAdapter {
    public final Context context;
    public final Callback callback;
    public final List<T> items = new ArrayList<>();
    /**
     * Holds the ids of the checked rows as read from checkbox tags; a set makes each row count
     * once.
     */
    public final Set<String> selectedIds = new HashSet<>();
    public boolean inEditMode;
    // The list showing this adapter
    public AbsListView listView;

    public CallListAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public abstract void bindView(int position, View convertView, ViewHolder holder, ViewGroup parent);

    /**
     * The given list is copied, so later changes to it don't reach the adapter; null leaves the
     * adapter empty.
     */
    public void setItems(@Nullable List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
        // Leaving edit mode drops every check, while entering it keeps the current set.
        if (!inEditMode) {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The checkbox carries its row's id as the tag.
     */
    public final View.OnClickListener selectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String id = (String) v.getTag();
            // remove returns false when the id was not checked, so one tap toggles the row. With
            // {"a"} checked, a tap on row a empties the set and reports 0 of items.size().
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            callback.onSelectionChanged(selectedIds.size(), items.size());
        }
    };

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @Nullable
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder and the shared checkbox listener once. A recycled row reuses
        // both through its tag, so bindView must not expect a fresh view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.zm_sip_history_list_item, parent, false);
            holder = new ViewHolder(convertView);
            holder.checkBox.setOnClickListener(selectionListener);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(position, convertView, holder, parent);
        return convertView;
    }

    /**
     * The class is non-static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        public final CheckBox checkBox;
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView subtitleView;
        // The duration row; a tap opens the call's recording
        public final View durationView;
        public final TextView callButton;
        public final TextView detailView;
        public final TextView timeView;
        public final TextView dateView;
        public final View menuButton;

        public ViewHolder(View itemView) {
            checkBox = itemView.findViewById(ViewIds.check);
            iconView = itemView.findViewById(ViewIds.imgIcon);
            nameView = itemView.findViewById(ViewIds.txtName);
            subtitleView = itemView.findViewById(ViewIds.txtSubLabel);
            durationView = itemView.findViewById(ViewIds.recordingPanel);
            callButton = itemView.findViewById(ViewIds.tv_duration);
            detailView = itemView.findViewById(ViewIds.txtMessage);
            timeView = itemView.findViewById(ViewIds.txtTime);
            dateView = itemView.findViewById(ViewIds.txtDate);
            menuButton = itemView.findViewById(ViewIds.showDialog);
        }
    }
}
