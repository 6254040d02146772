/*
 * Holds one device contact for the invite list: display name, phone entries deduplicated by
 * normalized number, and e-mail addresses. The addresses are fetched from the Android contacts
 * provider on the first getEmailCount call. toAvatarInfo picks an avatar path from a messenger
 * buddy picture, the picture URL or the contacts avatar cache. getView binds the contact into a
 * recycled or new LocalContactItemView.
 */
package app.conf.interpretation;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.conf.AppContext2;
import lib.common.resources.DrawableRes;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.util.ContactsAvatarCache;
import com.zipow.videobox.view.AvatarView;
import com.zipow.videobox.view.InviteLocalContactsListView;
import com.zipow.videobox.view.LocalContactItemView;

import java.io.Serializable;
import java.util.ArrayList;

import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.PhoneNumberUtil;
import us.zoom.androidlib.util.StringUtil;

public class LocalContact implements Serializable {
    @NonNull
    public ArrayList<LocalContact.PhoneEntry> phoneEntries;
    @NonNull
    public ArrayList<String> emails;
    @Nullable
    public String displayName;
    /**
     * 0 means no provider row is known. getEmailCount then loads nothing and toAvatarInfo leaves
     * the local path null.
     */
    public int contactId;
    @Nullable
    public String pictureUrl;
    public String normalizedNumber;
    public boolean isRoom;
    /**
     * Set after the first provider query, so later getEmailCount calls only return the list size.
     */
    public boolean emailsLoaded;
    public boolean enabled;

    public String subtitle;

    public LocalContact() {
        this.displayName = "";
        this.normalizedNumber = "";
        this.isRoom = false;
        this.contactId = 0;
        this.phoneEntries = new ArrayList<>();
        this.emails = new ArrayList<>();
        this.emailsLoaded = false;
        this.enabled = true;
        this.subtitle = "";
        this.pictureUrl = null;
    }

    /**
     * Returns the normalized number whether it was added or already present. A null or empty
     * number is returned unchanged and adds nothing. If normalization yields null, the duplicate
     * scan is skipped and an entry with a null number is still added.
     */
    public String addPhoneEntry(String number, String normalized, String countryCode) {
        if (StringUtil.isEmptyOrNull(number)) {
            return number;
        } else {
            if (StringUtil.isEmptyOrNull(normalized)) {
                // A normalized value supplied by the caller is trusted as is. Only an empty or
                // null one is computed here; addPhoneNumber passes a null country code.
                normalized = PhoneNumberUtil.normalizeNumber(number, countryCode);
            }

            boolean exists = false;
            if (normalized != null) {
                for (LocalContact.PhoneEntry entry : this.phoneEntries) {
                    // Adding "555 1234" and then "555-1234" adds one entry if both normalize to
                    // the same string; the second call just returns that string.
                    if (entry != null && normalized.equals(entry.number)) {
                        exists = true;
                        break;
                    }
                }
            }

            if (exists) {
                return normalized;
            } else {
                LocalContact.PhoneEntry entry = new LocalContact.PhoneEntry();
                entry.displayName = number;
                entry.number = normalized;
                this.phoneEntries.add(entry);
                return normalized;
            }
        }
    }

