/*
 * Keeps the list of waiting users shown in a list view, keyed by node id. updateUser adds,
 * replaces or drops an entry depending on whether the conference manager reports the user as on
 * hold. filterByName narrows the current list in place. getView hands row building to each
 * WaitingListUser.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;

import java.util.ArrayList;

import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.StringUtil;

public class WaitingListAdapter  extends BaseAdapter {
    public Context context;
    public @NonNull
    ArrayList<WaitingListUser> users = new ArrayList<>();

    public WaitingListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.users.size();
    }

    @Override
    public @Nullable WaitingListUser getItem(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }

        return this.users.get(position);
    }

    @Override
    public long getItemId(int position) {
        WaitingListUser item = getItem(position);
        // Row ids are node ids; an out-of-range position gives 0.
        return item != null ? item.nodeId : 0;
    }

    public final int indexOfNodeId(long user) {
        int i = 0;
        for (WaitingListUser item : this.users) {
            if (item.nodeId == user) {
                return i;
            }
            ++i;
        }

        return -1;
    }

    public void updateUser(@NonNull CmmUser user, @NonNull WaitingListUser item) {
        boolean isContained = ConfMgr.getInstance().isUserOnHold(user);
        // For example, an on-hold user already at index 2 is replaced there, a stored user no
        // longer on hold is removed, and an unknown user who is not on hold changes nothing.
        int pos = indexOfNodeId(item.nodeId);
        if (pos >= 0) {
            if (isContained) {
                this.users.set(pos, item);
            } else {
                this.users.remove(pos);
            }
        } else if (isContained) {
            this.users.add(item);
        }
    }

    public void filterByName(@Nullable String name) {
        if (StringUtil.isEmptyOrNull(name)) {
            return;
        }

        // Walking backwards lets remove(i) run without shifting entries not yet visited. The
        // stored name is lowercased but the query is not, so "an" keeps "Ann" while "AN" keeps
        // nothing. Users who don't match are removed from the list, not hidden.
        for (int i = this.users.size() - 1; i >= 0; --i) {
            WaitingListUser item = this.users.get(i);
            String name1 = item.screenName;
            if (name1 == null) {
                name1 = "";
            }

            name1 = name1.toLowerCase(CompatUtils.getDefaultLocale());
            if (!name1.contains(name)) {
                this.users.remove(i);
            }
        }
    }

    @Override
    public @Nullable View getView(int position, View view, ViewGroup parent) {
        WaitingListUser item = getItem(position);
        if (item == null) {
            return null;
        }

        return item.bindView(this.context, view);
    }
}
