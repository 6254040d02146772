/*
 * Represents one selectable text entry in a list or spinner, with a selection flag and a position
 * that both start at false and 0.
 */
package edu.lormelia.family_hifazat.models;

public class SpinnerModel {
    public String text;
    public boolean isSelected = false;

    public int positionInList = 0;

    public SpinnerModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    /**
     * Two models are equal when their text matches; selection and position are ignored. This
     * object's text must be non-null. Any other object falls back to identity comparison, which
     * returns false because it cannot be this instance.
     */
    @Override
    public boolean equals(Object obj) {
       if (obj instanceof SpinnerModel) {
           return ((SpinnerModel)obj).text.equals(text);
       }
       return super.equals(obj);
    }

    @Override
    public String toString() {
        // Returns the raw text, so a view that renders items through toString shows only the text.
        return text;
    }
}
