/*
 * Adapts a list of LocalContact for a QuickSearchListView, with a fallback row asking the user to
 * enable address book access. While addrBookEnabled is false the adapter has exactly one item, the
 * enableAddrBookKey string, shown as an inflated layout whose enable button gets an
 * ActionClickListener. While it is true each contact is an item and builds its own row through
 * LocalContact.getView. getText supplies each item's quick-search text, filterContacts prunes the
 * list in place, and ContactComparator orders contacts with rooms last.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.view.InviteLocalContactsListView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.widget.QuickSearchListView;

public class InviteContactsAdapter extends QuickSearchListView.QuickSearchListAdapter {
    @NonNull
    public List<LocalContact> contacts = new ArrayList<>();
    /**
     * The key is both the prompt item and the value getView compares it with, while the prompt
     * view's tag is the literal "enableAddrBook"; changing one without the other breaks view
     * reuse.
     */
    @NonNull
    public String enableAddrBookKey = "enableAddrBook";
    @Nullable
    public Context context;
    /**
     * Starts false, so a new adapter shows only the prompt row until setAddrBookEnabled(true) is
     * called.
     */
    public boolean addrBookEnabled = false;
    public InviteLocalContactsListView listView;
    public boolean selectable = false;

    public InviteContactsAdapter(@Nullable Context context, InviteLocalContactsListView listView) {
        this.context = context;
        this.listView = listView;
    }

    public void setAddrBookEnabled(boolean enabled) {
        addrBookEnabled = enabled;
    }

    @Override
    public int getCount() {
        // While disabled, the count is 1 even when contacts is empty or full, because only the
        // prompt row is listed.
        if (addrBookEnabled) {
            return this.contacts.size();
        }
        return 1;
    }

    // Without address book access the only item is the "enable" prompt.
    @Override
    @Nullable
    public Object getItem(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }
        if (addrBookEnabled || position != 0) {
            return this.contacts.get(position);
        }
        return this.enableAddrBookKey;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    // Removes every contact whose display name does not contain the keyword.
    public void filterContacts(@NonNull String keyword) {
        List<LocalContact> list = this.contacts;
        int len = list.size();
        // The loop walks backward, so a removal never shifts an index not yet visited. Names are
        // lowercased but the keyword is not, so the keyword must already be lowercase: "an" keeps
        // "Anna" and drops "Bob". Null or empty names are always removed, and an empty keyword
        // keeps every named contact.
        for (int i = len - 1; i >= 0; i--) {
            String name = list.get(i).displayName;
            if (StringUtil.isEmptyOrNull(name) || !name.toLowerCase(CompatUtils.getDefaultLocale()).contains(keyword)) {
                list.remove(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the prompt row and type 0 is a contact row, matching the view type count of 2.
        if (addrBookEnabled || position != 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent) {
        // An out-of-range position gets an empty placeholder View rather than null.
        if (position < 0 || position >= getCount()) {
            return new View(this.context);
        }
        Object item = getItem(position);
        if (item instanceof LocalContact) {
            return ((LocalContact) item).getView(this.context, convertView, this.listView, this.selectable);
        } else if (this.enableAddrBookKey.equals(item)) {
            Context context = this.context;
            // Without a context the prompt cannot be inflated, so null is returned.
            if (context == null) {
                return null;
            }
            // The tag check stops a recycled contact row from being reused for the prompt.
            if (convertView == null || !"enableAddrBook".equals(convertView.getTag())) {
                convertView = LayoutInflater.from(context).inflate(LayoutIds.zm_addrbook_item_enable_addrbook_matching, parent, false);
                convertView.setTag("enableAddrBook");
            }
            Button btnEnable = (Button) convertView.findViewById(ViewIds.btnEnable);
            if (btnEnable != null) {
                // A new listener is attached on every bind of the prompt row.
                btnEnable.setOnClickListener(new ActionClickListener(this));
            }
            return convertView;
        } else {
            return new View(this.context);
        }
    }

    @Override
    public String getText(Object item) {
        if (item instanceof LocalContact) {
            String phoneNumber = ((LocalContact) item).normalizedNumber;
            // Quick search indexes contacts by their normalized number (null becomes ""), and the
            // prompt row by "*".
            return phoneNumber == null ? "" : phoneNumber;
        } else {
            return "*";
        }
    }

    public static class ContactComparator implements Comparator {
        public Collator collator;

        public ContactComparator(Locale locale) {
            this.collator = Collator.getInstance(locale);
            // Strength 0 is Collator.PRIMARY, so differences in case and accents are ignored when
            // comparing.
            this.collator.setStrength(0);
        }

        // Room entries sort after all other contacts.
        @Override
        public int compare(@NonNull Object o1, @NonNull Object o2) {
            LocalContact c1 = (LocalContact) o1;
            LocalContact c2 = (LocalContact) o2;
            // The same instance compares equal without looking at rooms or numbers.
            if (c1 == c2) {
                return 0;
            }
            if (c1.isRoom && !c2.isRoom) {
                return 1;
            }
            // This branch is reached when both are rooms or both are not; null numbers compare as
            // "", so they sort before any number.
            if (c1.isRoom || !c2.isRoom) {
                return this.collator.compare(c1.normalizedNumber == null ? "" : c1.normalizedNumber,
                        c2.normalizedNumber == null ? "" : c2.normalizedNumber);
            } else {
                return -1;
            }
        }
    }
}
