/*
 * Abstract element that knows its size, a position mode per axis, and an optional background.
 * computeLocation turns those into a top-left point inside a given area. draw paints at the canvas
 * origin, so the caller positions the element by translating the canvas first.
 */
package app.ui.layout.element;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

/**
 * Base class of an element that is placed and drawn in a layout.
 *
 */
public abstract class LayoutElement  {
        
    public int x;
    public int y;
    
    public int horizontalMode; // Specify how the x coordinate is handled
    public int verticalMode; // Specify how the y coordinate is handled
    
    public Drawable background;

    public LayoutElement() {
        super();
    }
    
    /**
     * Bounds start at (0,0), so placement depends on the canvas's current translation and never on
     * x or y.
     */
    public void draw(Canvas canvas) {
        if (background != null) {
            background.setBounds(0, 0, getWidth(), getHeight());
            background.draw(canvas);
        }
        // Content is drawn after the background, so it paints on top.
        drawContent(canvas);
    }
    
    /**
     * Draw the content of this element.
     * @param canvas the canvas to draw on
     */
    public abstract void drawContent(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();
    
    public int getX() {
        return x;
    }
    
    public int getY() {
        return y;
    }

        
    /**
     * Margins are read only by the right-aligned and bottom-aligned cases of computeLocation.
     */
    public int rightMargin;
    public int bottomMargin;
    
    public int getRightMargin() {
        return rightMargin;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    /**
     * Returns false by default; subclasses can override it.
     */
    public boolean isSelectable() {
        return false;
    }
    
    /**
     * Mode numbers differ per axis: horizontal uses 2 for centre and 3 for right, while vertical
     * uses 1 for centre and 2 for bottom. Any other value places the element at its raw x or y.
     * Integer division truncates, and an element larger than the area gets a negative offset.
     */
    public static Point computeLocation(LayoutElement element, int width, int height) {
        
        int offsetX, offsetY;
        
        int horizontalMode = element.getHorizontalMode();
        
        switch(horizontalMode) {
            case 2: // centered
                // In a width of 400, an element 100 wide with x 10 lands at (400 - 100) / 2 + 10 =
                // 160. Here x acts as a shift from centre.
                offsetX = (width - element.getWidth())/2;
                offsetX = offsetX + element.getX();
                break;
            case 3: // aligned right
                // In a width of 400, an element 100 wide with right margin 20 lands at 280, and x
                // is ignored.
                offsetX = width - element.getWidth() - element.getRightMargin();
                break;
            default:
                offsetX = element.getX();
                break;    
        }
        
        int verticalMode = element.getVerticalMode();
        
        switch(verticalMode) {
            case 1: // centered
                offsetY = (height - element.getHeight())/2;
                offsetY = offsetY + element.getY();
                break;
            case 2: // aligned bottom
                // In a height of 300, an element 50 high with bottom margin 10 lands at 240, and y
                // is ignored.
                offsetY = height - element.getHeight() - element.getBottomMargin();
                break;
            default:
                offsetY = element.getY(); 
                break;
        }
        
        Point result = new Point(offsetX, offsetY);
        return result;
    }



    public int getVerticalMode() {
        return verticalMode;
    }
    
    public int getHorizontalMode() {
        return horizontalMode;
    }

}
