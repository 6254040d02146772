/*
 * Builds one page of the reaction sheet. The session id, message id and emoji come from the
 * fragment arguments, which must be set, or requireArguments throws. The messenger supplies the
 * ids of the users who reacted, and each id becomes a screen name in a plain text list.
 */
package app.chat.buddygrid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the reaction sheet: who reacted to the message (arg_session_id, arg_msg_id) with
 * the emoji arg_emoji, by screen name.
 */
public class EmojiReactionFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every key is read with getString, so a missing key passes null to the messenger.
        Bundle args = requireArguments();
        List<String> names = new ArrayList<>();
        // Without a messenger the page still shows, as an empty list.
        ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
        if (messenger != null) {
            for (String jid : messenger.getEmojiReactionUsers(args.getString("arg_session_id"), args.getString("arg_msg_id"),
                    args.getString("arg_emoji"))) {
                ZoomBuddy buddy = messenger.getBuddyWithJID(jid);
                // A user the messenger cannot find is listed by the raw id, so the count of rows
                // always matches the users returned.
                names.add(buddy != null ? buddy.getScreenName() : jid);
            }
        }
        // The list is made in code rather than inflated, so container and savedInstanceState are
        // not used.
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        return listView;
    }
}
