// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.ListCoverView: the cover that expands a list
// row over its list. The row, list and container it covers, its measured positions and whether it is
// expanded or animating are plain fields.
package com.zipow.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ListCoverView extends FrameLayout {
  public View selectedView;
  public View containerView;
  public View listView;
  public int originalTopMargin;
  public int offsetY;
  public int targetTop;
  public int maxBottom;
  public boolean expanded;
  public boolean animating;

  public ListCoverView(Context context) {
    super(context);
  }

  public ListCoverView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static void startAnimation(ListCoverView view, boolean expand) {
    view.expanded = expand;
  }

  public void onCoverAnimationStart() {
    animating = true;
  }

  public void onCoverAnimationEnd() {
    animating = false;
  }

  public class CoverState {
    public int top;
    public int left;
    public int bottom;
    public int marginTop;

    public CoverState(CoverState source) {
      if (source != null) {
        top = source.top;
        left = source.left;
        bottom = source.bottom;
        marginTop = source.marginTop;
      }
    }
  }

  public interface ExpandListener {
    void onCollapse();

    void onExpand();

    void onExpandStart();
  }
}
