package app.ui.style;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * This class is used to handle the styling of
 * text.
 *
 */
public class TextStyle {

    // Font Name
    public String fontName;
    
    // Font Size, -1 until set
    public int textSize = -1;         
    
    // Text color
    public int textColor;

    // Font style
    public int fontStyle;

    // Text alignment
    public int alignment;

    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean lineThrough;


    /**
     * Create a default style
     * @return default text style
     */
    public static TextStyle createDefault(final Context context) {
        TextStyle ts = new TextStyle();
        
        // set the default values
        ts.fontStyle = 0;
        ts.alignment = 0;
        
        // for the other values we can use the default values
        // of the text view
        final TextView def = new TextView(context);
        ts.textColor = def.getCurrentTextColor();
        // getTextSize is in pixels and is truncated here, so 42.5 becomes 42.
        ts.textSize = (int) def.getTextSize();
        
        return ts;
    }

    
	public int getTextColor() {
		return textColor;
	}

	
	public int getTextSize() {
		return textSize;
	}


	public int getAlignment() {
		return alignment;
	}

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof TextStyle)) {
            return false;
        }
        TextStyle other = (TextStyle) o;
        // TextUtils.equals treats two null font names as equal.
        return TextUtils.equals(fontName, other.fontName) 
            && textSize == other.textSize
            && textColor == other.textColor
            && fontStyle == other.fontStyle
            && bold == other.bold 
            && italic == other.italic
            && underline == other.underline
            && lineThrough == other.lineThrough
            && alignment == other.alignment;
    }

    @Override
    public int hashCode() {
        int result = fontName != null ? fontName.hashCode() : 0;
        result = 31 * result + textSize;
        result = 31 * result + textColor;
        result = 31 * result + fontStyle;
        result = 31 * result + (bold ? 1 : 0);
        result = 31 * result + (italic ? 1 : 0);
        result = 31 * result + (underline ? 1 : 0);
        result = 31 * result + (lineThrough ? 1 : 0);
        result = 31 * result + alignment;
        return result;
    }

}