    /**
     * Despite its name, this loads e-mail addresses as a side effect. The first call with a
     * non-zero contactId queries the provider's Email rows for that contact and merges them into
     * emails. getEmail depends on this, so call it first.
     */
    public int getEmailCount() {
        if (this.emailsLoaded) {
            return this.emails.size();
        } else if (this.contactId == 0) {
            return 0;
        } else {
            Context context = AppContext2.getGlobalContext();
            String[] projection = new String[]{"_id", "data1", "data2"};
            String[] selectionArgs = new String[]{String.valueOf(this.contactId)};
            Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, "contact_id = ?", selectionArgs, (String)null);
            if (cursor != null) {
                for(boolean hasRow = cursor.moveToFirst(); hasRow; hasRow = cursor.moveToNext()) {
                    // Column 1 is data1, which the Email kind uses for the address; the other
                    // projected columns are not read.
                    String email = cursor.getString(1);
                    if (!StringUtil.isEmptyOrNull(email)) {
                        String lowerEmail = email.toLowerCase(CompatUtils.getDefaultLocale());
                        boolean exists = false;

                        // The comparison is case-insensitive in the default locale, and the first
                        // spelling seen is kept. Addresses added to emails before loading also
                        // suppress provider duplicates.
                        for (String known : this.emails) {
                            if (known.toLowerCase(CompatUtils.getDefaultLocale()).equals(lowerEmail)) {
                                exists = true;
                                break;
                            }
                        }

                        if (!exists) {
                            this.emails.add(email);
                        }
                    }
                }

                cursor.close();
            }

            // The flag is set even when the query returned no cursor, so a failed lookup is not
            // retried.
            this.emailsLoaded = true;
            return this.emails.size();
        }
    }

    @NonNull
    public AvatarView.AvatarInfo toAvatarInfo() {
        AvatarView.AvatarInfo avatarInfo = new AvatarView.AvatarInfo();
        String name = this.displayName;
        String sub = this.subtitle;
        avatarInfo.name = name;
        avatarInfo.subtitle = sub;
        String path;
        if (this.contactId == 0) {
            path = null;
        } else {
            // Buddies are looked up by the normalized numbers in phoneEntries, in list order, and
            // only while a messenger instance exists.
            if (this.isRoom) {
                path = null;
                ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
                if (messenger != null) {
                    int count = this.getPhoneCount();
                    for(int index = 0; index < count; ++index) {
                        LocalContact.PhoneEntry entry = this.phoneEntries.get(index);
                        String number = entry == null ? null : entry.number;
                        ZoomBuddy buddy = messenger.getBuddyWithPhoneNumber(number);
                        if (buddy != null) {
                            path = buddy.getLocalPicturePath();
                            if (!StringUtil.isEmptyOrNull(path)) {
                                // The search stops only on a non-empty path. A buddy with an empty
                                // path is skipped, and the fallbacks below still apply.
                                break;
                            }
                        }
                    }
                }
            } else {
                path = null;
            }

            // getPictureUrl is checked before the cache, so an explicit picture URL wins over the
            // cached provider avatar.
            if (StringUtil.isEmptyOrNull(path)) {
                if (!StringUtil.isEmptyOrNull(this.getPictureUrl())) {
                    path = this.getPictureUrl();
                } else {
                    path = ContactsAvatarCache.getInstance().getContactAvatarPath(this.contactId);
                }
            }
        }

        avatarInfo.localPath = path;
        // This runs regardless of contactId, so a room without an id still gets the room icon and
        // a cleared subtitle.
        if (this.isRoom) {
            avatarInfo.defaultIconResId = DrawableRes.zm_room_icon;
            avatarInfo.subtitle = null;
        }

        return avatarInfo;
    }

    @Nullable
    public View getView(Context context, View convertView, InviteLocalContactsListView listView, boolean selected) {
        LocalContactItemView itemView;
        if (convertView instanceof LocalContactItemView) {
            itemView = (LocalContactItemView)convertView;
        } else {
            itemView = new LocalContactItemView(context);
        }

        itemView.setParentListView(listView);
        itemView.setContactItem(this);
        return itemView;
    }

    @Nullable
    public String getEmail(int index) {
        // Out-of-range indexes, including negatives, return null. The list is read as it stands,
        // so it is empty until getEmailCount has loaded it.
        return index >= 0 && index < this.emails.size() ? this.emails.get(index) : null;
    }

    public String addPhoneNumber(String number, String normalized) {
        return this.addPhoneEntry(number, normalized, null);
    }

    public void setDisplayName(@Nullable String name) {
        // displayName is kept non-null; null becomes the empty string.
        this.displayName = name == null ? "" : name;
    }

    @Nullable
    public String getPictureUrl() {
        return this.pictureUrl;
    }

    @Nullable
    public String getPhoneNumber(int index) {
        if (index >= 0 && index < this.phoneEntries.size()) {
            LocalContact.PhoneEntry entry = this.phoneEntries.get(index);
            // Returns the number as entered, not the normalized form stored in entry.number.
            return entry == null ? null : entry.displayName;
        } else {
            return null;
        }
    }

    public void setNormalizedNumber(String number) {
        this.normalizedNumber = number;
    }

    public void setContactId(int id) {
        this.contactId = id;
    }

    public int getPhoneCount() {
        return this.phoneEntries.size();
    }

    public static class PhoneEntry implements Serializable {
        public String displayName;
        public String number;
        public PhoneEntry() {}
    }
}
