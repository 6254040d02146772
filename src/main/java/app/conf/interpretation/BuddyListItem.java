/*
 * Holds one buddy's display data (JID, screen name, presence, avatar, pending and non-friend
 * flags, unread count) copied from a PTAppProtos.BuddyItem, and binds it to a list row. Both
 * constructors that take a BuddyItem go through updateFrom. The one-argument constructor passes
 * -1, so the unread count is read from the buddy's IM session through PTApp's IMHelper when IM is
 * enabled. createView reuses or creates an IMBuddyItemView and hands it this item.
 */
package app.conf.interpretation;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.conf.AppContext2;

import com.zipow.videobox.ptapp.IMHelper;
import com.zipow.videobox.ptapp.IMSession;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTAppProtos;
import com.zipow.videobox.util.MemCache;
import com.zipow.videobox.view.IMBuddyItemView;

import java.io.Serializable;

import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.SortUtil;
import us.zoom.androidlib.util.StringUtil;

public class BuddyListItem implements Serializable {
    public String jid;

    @Nullable
    public String sortKey;
    @Nullable
    public String screenName;
    @Nullable
    public String avatarPath;
    @Nullable
    public String pictureUrl;

    public int presence;
    /**
     * Keeps its previous value when updateFrom gets a negative count while IM is disabled; for a
     * new item that is 0.
     */
    public int unreadCount = 0;
    public boolean pending = false;
    public boolean noneFriend = false;

    /**
     * Returns a view showing this item, reusing convertView when it is an IMBuddyItemView.
     *
     * @param context a context to create the view
     */
    @Nullable
    public View createView(Context context, View convertView,
                           MemCache<String, Bitmap> bitmapCache,
                           boolean avatarOnly) {


        IMBuddyItemView view;
        // A recycled row is reused only if it is already an IMBuddyItemView; any other convertView
        // is ignored and a new view is built.
        if ((convertView instanceof IMBuddyItemView)) {
            view = (IMBuddyItemView) convertView;
        } else {
            view = new IMBuddyItemView(context);
        }

        view.setBuddyListItem(this);

        return view;
    }

    /**
     * update the item from PTAppProtos.BuddyItem; a negative unreadMessageCount
     * takes the count from the buddy's IM session instead
     */
    public @NonNull BuddyListItem updateFrom(@NonNull PTAppProtos.BuddyItem item,
                                             int unreadMessageCount) {
        screenName = item.getScreenName();
        jid = item.getJid();
        presence = item.getPresence();
        avatarPath = item.getLocalPicturePath();
        pending = item.getIsPending();
        noneFriend = item.getIsNoneFriend();

        // 创建新的item的时候，这里需要更新sort
        sortKey = SortUtil.a(screenName, CompatUtils.a());

        // When StringUtil.c holds for the local picture path, the avatar falls back to
        // item.getPicture().
        if (StringUtil.c(avatarPath)) {
            avatarPath = item.getPicture();
        }

        // A non-negative count always wins with no session lookup; for example, passing 0 resets
        // the count to 0.
        if (unreadMessageCount >= 0) {
            unreadCount = unreadMessageCount;
        } else if (AppContext2.getGlobalContext().isIMEnabled()) {
            String sessionid = item.getJid();
            // The count is reset before the lookup, so a missing IMHelper or session gives 0
            // rather than a stale count.
            unreadCount = 0;
            PTApp ptApp = PTApp.getInstance();
            IMHelper imHelper = ptApp.getIMHelper();
            if (imHelper != null) {
                IMSession session = imHelper.getSessionBySessionName(sessionid);
                if (session != null) {
                    unreadCount = session.getUnreadMessageCount();
                }
            }
        }

        return this;
    }

    public BuddyListItem(@NonNull PTAppProtos.BuddyItem item, int unreadMessageCount) {
        updateFrom(item, unreadMessageCount);
    }

    public BuddyListItem(@NonNull PTAppProtos.BuddyItem item) {
        updateFrom(item, -1);
    }

    /**
     * Leaves all fields at their defaults (null strings, presence 0, unreadCount 0) until
     * updateFrom is called.
     */
    public BuddyListItem() {
    }

}
