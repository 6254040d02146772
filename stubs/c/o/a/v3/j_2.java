// Stand-in for the meeting SDK's inline image loader for text (obfuscated in the SDK as c.o.a.v3.j): loads
// the image at a file path as a drawable, square at the given size in pixels (its own size when the size
// is not positive).
package c.o.a.v3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class j_2 {
  public final Context context;
  public final int size;

  public j_2(Context context, int size) {
    this.context = context;
    this.size = size;
  }

  public Drawable a(String source) {
    Drawable drawable = Drawable.createFromPath(source);
    if (drawable != null) {
      if (size > 0) {
        drawable.setBounds(0, 0, size, size);
      } else {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      }
    }
    return drawable;
  }

  /** The caller's listener for a loaded image. */
  public interface c_2 {
  }
}
