/*
 * Filters a list of address book items down to those whose screen name or email contains a
 * lowercase keyword, and serves the matches as list rows. setKeyword lowercases the keyword and
 * calls notifyDataSetChanged, which rebuilds visibleItems from items. During the rebuild, matches
 * are collected by jid and capped at 200, the signed-in user's own jid is dropped, and the rest
 * are ordered by ZMSortUtil.sortBuddies. getCount, getItem and getView all read visibleItems, so
 * assigning items or keyword directly shows nothing new until a rebuild runs.
 */
package app.sip.incall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.ZMSortUtil;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.view.IMAddrBookItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.androidlib.util.CollectionsUtil;
import us.zoom.androidlib.util.StringUtil;

/**
 * Adapter that shows the address book items matching a search keyword.
 */
public class BuddySearchAdapter extends BaseAdapter {

    public Context context;
    /**
     * Source list scanned on each rebuild; null or empty yields no rows.
     */
    public List<IMAddrBookItem> items;

    /**
     * Rows actually displayed, cleared and refilled in place by each rebuild; never null.
     */
    @NonNull
    public List<IMAddrBookItem> visibleItems = new ArrayList<>();

    /**
     * Must already be lowercase, because matching lowercases only the item fields; setKeyword does
     * that conversion.
     */
    public String keyword;

    @Nullable
    public String myJid = null;

    /**
     * Reads the own jid once here so every rebuild can exclude the signed-in user; it stays null
     * when the messenger or the own buddy is unavailable.
     */
    public BuddySearchAdapter(Context context) {
        super();
        this.context = context;
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger != null) {
            ZoomBuddy buddy = zoomMessenger.getMyself();
            if (buddy != null) {
                myJid = buddy.getJid();
            }
        }
    }

    /**
     * 把匹配的buddy 拷贝到 display item 里面
     */
    @Override
    public void notifyDataSetChanged() {

        visibleItems.clear();

        // Keyed by jid, so a second item with an already matched jid replaces the first without
        // raising the count.
        Map<String, IMAddrBookItem> keys = new HashMap<>();

        if (!StringUtil.isEmptyOrNull(keyword) && !CollectionsUtil.isListEmpty(items)) {
            for (IMAddrBookItem buddy : items) {
                // Checked before each item, so at most 200 distinct jids are collected; with 500
                // matching items, only the first 200 jids are kept.
                if (keys.size() >= 200) {
                    break;
                }
                String displayName = buddy.screenName;
                if (!StringUtil.isEmptyOrNull(displayName)) {
                    if (displayName.toLowerCase().contains(keyword)) {
                        keys.put(buddy.jid, buddy);
                        // A name match skips the email test, so the item is not put twice.
                        continue;
                    }
                }
                String email = buddy.email;
                if (!StringUtil.isEmptyOrNull(email) && email.toLowerCase().contains(keyword)) {
                    keys.put(buddy.jid, buddy);
                }
            }
        }

        // Drops the signed-in user from the results; with myJid null it removes only an entry
        // whose jid was null.
        keys.remove(myJid);

        List<String> listKey = new ArrayList<>();
        listKey.addAll(keys.keySet());

        // Row order is whatever sortBuddies returns for these jids and the keyword; a null result
        // leaves the list empty.
        List<String> sortedKeys = ZMSortUtil.sortBuddies(listKey, 0, keyword);

        if (sortedKeys != null) {
            for (String key : sortedKeys) {
                visibleItems.add(keys.get(key));
            }
        }

        // Observers are notified only after visibleItems is fully rebuilt.
        super.notifyDataSetChanged();
    }

    public void setKeyword(@Nullable String keyword) {
        // Null or empty becomes an empty keyword, which the rebuild treats as no search and so
        // shows no rows.
        this.keyword = StringUtil.isEmptyOrNull(keyword) ? "" : keyword.toLowerCase(); // 先转换成小写
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visibleItems.size();
    }

    @Nullable
    @Override
    public IMAddrBookItem getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < 0 || position >= visibleItems.size()) {
            return null;
        }

        return visibleItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Nullable
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        IMAddrBookItem item = getItem(position);

        // Row rendering is delegated to the item itself, which receives the recycled view to
        // reuse.
        return item.getView(context, convertView, true, false);
    }
}
