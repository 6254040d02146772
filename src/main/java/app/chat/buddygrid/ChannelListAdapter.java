package app.chat.buddygrid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.NotificationSettingMgr;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.chat.events.UnreadChangedEvent;
import us.zoom.androidlib.util.CompatUtils;

/**
 * While filter is non-null, positions refer to filteredItems, otherwise to allItems
 */
public class ChannelListAdapter extends BaseAdapter {
  @Nullable
  public Context context;

  public String filter;

  @NonNull
  public List<SessionListItem> allItems = new ArrayList();

  @NonNull
  public List<SessionListItem> filteredItems = new ArrayList();

  @NonNull
  public List<String> shownSessionIds = new ArrayList();

  public static class ChannelSortComparator implements Comparator {
    public boolean keepUnreadOnTop;

    /**
     * The unread-on-top setting is read once here. Without a notification manager it stays false
     */
    public ChannelSortComparator() {
      NotificationSettingMgr notificationMgr = PTApp.getInstance().getNotificationSettingMgr();
      if (notificationMgr != null) {
        this.keepUnreadOnTop = notificationMgr.keepAllUnreadChannelOnTop();
      }
    }

    // Order: starred first, then marked unread, then (optionally) unread, then most recent activity
    @Override
    public int compare(@NonNull Object first, @NonNull Object second) {
      SessionListItem sessionListItem = (SessionListItem) first;
      SessionListItem sessionListItem2 = (SessionListItem) second;
      if (sessionListItem.isStarredSession()) {
        return -1;
      }
      if (sessionListItem2.isStarredSession()) {
        return 1;
      }
      if (sessionListItem.markUnreadCount > 0 && sessionListItem2.markUnreadCount == 0) {
        return -1;
      }
      if (sessionListItem.markUnreadCount == 0 && sessionListItem2.markUnreadCount > 0) {
        return 1;
      }
      if (this.keepUnreadOnTop) {
        if (sessionListItem.unreadCount > 0 && sessionListItem2.unreadCount <= 0) {
          return -1;
        }
        if (sessionListItem.unreadCount <= 0 && sessionListItem2.unreadCount > 0) {
          return 1;
        }
      }
      // Recency is the later of the draft time and the last message time. Equal values compare as
      // 0
      long time = Math.max(sessionListItem.getDraftTime(), sessionListItem.lastMessageTime);
      long time2 = Math.max(sessionListItem2.getDraftTime(), sessionListItem2.lastMessageTime);
      if (time > time2) {
        return -1;
      }
      if (time >= time2) {
        return 0;
      }
      return 1;
    }
  }

  public ChannelListAdapter(@Nullable Context context) {
    this.context = context;
  }

  /**
   * Replaces the item in place if its session id exists, otherwise appends it. Nothing is
   * re-sorted until notifyDataSetChanged
   */
  public void addOrUpdateItem(@Nullable SessionListItem sessionListItem) {
    int index = indexOfItem(sessionListItem.sessionId);
    if (index >= 0) {
      this.allItems.set(index, sessionListItem);
    } else {
      this.allItems.add(sessionListItem);
    }
  }

  @Nullable
  public SessionListItem getItemById(@Nullable String sessionId) {
    if (sessionId == null) {
      return null;
    }
    for (int i = 0; i < this.allItems.size(); i++) {
      SessionListItem sessionListItem = this.allItems.get(i);
      if (sessionId.equals(sessionListItem.sessionId)) {
        return sessionListItem;
      }
    }
    return null;
  }

  public int getChannelCount() {
    return this.allItems.size();
  }

  /**
   * Returns true only when the item is removed from allItems. Removing it from filteredItems alone
   * returns false, and filteredItems is rebuilt on the next notifyDataSetChanged
   */
  public boolean removeItem(@Nullable String sessionId) {
    int index = indexOfItem(sessionId);
    if (index >= 0) {
      this.allItems.remove(index);
      return true;
    } else if (sessionId == null) {
      return false;
    } else {
      if (this.filter != null) {
        for (int i = 0; i < this.filteredItems.size(); i++) {
          if (sessionId.equals(this.filteredItems.get(i).sessionId)) {
            this.filteredItems.remove(i);
            return false;
          }
        }
        return false;
      }
      return false;
    }
  }

  @Override
  @Nullable
  public View getView(int position, View view, ViewGroup viewGroup) {
    if (position >= 0 && position < getCount()) {
      Object item = getItem(position);
      if (item == null) {
        return null;
      }
      if (item instanceof SessionListItem) {
        SessionListItem sessionListItem = (SessionListItem) item;
        // Removing and then adding keeps each id once, with the most recently shown last
        this.shownSessionIds.remove(sessionListItem.sessionId);
        this.shownSessionIds.add(sessionListItem.sessionId);
        return sessionListItem.getView(this.context, view, viewGroup);
      }
      return null;
    }
    return null;
  }

  /**
   * Always indexes allItems, even while a filter is active
   */
  @Nullable
  public SessionListItem getItemAt(int position) {
    if (position >= 0 && position < getChannelCount()) {
      return this.allItems.get(position);
    }
    return null;
  }

  @Override
  public boolean isEnabled(int position) {
    Object item = getItem(position);
    if (item == null) {
      return false;
    }
    return item instanceof SessionListItem;
  }

  public void setActive(boolean active) {
  }

  @Override
  public void notifyDataSetChanged() {
    // Sorted before filtering, so filteredItems keeps this order
    Collections.sort(this.allItems, new ChannelSortComparator());
    String currentFilter = this.filter;
    // Rebuild the filtered list for the current search filter
    if (currentFilter != null) {
      this.filter = currentFilter;
      this.filteredItems.clear();
      if (this.filter != null) {
        Locale locale = CompatUtils.getDefaultLocale();
        for (SessionListItem sessionListItem : this.allItems) {
          String displayName = sessionListItem.displayName;
          // Only the display name is lowercased with the default locale, so filter must already be
          // lowercase to match
          if (displayName != null && displayName.toLowerCase(locale).indexOf(currentFilter) >= 0) {
            this.filteredItems.add(sessionListItem);
          }
        }
      }
    }
    // No UnreadChangedEvent is posted while the list is empty
    if (this.allItems.size() > 0) {
      EventBus.getDefault().post(new UnreadChangedEvent());
    }
    super.notifyDataSetChanged();
  }

  /**
   * Linear scan by session id. Returns -1 for null or no match
   */
  public final int indexOfItem(@Nullable String sessionId) {
    if (sessionId == null) {
      return -1;
    }
    for (int i = 0; i < this.allItems.size(); i++) {
      if (sessionId.equals(this.allItems.get(i).sessionId)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean areAllItemsEnabled() {
    return true;
  }

  @Override
  public int getCount() {
    return (this.filter != null ? this.filteredItems : this.allItems).size();
  }

  @Override
  @Nullable
  public Object getItem(int position) {
    if (position >= 0 && position < getCount()) {
      return (this.filter != null ? this.filteredItems : this.allItems).get(position);
    }
    return null;
  }

  @Override
  public long getItemId(int position) {
    // The id is the position, so ids change whenever the list is re-sorted or filtered
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }
}
