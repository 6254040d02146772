/*
 * Builds a chat bubble background as a state list. The bubble type, and plain mode when the type
 * is 0, pick the fill color. The top corners are always rounded; the bottom corners are rounded
 * only when roundAllCorners is set. The pressed state draws a press mask over the fill, and every
 * other state shows the padded fill alone. Each constructor sets the fields before calling
 * applyStateDrawables, because that method reads them.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import app.resources.ColorRes;
import us.zoom.androidlib.util.UIUtil;

public class MessageBubbleDrawable extends StateListDrawable {

    /**
     * Only the values 0 through 4 produce any states; any other value leaves the drawable with no
     * states.
     */
    public int bubbleType;
    public Context context;
    public boolean plainMode;
    public boolean roundAllCorners;

    public MessageBubbleDrawable(Context context, int type, boolean e2e, boolean plainMode) {
        // Delegates with rounding of all corners turned on, and so uses the default padding.
        this(context, type, e2e, plainMode, true);
    }

    public MessageBubbleDrawable(Context context, int type, boolean e2e, boolean plainMode, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.bubbleType = type;
        this.context = context;
        this.plainMode = plainMode;
        // Explicit padding always comes with all four corners rounded.
        this.roundAllCorners = true;
        applyStateDrawables(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public MessageBubbleDrawable(Context context, int type, boolean e2e, boolean plainMode, boolean roundAllCorners) {
        this.bubbleType = type;
        this.context = context;
        this.plainMode = plainMode;

        // The default padding is 16dp on the left and right and 10dp on the top and bottom.
        int defaultPadding = UIUtil.dip2px(this.context, 10);
        int e2EPadding = UIUtil.dip2px(this.context, 16);
        this.roundAllCorners = roundAllCorners;

        applyStateDrawables(e2EPadding, defaultPadding, e2EPadding, defaultPadding);
    }

    public final void applyStateDrawables(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // With no context or resources, no states are added and the drawable stays empty.
        if (this.context == null) {
            return;
        }
        Resources res = this.context.getResources();
        if (res == null) {
            return;
        }
        int normalColor = 0;
        int type = this.bubbleType;
        // Types 1 and 0 in non-plain mode share the success color, and types 4 and 0 in plain mode
        // share the plain color.
        if (type == 0) {
            if (!this.plainMode) {
                normalColor = res.getColor(ColorRes.zm_chat_msg_bg_e2e_success_normal_19884);
            } else {
                normalColor = res.getColor(ColorRes.zm_chat_msg_bg_plain_normal_19884);
            }
        } else if (type == 1) {
            normalColor = res.getColor(ColorRes.zm_chat_msg_bg_e2e_success_normal_19884);
        } else if (type == 2) {
            normalColor = res.getColor(ColorRes.zm_chat_msg_bg_e2e_pending_normal);
        } else if (type == 3) {
            normalColor = res.getColor(ColorRes.zm_chat_msg_bg_e2e_warn_normal);
        } else if (type == 4) {
            normalColor = res.getColor(ColorRes.zm_chat_msg_bg_plain_normal_19884);
        } else{
            return;
        }
        float scale = UIUtil.dip2px(context, 10);
        float[] radius = new float[8];
        // The bottom corners are rounded only when all corners should be rounded
        if (roundAllCorners) {
            radius[4] = scale;
            radius[5] = scale;
            radius[6] = scale;
            radius[7] = scale;
        } else {
            radius[4] = 0L;
            radius[5] = 0L;
            radius[6] = 0L;
            radius[7] = 0L;
        }
        // RoundRectShape reads eight radii as x/y pairs for each corner; indices 0 to 3 cover the
        // top two corners, which are rounded in every case.
        radius[0] = scale;
        radius[1] = scale;
        radius[2] = scale;
        radius[3] = scale;
        // The three shape drawables share one shape, so all of them have identical corners.
        RoundRectShape roundRectShape = new RoundRectShape(radius, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(normalColor);
        shapeDrawable.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        ShapeDrawable shapeDrawable2 = new ShapeDrawable(roundRectShape);
        Paint paint2 = shapeDrawable2.getPaint();
        paint2.setColor(normalColor);

        // Pressed state: the normal bubble with the press mask layered on top
        ShapeDrawable shapeDrawable3 = new ShapeDrawable(roundRectShape);
        Paint paint3 = shapeDrawable3.getPaint();
        paint3.setColor(res.getColor(ColorRes.zm_chat_msg_bg_press_mask));

        // The mask layer is drawn above the fill because later layers in a LayerDrawable draw on
        // top.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable3});
        shapeDrawable.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // StateListDrawable uses the first state set that matches, and the empty set matches every
        // state, so the empty set must be added last or the pressed entry would never be reached.
        addState(new int[]{16842919}, layerDrawable);
        addState(new int[0], shapeDrawable);
    }
}
