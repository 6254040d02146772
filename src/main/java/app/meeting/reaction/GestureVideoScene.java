/*
 * A video scene bound to one AbsVideoLayout, which is given at construction and kept in a final
 * field.
 */
package app.meeting.reaction;

import com.zipow.videobox.view.video.AbsVideoScene;

/**
 * The one scene of a VideoSceneController; the layout hands it every touch and gesture event.
 */
public class GestureVideoScene extends AbsVideoScene {
    public final AbsVideoLayout layout;

    public GestureVideoScene(AbsVideoLayout layout) {
        this.layout = layout;
    }
}
