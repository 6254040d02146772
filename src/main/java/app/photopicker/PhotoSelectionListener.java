/*
 * Declares no methods; PhotoPickerAdapter casts its instance to
 * PhotoPickerFragment.SelectionHandler.
 */
package app.photopicker;

public interface PhotoSelectionListener {
}
