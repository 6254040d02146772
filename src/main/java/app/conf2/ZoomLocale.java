/*
 * Two locale constants; the private constructor adds no state.
 */
package app.conf2;

public enum ZoomLocale {
    ZoomLocale_Def,
    ZoomLocale_CN;

    private ZoomLocale() {
    }
}
