/*
 * Copies the given items into its own list, so later changes to the caller's list show only after
 * another setItems call; subclasses provide getView.
 */
package app.conf.interpretation;

import android.content.Context;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.ui.alert.SelectableItem;

/**
 * 可选条目列表的适配器基类；行视图由子类提供。
 */
public abstract class ContextListAdapter<T extends SelectableItem> extends BaseAdapter {
    public final Context context;
    public final List<T> items = new ArrayList<>();

    public ContextListAdapter(Context context, @Nullable List<T> items) {
        this.context = context;
        setItems(items);
    }

    /**
     * A null list empties the adapter, and every call notifies observers, including the first call
     * from the constructor.
     */
    public void setItems(@Nullable List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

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
        return position;
    }
}
