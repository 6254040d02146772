/*
 * Robolectric tests of the reaction context menu and the emoji detail dialog, hosted on a
 * SimpleActivity. The show helper builds a ReactionContextMenuDialog with one Copy item and a
 * listener that appends each picked emoji text or menu position to picked. It shows the dialog and
 * waits until the menu list has one child view per adapter item. Assertions read picked by index,
 * so they follow the order of clicks within a test.
 */
package app.message.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTAppProtos;
import com.zipow.videobox.util.ZMIMUtils;

import edu.lormelia.family_hifazat.TestServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.chat.buddygrid.ChatItem;
import app.chat.buddygrid.EmojiDetailDialog;
import app.chat.buddygrid.EmojiReactionStat;
import app.ui.alert.MenuItem2;

@RunWith(RobolectricTestRunner.class)
public class ReactionSheetTest {
    /**
     * JUnit makes a new test object for each test, so this list starts empty in each one.
     */
    private final List<Object> picked = new ArrayList<>();

    private ReactionContextMenuDialog show(SimpleActivity activity, ChatItem message) throws Exception {
        ReactionMenuAdapter<MenuItem2> adapter = new ReactionMenuAdapter<>(activity, message);
        adapter.setItems(Collections.singletonList(new MenuItem2(7, "Copy")));
        ReactionContextMenuDialog.Builder builder = ReactionContextMenuDialog.newBuilder(activity);
        builder.adapter = adapter;
        builder.message = message;
        builder.showDivider = false;
        builder.listener = new ReactionContextMenuDialog.ReactionMenuListener() {
            @Override
            public void onMenuTextClick(View doubleTapView, int action, CharSequence text, Object data) {
                picked.add(text);
            }

            @Override
            public void onMenuItemClick(View view, int adapterPosition) {
                picked.add(adapterPosition);
            }

            @Override
            public void onLayoutPositioned(boolean move, int translate) {
            }
        };
        ReactionContextMenuDialog dialog = builder.build();
        dialog.showReactionMenu(activity.getSupportFragmentManager());
        // Showing is asynchronous; without this wait the child lookups in the tests could run
        // before the rows exist.
        TestServer.await(() -> dialog.menuList != null && dialog.menuList.getChildCount() == dialog.adapter.getItemCount());
        return dialog;
    }

    @Test
    public void reactionSheetSendsThePickedEmojiOrMenuItem() throws Exception {
        ZMIMUtils.reactionEnabled = true;
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        ChatItem message = new ChatItem();
        message.sessionId = "session-1";
        ReactionContextMenuDialog dialog = show(activity, message);
        assertEquals(View.VISIBLE, dialog.headerView.getVisibility());
        RecyclerView list = dialog.menuList;
        // Two children, with only the Copy item set, mean the adapter adds an emoji row at
        // position 0 while reactions are switched on.
        assertEquals(2, list.getChildCount());
        ((ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        // The first view in that row was clicked, so its emoji arrives through onMenuTextClick as
        // the first pick.
        assertEquals("\uD83D\uDC4D", picked.get(0).toString());

        // The header's more button hides the menu list and opens the emoji panel, whose second
        // child gives the next pick.
        dialog.headerView.moreButton.performClick();
        assertEquals(View.GONE, list.getVisibility());
        ((ViewGroup) dialog.emojiPanelView).getChildAt(1).performClick();
        assertEquals("\u2764\uFE0F", picked.get(1).toString());

        // With type 48 only the Copy row is listed; clicking it reports position 0 through
        // onMenuItemClick, and the sheet then dismisses itself.
        message.type = 48;
        ReactionContextMenuDialog plain = show(activity, message);
        assertEquals(1, plain.menuList.getChildCount());
        plain.menuList.getChildAt(0).performClick();
        assertEquals(0, picked.get(2));
        TestServer.await(() -> plain.getDialog() == null);
        assertNull(plain.getDialog());
        assertTrue(plain.isRemoving() || !plain.isAdded());
    }

    @Test
    public void shownSheetClosesWhenTheScreenIsRecreatedAndOpensAgain() throws Exception {
        ActivityController<SimpleActivity> controller = Robolectric.buildActivity(SimpleActivity.class).setup();
        ChatItem message = new ChatItem();
        message.sessionId = "session-1";
        message.type = 48;
        show(controller.get(), message);

        // After the activity is rebuilt, the sheet must be gone from the new fragment manager
        // under its TAG rather than restored, and a new sheet must still work.
        controller.recreate();
        SimpleActivity activity = controller.get();
        assertTrue(TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag(ReactionContextMenuDialog.TAG) == null));
        ReactionContextMenuDialog again = show(activity, message);
        again.menuList.getChildAt(0).performClick();
        // picked is empty at the start of this test, so its first entry is the Copy row's
        // position.
        assertEquals(0, picked.get(0));
    }

    @Test
    public void reactionDetailsShowEachEmojiWithItsCount() throws Exception {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        ChatItem message = new ChatItem();
        message.sessionId = "session-1";
        message.messageId = "message-1";
        // One stat with count 2; the first tab must read the emoji text, a space and the count.
        PTAppProtos.EmojiCountInfo keycap = new PTAppProtos.EmojiCountInfo();
        keycap.emoji = "*\uFE0F\u20E3";
        keycap.count = 2;
        message.emojiReactionStats = Collections.singletonList(new EmojiReactionStat(keycap));
        EmojiDetailDialog.Builder builder = EmojiDetailDialog.newBuilder(activity);
        builder.reactionData = message;
        EmojiDetailDialog details = builder.build(activity.getSupportFragmentManager());
        // Tabs exist only after the dialog is shown, so the test waits for tabLayout first.
        TestServer.await(() -> details.tabLayout != null);
        assertEquals("*\uFE0F\u20E3 2", details.tabLayout.getTabAt(0).getText().toString());
    }
}
