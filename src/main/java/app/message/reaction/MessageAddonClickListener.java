/*
 * Sends a tap on an add-on item to the add-on view's listener, using the AddonModel.AddonItem kept
 * in the tapped view's tag.
 */
package app.message.reaction;

import android.view.View;

import androidx.annotation.NonNull;

import app.chat.buddygrid.AddonModel;

import com.zipow.videobox.view.mm.AbsMessageView;
import com.zipow.videobox.view.mm.message.MessageAddonView;

public class MessageAddonClickListener implements View.OnClickListener {
    public final MessageAddonView addonView;

    public MessageAddonClickListener(MessageAddonView addonView) {
        this.addonView = addonView;
    }

    @Override
    public void onClick(@NonNull View v) {
        final AbsMessageView.OnClickAddonListener onClickAddonListener = addonView.getOnClickAddonListener();
        if (onClickAddonListener != null) {
            // The tag is cast directly, so each view using this listener must carry an AddonItem
            // tag. A null tag reaches the listener as null.
            onClickAddonListener.onClickAddon(((AddonModel.AddonItem) v.getTag()));
        }
    }
}
