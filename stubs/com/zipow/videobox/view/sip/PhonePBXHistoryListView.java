// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.PhonePBXHistoryListView: the phone tab's
// call history list. It shows, through the app's CallHistoryAdapter, the calls of the SDK's call log
// store (ISIPCallRepositoryController) that its selected filter lets through, and keeps the rows
// checked in delete mode.
package com.zipow.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.sip.server.ISIPCallAPI;

import app.resources.CallHistoryStringRes;
import app.sip.incall.CallHistoryAdapter;
import app.sip.incall.Callback;
import app.sip.incall.SingletonObservable;
import app.sip.incall.SipContactEntry;
import app.sip.incall.SipPbxFragment;
import app.sip.line.CallHistoryEntry;
import app.sip.line.CallLogEntry;

public class PhonePBXHistoryListView extends ListView implements Callback {
  public final CallHistoryAdapter adapter;
  public SipPbxFragment parentFragment;
  public SipPbxFragment.AccessibilityControlListener accessibilityControl;
  public boolean pullDownRefreshEnabled = true;

  public PhonePBXHistoryListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    adapter = new CallHistoryAdapter(context, this);
    adapter.listView = this;
    setAdapter(adapter);
  }

  public static SipContactEntry toSipContactEntry(CallHistoryEntry entry) {
    SipContactEntry contactEntry = new SipContactEntry();
    contactEntry.displayName = entry.getName();
    contactEntry.label = entry.getDescription();
    contactEntry.time = entry.timestamp;
    contactEntry.avatar = new CallLogEntry();
    contactEntry.avatar.subtitle = entry.recordingPath;
    contactEntry.avatar.isEnabled = entry.recordingPath != null;
    return contactEntry;
  }

  public void setParentFragment(SipPbxFragment parentFragment) {
    this.parentFragment = parentFragment;
  }

  public SipPbxFragment getParentFragment() {
    return parentFragment;
  }

  public void setOnAccessibilityControl(SipPbxFragment.AccessibilityControlListener accessibilityControl) {
    this.accessibilityControl = accessibilityControl;
  }

  public CallHistoryAdapter getDataAdapter() {
    return adapter;
  }

  public int getDataCount() {
    return adapter.getCount();
  }

  public boolean isDataEmpty() {
    return adapter.isEmpty();
  }

  /** Reads the calls again from the call log store. */
  public void reloadData(boolean force) {
    ISIPCallAPI callAPI = PTApp.getInstance().getSipCallAPI();
    adapter.setItems(callAPI == null ? null : callAPI.getCallRepositoryController().getCallHistory());
  }

  public void refreshOnShow() {
    reloadData(false);
  }

  public void onParentResume() {
    reloadData(false);
  }

  public void onFilterChanged() {
    reloadData(true);
  }

  public void onUserVisibleHintChanged() {
  }

  public void onHidden() {
  }

  public void onConflict() {
    adapter.setItems(null);
  }

  public void refreshBuddyInfo() {
    adapter.notifyDataSetChanged();
  }

  public void release() {
    parentFragment = null;
  }

  public void setPullDownRefreshEnabled(boolean enabled) {
    pullDownRefreshEnabled = enabled;
  }

  public void setDeleteMode(boolean deleteMode) {
    if (adapter.inEditMode != deleteMode) {
      adapter.setEditMode(deleteMode);
    }
  }

  /** Leaving delete mode after the delete was confirmed: the checked calls leave the call log. */
  public void onExitEditMode() {
    ISIPCallAPI callAPI = PTApp.getInstance().getSipCallAPI();
    if (callAPI != null) {
      callAPI.getCallRepositoryController().deleteCallHistory(adapter.selectedIds);
    }
    clearSelection();
    reloadData(true);
  }

  public void clearSelection() {
    adapter.selectedIds.clear();
    adapter.notifyDataSetChanged();
  }

  /** @return whether every row is checked now. */
  public boolean toggleSelectAll() {
    boolean selectAll = adapter.selectedIds.size() < adapter.getCount();
    adapter.selectedIds.clear();
    if (selectAll) {
      for (CallHistoryEntry entry : adapter.items) {
        adapter.selectedIds.add(entry.id);
      }
    }
    adapter.notifyDataSetChanged();
    onSelectionChanged(adapter.selectedIds.size(), adapter.getCount());
    return selectAll;
  }

  public String getDeleteConfirmTitle() {
    return getContext().getString(CallHistoryStringRes.zm_btn_delete);
  }

  /** The row's actions open over the list. */
  public void showHistoryDialog(int position) {
    CallHistoryEntry entry = adapter.getItem(position);
    if (entry != null && parentFragment != null) {
      parentFragment.showItemActions(toSipContactEntry(entry),
          getChildAt(getHeaderViewsCount() + position - getFirstVisiblePosition()), false);
    }
  }

  /** Tells the delete bar whether anything is checked (Boolean) and whether all are (Integer 2). */
  @Override
  public void onSelectionChanged(int selectedCount, int totalCount) {
    SingletonObservable.instance.notifyObservers(selectedCount > 0);
    SingletonObservable.instance.notifyObservers(selectedCount == totalCount ? 2 : 1);
  }
}
