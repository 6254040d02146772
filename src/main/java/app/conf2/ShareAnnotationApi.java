package app.conf2;

/**
 * Annotation on the shared screen.
 */
public interface ShareAnnotationApi {
}
