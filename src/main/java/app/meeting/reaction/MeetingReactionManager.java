/*
 * Shows emoji reactions on registered video units and hides each one five seconds after its latest
 * update. Conference reaction events enter through onEmojiReactionReceived and go to
 * updateUserReactions, which finds the units showing that user. updateReaction then reads the
 * user's current type and skin tone and either removes the reaction or shows it and restarts that
 * unit's timer in ReactionScheduler. Other helpers turn a type and tone into a drawable aspect
 * ratio, a bitmap or an accessibility label, or render text into a bitmap.
 */
package app.meeting.reaction;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.conf.AppContext2;

import app.resources.DrawableIds;
import app.resources.StringIds;

import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmConfStatus;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ConfUI;
import com.zipow.videobox.confapp.VideoUnit;
import com.zipow.videobox.view.mm.sticker.CommonEmojiHelper;

import java.util.HashMap;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

public class MeetingReactionManager implements ConfUI.IEmojiReactionListener {
    public HashMap<String, Float> ratioCache = new HashMap<>();
    public ReactionScheduler handler = new ReactionScheduler();
    public boolean reactionsEnabled = true;
    /**
     * Created eagerly when the class loads, so its scheduler and listener list are shared by every
     * caller that uses it.
     */
    public static final MeetingReactionManager instance = new MeetingReactionManager();

    @Override
    public void onEmojiReactionReceived(long userId, String EmojiStr) {
        // The payload is not used; updateReaction re-reads the user's current type and tone, so
        // both overloads behave the same.
        updateUserReactions(userId);
    }

    @Override
    public void onEmojiReactionReceived(long userId, int emojiType, int skinTone) {
        updateUserReactions(userId);
    }

    /**
     * Must hold only VideoUnit objects, because updateUserReactions casts each entry it visits to
     * VideoUnit and anything else throws ClassCastException.
     */
    @NonNull
    public ListenerList listeners = new ListenerList();

    /**
     * Handler's no-argument constructor binds it to the Looper of the creating thread, so removals
     * run on the thread that initialized this class; pending keeps at most one remover per unit
     * because updateReaction always cancels before scheduling.
     */
    public static class ReactionScheduler extends Handler {
        public HashMap<VideoUnit, ReactionRemover> pending = new HashMap<>();

        public void cancelRemoval(@NonNull VideoUnit unit) {
            // With no pending entry, get returns null and only the map removal runs.
            ReactionRemover cancel = pending.get(unit);
            pending.remove(unit);
            if (cancel != null) {
                removeCallbacks(cancel);
            }
        }

        public void scheduleRemoval(@NonNull VideoUnit unit) {
            ReactionRemover runnable = new ReactionRemover(unit);
            pending.put(unit, runnable);
            // Delay is 5000 ms, so a reaction shown at t=0 is hidden at t=5 s unless a later
            // update for the unit reschedules it.
            postDelayed(runnable, 5000);
        }
    }

    public static class ReactionRemover implements Runnable {
        public VideoUnit unit;

        public ReactionRemover(@NonNull VideoUnit unit) {
            this.unit = unit;
        }

        @Override
        public void run() {
            // The remover does not clear its own pending entry; a later cancelRemoval drops it,
            // and removing an already-run callback has no effect.
            unit.removeMeetingReaction();
        }
    }

    // Emoji type 1 is a clap, 2 a thumbs up; skin tones 2..6 pick a tone variant.
    public float getReactionAspectRatio(int emojiType, int skinTone) {
        // Result is the chosen drawable's intrinsic height over width, e.g. 120 / 100 = 1.2; it is
        // 0 with no context or resources, or when emojiType is neither 1 nor 2, since drawable
        // then stays null.
        Context ctx = AppContext2.getGlobalContext();
        if (ctx == null) {
            return 0f;
        }
        Resources res = ctx.getResources();
        if (res == null) {
            return 0f;
        }
        Drawable drawable = null;
        int id;
        switch (emojiType) {
            case 2:
                switch (skinTone) {
                    case 2:
                        id = DrawableIds.reaction_1f44d_1f3fb;
                        break;
                    case 3:
                        id = DrawableIds.reaction_1f44d_1f3fc;
                        break;
                    case 4:
                        id = DrawableIds.reaction_1f44d_1f3fd;
                        break;
                    case 5:
                        id = DrawableIds.reaction_1f44d_1f3fe;
                        break;
                    case 6:
                        id = DrawableIds.reaction_1f44d_1f3ff;
                        break;
                    default:
                        id = DrawableIds.reaction_1f44d;
                        break;
                }
                drawable = res.getDrawable(id, null);
                break;
            case 1:
                switch (skinTone) {
                    case 2:
                        id = DrawableIds.reaction_1f44f_1f3fb;
                        break;
                    case 3:
                        id = DrawableIds.reaction_1f44f_1f3fc;
                        break;
                    case 4:
                        id = DrawableIds.reaction_1f44f_1f3fd;
                        break;
                    case 5:
                        id = DrawableIds.reaction_1f44f_1f3fe;
                        break;
                    case 6:
                        id = DrawableIds.reaction_1f44f_1f3ff;
                        break;
                    default:
                        id = DrawableIds.reaction_1f44f;
                        break;
                }
                drawable = res.getDrawable(id, null);
                break;
        }
        if (drawable == null) {
            return 0F;
        }
        // Height is cast to float before dividing so 120 / 100 gives 1.2 rather than integer
        // division's 1.
        return (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
    }

    @Nullable
    public Bitmap createReactionBitmap(int emojiType, int skinTone, int width, int height) {
        // Non-positive sizes return null before any lookup, since Bitmap.createBitmap rejects zero
        // or negative dimensions.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Context ctx = AppContext2.getGlobalContext();
        Bitmap bitmap = null;
        Drawable drawable = null;
        if (ctx != null) {
            Resources res = ctx.getResources();
            if (res != null) {
                int id;
                // Same type and tone mapping as getReactionAspectRatio; an unknown type leaves
                // drawable null and the method returns null.
                switch (emojiType) {
                    case 2:
                        switch (skinTone) {
                            case 2:
                                id = DrawableIds.reaction_1f44d_1f3fb;
                                break;
                            case 3:
                                id = DrawableIds.reaction_1f44d_1f3fc;
                                break;
                            case 4:
                                id = DrawableIds.reaction_1f44d_1f3fd;
                                break;
                            case 5:
                                id = DrawableIds.reaction_1f44d_1f3fe;
                                break;
                            case 6:
                                id = DrawableIds.reaction_1f44d_1f3ff;
                                break;
                            default:
                                id = DrawableIds.reaction_1f44d;
                                break;
                        }
                        drawable = res.getDrawable(id, null);
                        break;
                    case 1:
                        switch (skinTone) {
                            case 2:
                                id = DrawableIds.reaction_1f44f_1f3fb;
                                break;
                            case 3:
                                id = DrawableIds.reaction_1f44f_1f3fc;
                                break;
                            case 4:
                                id = DrawableIds.reaction_1f44f_1f3fd;
                                break;
                            case 5:
                                id = DrawableIds.reaction_1f44f_1f3fe;
                                break;
                            case 6:
                                id = DrawableIds.reaction_1f44f_1f3ff;
                                break;
                            default:
                                id = DrawableIds.reaction_1f44f;
                                break;
                        }
                        drawable = res.getDrawable(id, null);
                        break;
                }
            }
        }
        if (drawable == null) {
            return null;
        }
        // An OutOfMemoryError during allocation is swallowed and leaves bitmap null, so the caller
        // gets null instead of a crash.
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
        }
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // The drawable is stretched to exactly width by height; its proportions hold only when
            // height is width times getReactionAspectRatio, e.g. 100 × 1.2 = 120.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        return bitmap;
    }

