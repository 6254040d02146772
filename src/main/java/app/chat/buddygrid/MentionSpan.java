/*
 * Clickable span for a mention in chat text. It draws in the given colour without an underline. On
 * click it either opens a chat screen for its session id or posts a SessionEvent with the session
 * id and chat item to the default EventBus, depending on kind. getType reports 1 for every span.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.zipow.videobox.MMChatActivity;

import app.conf.interpretation.SectionHeader;
import app.conf.session.SessionEvent;
import org.greenrobot.eventbus.EventBus;
import app.ui.alert.AlertItem;
import us.zoom.androidlib.app.ZMActivity;

public class MentionSpan extends ClickableSpan implements AlertItem {

    public String sessionId;
    public int kind = 0;
    public int start;
    public int end;
    public int color;
    public ChatItem reactionData;

    public MentionSpan(@ColorInt int color, @NonNull SectionHeader mentionItem, ChatItem reactionData) {
        this.start = mentionItem.start;
        // end is derived from the section, e.g. start 4 and count 6 give end 10.
        this.end = mentionItem.start + mentionItem.count;
        this.color = color;
        // Only this constructor sets kind, from the section type; spans from the other constructor keep 0
        // and always post an event.
        this.kind = mentionItem.type;
        this.sessionId = mentionItem.tag;
        this.reactionData = reactionData;
    }

    public MentionSpan(@ColorInt int color, int start, int end, String sessionId, ChatItem reactionData) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.sessionId = sessionId;
        this.reactionData = reactionData;
    }

    @Override public void updateDrawState(TextPaint ds) {
        ds.setColor(this.color);
        // Mentions are marked by colour alone, with the span's default underline turned off.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Only kind 3 opens the chat screen; every other value, including the default 0, posts the
        // event instead.
        if (this.kind == 3) {
            // Walk the context wrappers up to the hosting activity
            Context context = v.getContext();
            // If no ZMActivity is found while walking the wrapper chain, the click does nothing,
            // because the method returns without posting.
            while (context instanceof ContextWrapper) {
                if (context instanceof ZMActivity) {
                    MMChatActivity.show((ZMActivity) context, this.sessionId, null);
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return;
        }
        EventBus.getDefault().post(new SessionEvent(this.sessionId, this.reactionData));
    }

    public int getType() {
        return 1;
    }
}
