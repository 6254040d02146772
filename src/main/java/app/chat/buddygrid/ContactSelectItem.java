/*
 * Wraps an address-book contact as a selectable buddy entry and draws it as a contact-picker row.
 * The constructor copies the contact's JID, screen name, first email, avatar path and account type
 * into the inherited buddy fields. getView binds those fields, the check box setting and the
 * presence setting to a reusable MMSelectContactsListItemView.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.zipow.videobox.util.MemCache;
import com.zipow.videobox.view.IMAddrBookItem;
import com.zipow.videobox.view.mm.MMSelectContactsListItemView;

import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.SortUtil;

public class ContactSelectItem extends BuddyItem {
    public boolean selected = false;
    public boolean visible = false;
    /**
     * getView passes this to the row so its check box is greyed out; the other flags here are not
     * read in this class.
     */
    public boolean checkDisabled = false;
    public boolean highlighted = false;
    public boolean pending = false;
    @Nullable public IMAddrBookItem contact;

    public ContactSelectItem() {
        super();
    }

    public ContactSelectItem(@Nullable IMAddrBookItem contact) {
        super();
        this.contact = contact;
        if (contact != null) {
            // Only the first email is used, and email stays unset when the contact has none.
            if (contact.getEmailCount() > 0) {
                email = contact.getEmail(0);
            }
            contact.getPhoneNumber(0);
            buddyJid = contact.jid;
            // The JID doubles as the item id, so two entries for the same contact share one id.
            itemId = buddyJid;
            screenName = contact.screenName;
            sortKey = SortUtil.getSortKey(screenName,
                CompatUtils.getDefaultLocale());
            avatar = contact.avatarPath;
            contact.getSignature();
            accountType = contact.accountType;
        }
    }

    @Nullable
    public View getView(Context context, View convertView, boolean checkBox,
            boolean showStatus, MemCache<String, Bitmap> avatarCache,
            boolean useSmallAvart, boolean isAddToGroup, boolean showEmail) {
        MMSelectContactsListItemView mmSelectContactsListItemView;

        // A recycled row is reused only when it has the right type, otherwise a new one is built;
        // the same four setters run on both paths, so a reused row takes this item's state.
        if (convertView instanceof MMSelectContactsListItemView) {
            mmSelectContactsListItemView = (MMSelectContactsListItemView) convertView;
        } else {
            mmSelectContactsListItemView = new MMSelectContactsListItemView(context);
        }
        mmSelectContactsListItemView.setCheckVisible(checkBox);
        mmSelectContactsListItemView.setItem(this, isAddToGroup, showEmail);

        mmSelectContactsListItemView.setCheckDisabled(checkDisabled);
        mmSelectContactsListItemView.setShowPresence(showStatus);
        return mmSelectContactsListItemView;
    }

}
