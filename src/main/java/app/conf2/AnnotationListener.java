/*
 * A listener whose single callback names the sharer by an int id, unlike the long user ids used
 * elsewhere.
 */
package app.conf2;

import us.zoom.androidlib.util.IListener;

/**
 * Told when a sharer's content starts or stops allowing annotation.
 */
public interface AnnotationListener extends IListener {
    void onAnnotationSupportChanged(int userId, boolean supported);
}
