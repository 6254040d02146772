/*
 * One shared instance whose view field is null when no annotation is shown. Callers set and clear
 * the field directly.
 */
package app.conf.ui;

/**
 * Holds the annotation view shown over the share in progress, if any.
 */
public class AnnotationManager {
    public static final AnnotationManager instance = new AnnotationManager();
    public AnnotationView annotationView;

    public static AnnotationManager getInstance() {
        return instance;
    }
}
