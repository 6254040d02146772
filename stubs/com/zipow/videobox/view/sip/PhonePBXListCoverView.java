// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.PhonePBXListCoverView: the cover that opens a
// call-log row's actions over the list. The row, its entry and the expanded state are plain fields.
package com.zipow.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.sip.incall.SipContactEntry;

public class PhonePBXListCoverView extends ListCoverView {
  public SipContactEntry contactEntry;
  public boolean calplzEntry;
  public ExpandListener expandListener;

  public PhonePBXListCoverView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setViews(View listView, View containerView) {
    this.listView = listView;
    this.containerView = containerView;
  }

  public void setSelectListItemView(View view) {
    selectedView = view;
  }

  public void bindItem(SipContactEntry contactEntry, boolean calplzEntry) {
    this.contactEntry = contactEntry;
    this.calplzEntry = calplzEntry;
  }

  public void setExpandListener(ExpandListener expandListener) {
    this.expandListener = expandListener;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public boolean isAnimating() {
    return animating;
  }

  public void expand() {
    expanded = true;
    setVisibility(VISIBLE);
    if (expandListener != null) {
      expandListener.onExpandStart();
      expandListener.onExpand();
    }
  }

  public void collapse() {
    collapseImmediately();
  }

  public void collapseImmediately() {
    expanded = false;
    setVisibility(GONE);
    if (expandListener != null) {
      expandListener.onCollapse();
    }
  }

  public void focusAccessibilityDelayed(long delayMillis) {
    postDelayed(new Runnable() {
      @Override
      public void run() {
        sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
      }
    }, delayMillis);
  }
}