    @Nullable
    public Bitmap createTextBitmap(String emojiName, int width) {
        Context ctx = AppContext2.getGlobalContext();
        TextView view = new TextView(ctx);
        // Text size follows the target width: width 140 gives 140 / 3.5 = 40, truncated to int and
        // passed to setTextSize in its default scaled-pixel unit.
        int px = (int) (width / 3.5);
        view.setTextSize(px);
        view.setShadowLayer(10f, 5f, 5f, Color.argb(0x1e, 0, 0, 0));
        view.setText(CommonEmojiHelper.getInstance().formatEmojiText(view.getTextSize(), (CharSequence) emojiName, false));
        // UNSPECIFIED lets the view take its natural text size, and layout then applies it so
        // getWidth and getHeight can size the bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = null;
        try {
            bitmap =
                Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
        }
        if (bitmap != null) {
            Canvas backgroundCanvas = new Canvas(bitmap);
            view.draw(backgroundCanvas);
        }
        return bitmap;
    }

    public String getEmptyLabel() {
        return "";
    }

    public String getReactionDescription(int type) {
        // Gives the accessibility label for clap (1) or thumbs up (2); other types, or no context,
        // return an empty string.
        Context ctx = AppContext2.getGlobalContext();
        if (ctx == null) {
            return "";
        }
        int resId = 0;
        switch (type) {
            case 2:
                resId = StringIds.zm_accessibility_btn_meeting_reactions_thumbup_122373;
                break;
            case 1:
                resId = StringIds.zm_accessibility_btn_meeting_reactions_clap_122373;
                break;
            default:
                return "";
        }
        return ctx.getString(resId);
    }

    public final void updateUserReactions(long userId) {
        CmmConfStatus conf = ConfMgr.getInstance().getConfStatusObj();
        if (conf == null) {
            return;
        }
        for (IListener listener : listeners.b()) {
            VideoUnit unit = (VideoUnit) listener;
            // The loop does not stop at the first match, so every registered unit showing this
            // user is refreshed.
            if (conf.isSameUser(unit.getUser(), userId)) {
                updateReaction(unit);
            }
        }
    }

    public void updateReaction(VideoUnit unit) {
        if (!unit.isVideoShowing()) {
            return;
        }
        CmmUser user = ConfMgr.getInstance().getUserById(unit.getUser());
        if (user == null) {
            return;
        }
        int type = user.getEmojiReactionType();
        int tone = user.getEmojiReactionSkinTone();
        // A zero type or tone means the reaction was cleared: the timer is cancelled and the
        // reaction removed at once, even when canShowReactions is false.
        if (type == 0 || tone == 0) {
            handler.cancelRemoval(unit);
            unit.removeMeetingReaction();
        } else {
            // When reactions are not allowed, nothing new is shown and a reaction already on
            // screen stays until its own timer fires.
            if (!canShowReactions()) {
                return;
            }
            unit.showMeetingReaction(type, tone);
            // Restart the timer that hides the reaction again.
            handler.cancelRemoval(unit);
            // Example: updates at t=0 s and t=3 s hide the unit's reaction at t=8 s.
            handler.scheduleRemoval(unit);
        }
    }
    public boolean canShowReactions() {
        CmmConfContext conf = ConfMgr.getInstance().getConfContext();
        if (conf == null) {
            return false;
        }
        // All four must hold: the local reactionsEnabled switch, reactions enabled in the
        // conference, not a webinar, and a meeting with video.
        return reactionsEnabled
            && conf.isEmojiReactionEnabled()
            && !conf.isWebinar()
            && !ConfMgr.getInstance().isNoVideoMeeting();
    }

}
