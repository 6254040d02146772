/*
 * Keeps annotation state as plain fields plus two stacks, newest last: strokes holds what is drawn
 * and undone holds what undo took away.
 */
package app.conf.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zipow.annotate.AnnoToolType;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawing layer over a shared screen: the current tool, colour and opacity, and the strokes
 * drawn, which can be undone, redone, cleared and saved.
 */
public class AnnotationView extends View {
    public AnnoToolType curAnnoTool = AnnoToolType.ANNO_TOOL_TYPE_PEN;
    public int toolColor = Color.RED;
    public int opacity = 255;
    public final List<Object> strokes = new ArrayList<>();
    public final List<Object> undone = new ArrayList<>();
    /**
     * The stroke count at the last save. save only records this number and writes nothing.
     */
    public int savedCount;

    public AnnotationView(Context context) {
        super(context);
    }

    public void setCurAnnoTool(AnnoToolType tool) {
        curAnnoTool = tool;
    }

    public void setToolColor(int color) {
        toolColor = color;
    }

    /**
     * Redraws only when asked, so several changes can share one redraw. Tool and colour changes
     * never redraw.
     */
    public void setOpacity(int opacity, boolean redraw) {
        this.opacity = opacity;
        if (redraw) {
            invalidate();
        }
    }

    /**
     * Moves the newest stroke onto the undone stack. For example, strokes [a, b] become [a] with
     * undone [b], and redo then restores [a, b]. On an empty history it does nothing.
     */
    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    /**
     * Empties both stacks, so a cleared drawing cannot be brought back with redo.
     */
    public void clear() {
        strokes.clear();
        undone.clear();
        invalidate();
    }

    public void save() {
        savedCount = strokes.size();
    }

    public void hide() {
        setVisibility(GONE);
    }
}
