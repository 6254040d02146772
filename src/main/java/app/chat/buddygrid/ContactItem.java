/*
 * Model for one contact row in a list. getView reuses a recycled row view when it is already an
 * AddCompanyContactsItemView and otherwise creates one, then binds this item to it. The selected
 * flag starts false.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.zipow.videobox.view.mm.AddCompanyContactsItemView;

import java.io.Serializable;

/**
 * model for contacts
 */
public class ContactItem implements Serializable {

    public String email;
    public String name;
    public String avatarUrl;
    public String phone;
    public String contactName;

    public boolean selected = false;

    @Nullable
    public View getView(Context context, View convertView) {
        // Reusing convertView saves creating a view for every row; a view of any other type is
        // ignored and replaced.
        AddCompanyContactsItemView itemView;
        if (convertView instanceof AddCompanyContactsItemView) {
            itemView = (AddCompanyContactsItemView) convertView;
        } else {
            itemView = new AddCompanyContactsItemView(context);
        }
        itemView.setContactItem(this);
        return itemView;
    }

    public String getContactName() {
        return contactName;
    }

}
