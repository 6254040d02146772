/*
 * Hosts a phone screen with four tabs, indexed 0 to 3: dial keyboard, call history, voicemail and
 * shared lines. The tab index and the edit-mode flag drive updateViewState. Tab clicks, resume,
 * edit toggles and SIP listener callbacks all call it to show, hide and reconfigure the views.
 * Edit mode adds a bottom select-all/delete panel as a separate window, which the fragment keeps
 * in step by observing SingletonObservable. Calls, accepts and pickups that lack RECORD_AUDIO
 * store the pending target, request the permission, and finish in handlePermissionResult.
 * Listeners added in onCreateView are removed in onDestroyView.
 */
package app.sip.incall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.conf.interpretation.CallHistoryItem;
import app.conf.interpretation.ContextListAdapter;
import app.conf.interpretation.FilterDialog;
import app.conf.interpretation.VoiceMailInboxItem;

import app.meeting.dialog.ConfirmDialog;

import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import res.common.values.PluralStringRes;
import app.resources.ViewIds;

import app.sip.line.CallHistoryFilter;
import app.sip.line.CallRepositoryManager;
import app.client.core.sip.manager.PbxConflictNotifier;
import app.sip.line.SipCallManager;
import app.sip.line.SipLineEventHub;
import app.sip.line.SipLineManager;
import app.sip.line.SipMeetingState;
import app.sip.line.VoiceMailInbox;

import app.client.core.event.BackToCallEvent;

import org.greenrobot.eventbus.EventBus;

import com.zipow.videobox.ptapp.mm.ZMBuddySyncInstance;
import com.zipow.videobox.sip.server.ISIPCallRepositoryEventSinkListenerUI;
import com.zipow.videobox.sip.server.ISIPLineMgrEventSinkUI;
import com.zipow.videobox.sip.server.SIPCallEventListenerUI;
import com.zipow.videobox.util.DialogUtils;
import com.zipow.videobox.util.ZMPhoneUtils;
import com.zipow.videobox.view.IMView;
import com.zipow.videobox.view.mm.MMConnectAlertView;
import com.zipow.videobox.view.sip.ListCoverView;
import com.zipow.videobox.view.sip.PhonePBXHistoryListView;
import com.zipow.videobox.view.sip.PhonePBXListCoverView;
import com.zipow.videobox.view.sip.PhonePBXSharedLineRecyclerView;
import com.zipow.videobox.view.sip.PhonePBXVoiceMailListView;
import com.zipow.videobox.view.sip.SipDialKeyboardFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.util.IUIElement;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

/**
 * Implements Observer so the edit-mode popup can react to selection changes posted on
 * SingletonObservable, and LoadCompleteListener so list loading can trigger refreshOnShow.
 */
public class SipPbxFragment extends ZMDialogFragment
        implements View.OnClickListener, TextView.OnEditorActionListener, ZMBuddySyncInstance.ZMBuddyListListener, IMView.LoadCompleteListener,
        Observer {

    /**
     * Clickable tab for index 1 (call history); its click runs the panelTabAll branch of onClick.
     */
    public View historyTab;

    /**
     * Clickable tab for index 2 (voicemail); distinct from voicemailTab, which only carries the
     * unread content description.
     */
    public View voicemailTabView;

    /**
     * Clickable tab for index 3 (shared lines).
     */
    public View sharedLineTab;

    /**
     * Clickable tab for index 0 (dial keyboard); dialNumberDelayed clicks it programmatically.
     */
    public View keyboardTab;

    /**
     * Filter bar shown by updateFilterVisibility; clicking it opens or closes the history or
     * voicemail filter dialog, depending on the tab.
     */
    public View filterLayout;

    /**
     * Title area hidden while inEditMode is set, so the edit controls replace it.
     */
    public View titleCenterPanel;

    /**
     * Connection alert banner; onCreateView sets its action type to 1.
     */
    public MMConnectAlertView connectAlertView;

    /**
     * Child fragment looked up by id in the child fragment manager, so it can be null;
     * updateViewState shows it only on tab 0 and hides it otherwise.
     */
    @Nullable
    public SipDialKeyboardFragment keyboardFragment;

    /**
     * History list, visible only on tab 1; the cover view is bound to it when tab 1 is selected.
     */
    public PhonePBXHistoryListView historyListView;

    /**
     * Voicemail list, visible only on tab 2; the cover view is bound to it on every tab except 1.
     */
    public PhonePBXVoiceMailListView voiceMailListView;

    /**
     * Container for the shared-line list, visible only on tab 3.
     */
    public View sharedLineLayout;

    /**
     * Shared-line list that is resumed and paused with tab 3, on reconnection and in
     * onPause/onResume.
     */
    public PhonePBXSharedLineRecyclerView sharedLineListView;

    /**
     * Edit toggle button; updateEmptyPanel shows it on tabs 1 and 2 only when the visible list has
     * data.
     */
    public Button editButton;

    public TextView emptyViewText;

    public TextView emptyViewTitle;

    /**
     * Empty-state panel, shown only on tabs 1 and 2 when the visible list reports no data.
     */
    public View emptyPanel;

    /**
     * Voicemail tab label whose content description announces the unread voicemail count.
     */
    public TextView voicemailTab;

    public TextView callHistoryTab;

    /**
     * Unread badge for voicemail; hidden with INVISIBLE, not GONE, so the tab layout keeps its
     * space.
     */
    public TextView voicemailBubble;

    public TextView callHistoryBubble;

    /**
     * Shown when a new call is generated and hidden when a call ends with no active call left;
     * clicking it posts BackToCallEvent.
     */
    public Button backToCallButton;

    /**
     * Label inside filterLayout; it shows the selected history filter or a summary of the selected
     * voicemail inboxes.
     */
    public TextView filterText;

    // 是否在编辑状态（批量删除）
    public boolean inEditMode;

    // 当前选中的tab
    public int selectedTab = 0;

    /**
     * Set by onLoadComplete; until then refreshData does not schedule the delayed history
     * re-filter.
     */
    public boolean dataLoaded = false;

    /**
     * Voicemail inboxes from CallRepositoryManager, or null before the first refreshData; the
     * filter bar needs more than one.
     */
    public List<VoiceMailInbox> voicemailInboxes = null;

    /**
     * Open voicemail filter dialog, or null; a filter click while it shows dismisses it and clears
     * this field.
     */
    public FilterDialog voicemailFilterDialog;

    /**
     * History filter entries; null means not yet loaded, which makes updateViewState call
     * refreshData and makes handler message 2 do nothing.
     */
    public List<CallHistoryFilter> callHistoryFilters = null;

    /**
     * Open history filter dialog, or null; refreshData rebuilds its items while it is showing.
     */
    public FilterDialog historyFilterDialog;

    // popup views的父容器
    @Nullable
    public WindowManager windowManager;

    // 编辑状态的全选和删除视图，全选和取消全选切换
    @Nullable
    public View popupView;

    // 编辑状态的全选和删除
    public TextView selectAllText;

    // 编辑状态的取消全选和删除
    public ImageView deleteButton;

    // tablist之上的覆盖视图
    public PhonePBXListCoverView coverView;

    // 内容容器
    public View contentContainer;

    // 等待录音权限的待拨打号码
    @Nullable
    public String pendingCallNumber;

    // 待拨打的联系人名称
    @Nullable
    public String pendingCallName;

    // 待接听的号码
    @Nullable
    public String pendingAcceptNumber;

    // 待抓取的号码
    @Nullable
    public String pendingPickupNumber;

    // 无障碍焦点位置
    public String accessibilityPosition = "";

    /**
     * Handler without an explicit Looper, so it binds to the thread that creates the fragment;
     * onDestroyView drops all its messages and callbacks.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 1 reloads the voicemail list when it exists.
                case 1:
                    if (voiceMailListView != null) {
                        voiceMailListView.refresh();
                    }
                    break;
                // Message 2 re-applies the history filter; refreshData removes any pending 2
                // before sending a new one, so bursts within 300 ms collapse into one.
                case 2:
                    if (callHistoryFilters != null) {
                        historyListView.onFilterChanged();
                    }
                    break;
            }
        }
    };

    /**
     * SIP通话事件监听器
     */
    @NonNull
    public SIPCallEventListenerUI.ListenerAdapter sipCallListener =
            new SIPCallEventListenerUI.ListenerAdapter() {

                // Several calls can coexist, so the back-to-call button is hidden only when
                // SipCallManager reports no remaining active call.
                @Override
                public void OnCallTerminate(String callID, int status) {
                    super.OnCallTerminate(callID, status);
                    if (!SipCallManager.getInstance().hasActiveCall()) {
                        backToCallButton.setVisibility(View.GONE);
                    }
                }

                // A new call always reveals the back-to-call button and closes an open action
                // cover at once, without animation.
                @Override
                public void OnNewCallGenerate(String callID, int callAction) {
                    super.OnNewCallGenerate(callID, callAction);
                    backToCallButton.setVisibility(View.VISIBLE);
                    if (coverView != null && coverView.isExpanded()) {
                        coverView.collapseImmediately();
                    }
                }

                // Only a successful user-info query redraws the screen; a failed one leaves the
                // views as they are.
                @Override
                public void OnRequestDoneForQueryPBXUserInfo(boolean bSuccess) {
                    super.OnRequestDoneForQueryPBXUserInfo(bSuccess);
                    if (bSuccess) {
                        updateViewState();
                    }
                }

                // Stopping the call service collapses the action cover, since its call actions no
                // longer apply.
                @Override
                public void OnSIPCallServiceStoped(boolean timeOut) {
                    super.OnSIPCallServiceStoped(timeOut);
                    dismissCover();
                }
            };

    /**
     * 呼叫历史通知的处理
     */
    @Nullable
    public ISIPCallRepositoryEventSinkListenerUI.ListenerAdapter callRepositoryListener =
            new ISIPCallRepositoryEventSinkListenerUI.ListenerAdapter() {

            };

    /**
     * PBX冲突与重新连接事件通知
     */
    @NonNull
    public PbxConflictNotifier.SipConflictListener sipConflictListener = new PbxConflictNotifier.SipConflictListener() {

        // On conflict, edit mode ends first, which also removes the popup window; the cover closes
        // and both lists stop pull-to-refresh until onConnected re-enables it.
        @Override
        public void onConflict() {
            exitEditMode();
            dismissCover();
            historyListView.setPullDownRefreshEnabled(false);
            voiceMailListView.setPullDownRefreshEnabled(false);
            historyListView.onConflict();
            voiceMailListView.onConflict();
        }

        @Override
        public void onConnected() {
            // Reloading is skipped in edit mode, so the current items and selections stay in place
            // until editing ends.
            if (!inEditMode) {
                historyListView.reloadData(true);
                voiceMailListView.reloadData(true);
            }

            historyListView.setPullDownRefreshEnabled(true);
            voiceMailListView.setPullDownRefreshEnabled(true);

            // Resumes the shared-line list whatever tab is selected; updateViewState later pauses
            // it again if tab 3 is not shown.
            sharedLineListView.resume();
        }
    };

    /**
     * 线路管理事件监听
     */
    public ISIPLineMgrEventSinkUI.ListenerAdapter lineMgrListener =
            new ISIPLineMgrEventSinkUI.ListenerAdapter() {

            };

    /**
     * Scans every filter and returns the last one marked selected; it returns null when the list
     * is null, empty or has no selection.
     */
    @Nullable
    public final CallHistoryFilter getSelectedCallHistoryFilter() {
        if (callHistoryFilters == null) {
            return null;
        }

        CallHistoryFilter selectedFilter = null;
        final int N = callHistoryFilters.size();
        for (int i = 0; i < N; i++) {
            CallHistoryFilter filter = callHistoryFilters.get(i);
            if (filter.selected) {
                selectedFilter = filter;
            }
        }
        return selectedFilter;
    }

    /**
     * Deregisters the observer before the activity check, so the fragment stops observing even
     * when detached. It removes the popup from the window manager and clears both references. A
     * second call therefore finds popupView null and removes nothing.
     */
    public final void dismissPopup() {
        SingletonObservable.instance.deleteObserver(this);

        ZMActivity activity = (ZMActivity)getActivity();
        if (activity == null) {
            return;
        }

        // Falls back to the activity's window manager when the field was never set or was already
        // cleared.
        if (windowManager == null) {
            windowManager = activity.getWindowManager();
        }

        if (popupView != null) {
            windowManager.removeView(popupView);
        }

        windowManager = null;
        popupView = null;
    }

    /**
     * Called from toggleEditMode on entering edit mode; exitEditMode, toggleEditMode and
     * onDestroyView remove the window through dismissPopup. Each call inflates a new popup and
     * adds it as its own window. The delete button starts disabled until an observer update passes
     * Boolean true.
     */
    public final void showPopup() {
        ZMActivity activity = (ZMActivity)getActivity();
        if (activity == null) {
            return;
        }

        // The popup has no parent view because it is added directly to the window manager rather
        // than to the fragment's hierarchy.
        popupView = View.inflate(getActivity(), LayoutIds.zm_sip_select_all, null);
        selectAllText = (TextView)popupView.findViewById(ViewIds.select_all);
        deleteButton = (ImageView)popupView.findViewById(ViewIds.delete);
        selectAllText.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        deleteButton.setEnabled(false);


        // Kept in the field so dismissPopup removes the view from the same window manager that
        // added it.
        windowManager = getActivity().getWindowManager();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // An application panel window sits above the activity window and is tied to it.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps key input such as Back in the activity window.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the lists behind it.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Full width and wrap-content height at BOTTOM pins the panel as a strip along the lower
        // screen edge.
        params.gravity = Gravity.BOTTOM;
        windowManager.addView(popupView, params);

        // Registered after the view is added, so update() finds popupView attached when it checks.
        SingletonObservable.instance.addObserver(this);
    }

    /**
     * The bar is visible only outside edit mode, on tab 1 with more than one history filter or on
     * tab 2 with more than one inbox. It is hidden on every other tab. Only when visible is the
     * label text rebuilt.
     */
    public final void updateFilterVisibility() {
        boolean visible = false;

        if (!isInEditModeState()) {
            if (selectedTab == 1 && callHistoryFilters != null && callHistoryFilters.size() > 1) {
                visible = true;
            } else if (selectedTab == 2) {
                if (voicemailInboxes != null && voicemailInboxes.size() > 1) {
                    visible = true;
                }
            }
        }

        filterLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            String text = "";
            if (selectedTab == 1) {
                CallHistoryFilter filter = getSelectedCallHistoryFilter();
                // With no selected filter, or a selected filter of type 1, the generic "all" title
                // is shown instead of a filter label.
                if (filter == null || filter.filterType == 1) {
                    text = getString(CallHistoryStringRes.zm_pbx_call_history_filter_all_title_108317);
                } else {
                    text = filter.getFilterLabel(getContext());
                }
                filterText.setText(text);
                // The content description wraps the text just set, so screen readers hear the same
                // label inside a filter phrase.
                filterText.setContentDescription(getString(CallHistoryStringRes.zm_pbx_call_history_filter_desc_108317, filterText.getText().toString()));
            } else if (selectedTab == 2) {
                if (voicemailInboxes == null) {
                    text = "";
                    filterText.setText(text);
                    return;
                }

                // selectedInbox ends non-null only when exactly one inbox is selected. For
                // example, with inboxes A (selected), B and C (selected), the count reaches 2 and
                // selectedInbox is reset to null.
                int selectedCount = 0;
                VoiceMailInbox selectedInbox = null;
                final int N = voicemailInboxes.size();
                for (int i = 0; i < N; i++) {
                    VoiceMailInbox inbox = voicemailInboxes.get(i);
                    if (inbox.selected) {
                        selectedCount++;
                        if (selectedCount == 1) {
                            selectedInbox = inbox;
                        } else {
                            selectedInbox = null;
                        }
                    }
                }

                // No selected inbox at all shows the "no inbox" text.
                if (selectedCount == 0) {
                    text = getString(CallHistoryStringRes.zm_pbx_voicemail_filter_no_inbox_100064);
                } else if (selectedCount == 1) {
                    // An inbox with id -1 is labelled with the "your inbox" string instead of its
                    // name.
                    if (selectedInbox.id == -1) {
                        String yourInbox = getString(CallHistoryStringRes.zm_pbx_your_inbox_100064);
                        text = getResources().getString(CallHistoryStringRes.zm_pbx_voicemail_filter_inbox_100064, yourInbox);
                    } else {
                        // One named inbox uses the plural resource with quantity 1 and the inbox
                        // name as its argument.
                        text = getResources().getQuantityString(PluralStringRes.zm_pbx_voicemail_filter_inboxes_100064, selectedCount, selectedInbox.name);
                    }
                } else {
                    // Several but not all selected shows the count; for example, 2 of 3 selected
                    // passes quantity 2 and "2", while 3 of 3 shows the "all inboxes" text.
                    if (selectedCount < N) {
                        text = getResources().getQuantityString(PluralStringRes.zm_pbx_voicemail_filter_inboxes_100064, selectedCount, String.valueOf(selectedCount));
                    } else {
                        text = getString(CallHistoryStringRes.zm_pbx_voicemail_filter_all_inboxes_100064);
                    }
                }
                filterText.setText(text);
            }
        }
    }

    /**
     * Re-reads inboxes and history filters from CallRepositoryManager, then redraws the filter
     * bar. If the history dialog is open, its rows are rebuilt from the new filters. Once data has
     * loaded, a history re-filter is scheduled 300 ms later.
     */
    public final void refreshData() {
        voicemailInboxes = CallRepositoryManager.getInstance().getVoiceMailInboxes();
        callHistoryFilters = CallRepositoryManager.getInstance().getEntries();
        updateFilterVisibility();

        if (historyFilterDialog != null && historyFilterDialog.isShowing()) {
            ContextListAdapter adapter = historyFilterDialog.adapter;
            if (adapter != null) {
                List<CallHistoryItem> filterItems = buildCallHistoryItems();
                if (filterItems != null) {
                    adapter.setItems(filterItems);
                } else {
                    // With no filters, the open dialog is emptied rather than left showing stale
                    // rows.
                    adapter.items.clear();
                }

                adapter.notifyDataSetChanged();
                // postInvalidate queues a redraw of the dialog list after the adapter change.
                historyFilterDialog.listView.postInvalidate();
            }
        }

        if (isDataLoaded()) {
            // Removing the pending message first restarts the 300 ms delay, so only the last of
            // several quick refreshes reaches onFilterChanged.
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 300);
        }
    }

    /**
     * Wraps each filter in a CallHistoryItem in the same order, giving each the current context.
     * It returns null for a null list and an empty list for an empty one.
     */
    @Nullable
    public final List<CallHistoryItem> buildCallHistoryItems() {
        if (callHistoryFilters == null) {
            return null;
        }

        final int N = callHistoryFilters.size();
        List<CallHistoryItem> filterItems = new ArrayList<>(N);
        for (int i = 0; i < N; i++) {
            CallHistoryFilter filter = callHistoryFilters.get(i);
            CallHistoryItem item = new CallHistoryItem(filter);
            item.setContext(getContext());
            filterItems.add(item);
        }
        return filterItems;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Applies only to tabs 1 and 2. The history list's visibility decides which list is checked,
     * and since updateViewState makes history visible only on tab 1, tab 2 checks voicemail. An
     * empty list shows the panel with matching texts and clears the edit flag; the edit button is
     * visible exactly when the list has data.
     */
    public void updateEmptyPanel() {
        if (selectedTab == 1 ||
                selectedTab == 2) {
            boolean emptyViewEnabled = false;
            if (historyListView.getVisibility() == View.VISIBLE) {
                emptyViewEnabled = historyListView.isDataEmpty();
            } else {
                emptyViewEnabled = voiceMailListView.isDataEmpty();
            }

            if (emptyViewEnabled) {
                emptyPanel.setVisibility(View.VISIBLE);
                updateEmptyView();
                // Only the flag is cleared here; the popup and list delete modes are not redrawn
                // by this method.
                inEditMode = false;
            } else {
                emptyPanel.setVisibility(View.GONE);
            }

            if (!emptyViewEnabled) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }

        } else {
            // On tabs 0 and 3 only the panel is hidden; the edit button keeps whatever
            // updateViewState set.
            emptyPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The isAdded guard matters because getString needs the fragment attached to a context. A
     * non-empty count shows the badge; otherwise the badge becomes INVISIBLE and the description
     * reports "0".
     */
    public void updateCallHistoryBubble() {
        if (!isAdded()) {
            return;
        }

        CallRepositoryManager.getInstance().getController();
        String unreadCount = "";

        if (!StringUtil.isEmptyOrNull(unreadCount)) {
            callHistoryBubble.setText("");
            callHistoryTab.setContentDescription(getString(CallHistoryStringRes.zm_sip_accessbility_call_history_unread_bubble_61381, ""));
            callHistoryBubble.setVisibility(View.VISIBLE);
        } else {
            callHistoryBubble.setText("");
            callHistoryTab.setContentDescription(getString(CallHistoryStringRes.zm_sip_accessbility_call_history_unread_bubble_61381, "0"));
            callHistoryBubble.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same pattern as the history badge, except the count text is also written into the badge and
     * into the content description.
     */
    public void updateVoicemailBubble() {
        if (!isAdded()) {
            return;
        }

        CallRepositoryManager.getInstance().getController();
        String unreadCount = "";

        if (!StringUtil.isEmptyOrNull(unreadCount)) {
            voicemailBubble.setText(unreadCount);
            voicemailTab.setContentDescription(getString(CallHistoryStringRes.zm_sip_accessbility_voice_mail_unread_bubble_61381, unreadCount));
            voicemailBubble.setVisibility(View.VISIBLE);
        } else {
            voicemailBubble.setText(unreadCount);
            voicemailTab.setContentDescription(getString(CallHistoryStringRes.zm_sip_accessbility_voice_mail_unread_bubble_61381, "0"));
            voicemailBubble.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Central redraw driven by selectedTab and inEditMode. It returns early when detached, since
     * it touches child fragments and resources. Every tab view, list visibility, the filter bar,
     * edit controls, the empty panel and both badges are recomputed from the two fields.
     */
    public final void updateViewState() {
        if (!isAdded()) {
            return;
        }

        // The action cover works over the history list on tab 1 and over the voicemail list on
        // every other tab.
        coverView.setViews((selectedTab == 1 ? historyListView : voiceMailListView), contentContainer);

        keyboardTab.setSelected(selectedTab == 0);
        if (selectedTab == 0) {
            if (keyboardFragment != null && !keyboardFragment.isVisible()) {
                // commitAllowingStateLoss lets this run from listener callbacks after the state is
                // saved. The isVisible checks avoid redundant show or hide transactions.
                FragmentTransaction trans = getChildFragmentManager().beginTransaction();
                trans.show(keyboardFragment);
                trans.commitAllowingStateLoss();
            }
        } else if (keyboardFragment != null && keyboardFragment.isVisible()) {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.hide(keyboardFragment);
            trans.commitAllowingStateLoss();
        }

        historyTab.setSelected(selectedTab == 1);
        historyListView.setVisibility(selectedTab == 1 ? View.VISIBLE : View.GONE);
        // The title hides while editing so the edit controls replace it.
        titleCenterPanel.setVisibility(inEditMode ? View.GONE : View.VISIBLE);

        voicemailTabView.setSelected(selectedTab == 2);
        voiceMailListView.setVisibility(selectedTab == 2 ? View.VISIBLE : View.GONE);

        // Must follow the inEditMode changes made by callers, because it reads isInEditModeState
        // to hide the filter while editing.
        updateFilterVisibility();

        sharedLineTab.setSelected(selectedTab == 3);
        sharedLineLayout.setVisibility(selectedTab == 3 ? View.VISIBLE : View.GONE);

        // Only the visible shared-line list runs; on any other tab it is paused.
        if (selectedTab == 3) {
            sharedLineListView.resume();
        } else {
            sharedLineListView.pause();
        }

        if (inEditMode) {
            editButton.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.GONE);
        }
        // Both lists get the same delete mode, so switching tabs while editing keeps checkboxes
        // consistent.
        historyListView.setDeleteMode(inEditMode);
        voiceMailListView.setDeleteMode(inEditMode);

        // The first redraw loads filters lazily when they have not been fetched yet.
        if (callHistoryFilters == null) {
            refreshData();
        }
        // Runs after the edit button was set from inEditMode; on tabs 1 and 2 it overrides that
        // visibility based on whether the list is empty.
        updateEmptyPanel();
        updateVoicemailBubble();
        updateCallHistoryBubble();
    }

    /**
     * On tab 1 the texts depend on the selected filter: type 2 and type 3 switch to their own
     * strings, and any other type or no selection keeps the defaults. Tab 2 uses fixed voicemail
     * texts, and other tabs leave the views unchanged.
     */
    public final void updateEmptyView() {
        if (selectedTab == 1) {
            CallHistoryFilter callHistoryFilter = getSelectedCallHistoryFilter();

            int titleId = CallHistoryStringRes.zm_sip_call_history_empty_view_title_61381;
            int msgId = CallHistoryStringRes.zm_sip_call_history_empty_view_61381;

            if (callHistoryFilter != null) {
                switch (callHistoryFilter.filterType) {
                    case 2:
                        titleId = CallHistoryStringRes.zm_sip_call_history_missed_empty_view_title_109884;
                        msgId = CallHistoryStringRes.zm_sip_call_history_missed_empty_view_109884;
                        break;
                    case 3:
                        titleId = CallHistoryStringRes.zm_sip_call_history_recording_empty_view_title_109884;
                        msgId = CallHistoryStringRes.zm_sip_call_history_recording_empty_view_109884;
                        break;
                }
            }

            emptyViewTitle.setText(titleId);
            emptyViewText.setText(msgId);
        } else if (selectedTab == 2) {
            emptyViewTitle.setText(CallHistoryStringRes.zm_sip_call_mail_empty_view_title_61381);
            emptyViewText.setText(CallHistoryStringRes.zm_sip_call_mail_empty_view_61381);
        }
    }

    /**
     * Binds the views and wires clicks. It restores the tab from the "pbx_fragment_index"
     * preference, and saved state overrides that value. It then registers the SIP, conflict,
     * repository and line listeners plus the observer, and loads filter data before returning the
     * root.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.zm_sip_pbx, container, false);
        historyTab = root.findViewById(ViewIds.panelTabAll);
        voicemailTabView = root.findViewById(ViewIds.panelTabVoiceMail);
        sharedLineTab = root.findViewById(ViewIds.panelTabSharedLine);
        keyboardTab = root.findViewById(ViewIds.panelTabKeyboard);
        root.findViewById(ViewIds.panelTitleLeft);
        titleCenterPanel = root.findViewById(ViewIds.panelTitleCenter);
        connectAlertView = root.findViewById(ViewIds.panelConnectionAlert);
        historyListView = root.findViewById(ViewIds.listviewAllCalls);
        voiceMailListView = root.findViewById(ViewIds.listviewVoiceMails);
        sharedLineLayout = root.findViewById(ViewIds.layout_shared_line);
        sharedLineListView = root.findViewById(ViewIds.sharedLineRecyclerView);
        voicemailBubble = root.findViewById(ViewIds.txtVoiceBubble);
        callHistoryBubble = root.findViewById(ViewIds.txtCallHistoryBubble);

        // Looked up in the child fragment manager, since the keyboard is a nested fragment
        // declared in the layout.
        keyboardFragment = (SipDialKeyboardFragment)getChildFragmentManager().findFragmentById(ViewIds.sipDialKeyboard);
        editButton = root.findViewById(ViewIds.btnEdit);
        emptyViewText = root.findViewById(ViewIds.txtEmptyView);
        emptyViewTitle = root.findViewById(ViewIds.txtEmptyViewTitle);
        emptyPanel = root.findViewById(ViewIds.txtEmptyPanel);
        voicemailTab = root.findViewById(ViewIds.voicemailTab);
        callHistoryTab = root.findViewById(ViewIds.callHistoryTab);
        coverView = root.findViewById(ViewIds.cover);
        contentContainer = root.findViewById(ViewIds.contentContainer);
        filterLayout = root.findViewById(ViewIds.layout_filter);
        filterText = root.findViewById(ViewIds.btnFilter);
        backToCallButton = root.findViewById(ViewIds.btn_back_to_call);

        editButton.setOnClickListener(this);
        historyTab.setOnClickListener(this);
        voicemailTabView.setOnClickListener(this);
        sharedLineTab.setOnClickListener(this);
        keyboardTab.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        backToCallButton.setOnClickListener(this);

        // Preferences are upgraded before the stored tab index is read, so the read sees the
        // current format.
        ZMPhoneUtils.upgradeZoomPhonePreference(getActivity());
        selectedTab = ZMPhoneUtils.readIntValue("pbx_fragment_index", 0);
        // 屏幕旋转时保存上次记住的选中tab
        if (savedInstanceState != null) {
            // Saved state wins over the preference, so a rotation keeps the tab and edit mode the
            // fragment had rather than the last persisted tab.
            selectedTab = savedInstanceState.getInt("mSelectedPosition", 0);
            inEditMode = savedInstanceState.getBoolean("mIsInEditMode");
        }

        if (keyboardFragment != null) {
            // Gives the keyboard a back reference to this fragment, as the three lists below also
            // get.
            keyboardFragment.setParentFragment(this);
        }

        historyListView.setParentFragment(this);
        voiceMailListView.setParentFragment(this);
        sharedLineListView.setParentFragment(this);

        historyListView.setOnAccessibilityControl(new AccessibilityControlListener() {
        });

        // Collapsing the cover re-enables scroll bars on all three lists; expand events are
        // ignored.
        coverView.setExpandListener(new ListCoverView.ExpandListener() {
            @Override
            public void onCollapse() {
                historyListView.setVerticalScrollBarEnabled(true);
                voiceMailListView.setVerticalScrollBarEnabled(true);
                sharedLineListView.setVerticalScrollBarEnabled(true);
            }

            @Override
            public void onExpand() {
            }

            @Override
            public void onExpandStart() {
            }
        });

        // Each registration here has a matching removal in onDestroyView; keeping the two lists in
        // step avoids callbacks reaching a destroyed view.
        SipCallManager.getInstance().addListener(sipCallListener);
        SipLineEventHub.getInstance().listeners.add(sipConflictListener);
        CallRepositoryManager.getInstance().addListener(callRepositoryListener);
        SipLineManager.getInstance().addListener(lineMgrListener);
        // java.util.Observable ignores duplicate observers, so showPopup re-adding this is
        // harmless. dismissPopup deletes it, however, and after leaving edit mode updates stop
        // until showPopup runs again.
        SingletonObservable.instance.addObserver(this);

        connectAlertView.setActionType(1);
        // Runs after filterLayout and filterText are bound, because updateFilterVisibility writes
        // to them.
        refreshData();
        return root;
    }

    /**
     * Can be called before onCreateView, hence the null checks. Hiding a resumed fragment closes
     * the cover at once and tells the history list it is hidden. Showing an added fragment runs
     * onLoadComplete, and the hint is always passed to the keyboard.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (historyListView != null) {
            historyListView.onUserVisibleHintChanged();
        }

        if (!isVisibleToUser && isAdded() && isResumed()) {
            if (coverView != null && coverView.isExpanded()) {
                coverView.collapseImmediately();
            }
            // Reached only when added and resumed, by which point onCreateView has bound
            // historyListView.
            historyListView.onHidden();
        }

        if (isVisibleToUser && isAdded() && historyListView != null && voiceMailListView != null) {
            onLoadComplete();
        }

        if (keyboardFragment != null) {
            keyboardFragment.setParentUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Animated collapse, followed by restoring accessibility focus to the remembered list item;
     * nothing happens if the cover is already closed.
     */
    public final void dismissCover() {
        if (coverView.isExpanded()) {
            coverView.collapse();

            focusAccessibilityPosition();
        }
    }

    /**
     * 进入/退出编辑模式
     */
    public void toggleEditMode() {
        // Closes any action cover before the lists switch mode.
        dismissCover();

        // Leaving edit mode removes the popup and clears both selections. Entering it adds the
        // popup, whose delete button starts disabled.
        inEditMode = !inEditMode;
        if (!inEditMode) {
            dismissPopup();
            historyListView.clearSelection();
            voiceMailListView.clearSelection();
        } else {
            showPopup();
        }

        updateViewState();
    }

    public boolean isInEditModeState() {
        return inEditMode;
    }

    /**
     * 选中“全部”历史记录tab
     */
    public void selectAllTabDelayed() {
        // Runs 200 ms later through the message queue. The isAdded check covers detachment in
        // between, and performClick routes through the panelTabAll branch of onClick.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }

                if (historyTab != null) {
                    historyTab.performClick();
                }
            }
        }, 200);
    }

    /**
     * 显示列表项的操作面板
     */
    public void showItemActions(@NonNull SipContactEntry contactEntry,
            View listItemView, boolean isCalplzEntry) {
        // Requests during a cover animation are dropped, so a second tap cannot rebind the item
        // mid-animation.
        if (coverView.isAnimating()) {
            return;
        }

        coverView.setSelectListItemView(listItemView);
        coverView.bindItem(contactEntry, isCalplzEntry);
        coverView.expand();
    }

    /**
     * 退出编辑模式
     */
    public final boolean exitEditMode() {
        // Returns whether anything changed, which handleBackPress uses to consume Back. The flag
        // is cleared before updateViewState so the redraw shows normal mode, and the popup is
        // removed afterwards.
        if (inEditMode) {
            inEditMode = false;
            historyListView.clearSelection();
            voiceMailListView.clearSelection();
            updateViewState();

            dismissPopup();
            return true;
        }
        return false;
    }

    ////////////////////////////////////////////Call////////////////////////////////////////////

    /**
     * 拨打一个号码
     */
    public void placeCall(@Nullable final String phoneNumber, String contactName) {
        // Empty or null numbers are ignored. On API 23 and up without RECORD_AUDIO, the number and
        // name are stored and request 11 is sent. The call is then placed in
        // handlePermissionResult, and a second placeCall before the result overwrites the stored
        // pair.
        if (StringUtil.isEmptyOrNull(phoneNumber)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                pendingCallNumber = phoneNumber;
                pendingCallName = contactName;
                zm_requestPermissions(
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        11);
                return;
            }
        }

        SipCallManager.getInstance().startCall(phoneNumber, contactName);
    }

    /**
     * Refuses to accept while the device is on a phone call and shows an error message instead; a
     * missing context skips the message as well.
     */
    public final void acceptCall(@Nullable String callID) {
        if (SipCallManager.isOnPhoneCall()) {
            Context c = getContext();
            if (c == null) {
                return;
            }
            SipCallManager.getInstance().showMessage(
                    c.getString(CallHistoryStringRes.zm_title_error),
                    c.getString(CallHistoryStringRes.zm_sip_can_not_accept_on_phone_call_111899),
                    0
            );
        } else {
            SipCallManager.getInstance().acceptCall(callID);
        }
    }

    /**
     * 拦截接听动作处理权限事件
     */
    public void requestAcceptCall(@Nullable String callID) {
        // Stores the call id and requests the permission with code 13; handlePermissionResult
        // later passes it to acceptCall.
        if (StringUtil.isEmptyOrNull(callID)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                pendingAcceptNumber = callID;
                zm_requestPermissions(
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        13);
                return;
            }
        }
        acceptCall(callID);
    }

    /**
     * Three outcomes: an error message during a phone call, a confirm dialog while in a meeting
     * that picks up only on confirm, or an immediate pickup otherwise.
     */
    public final void pickupCall(@Nullable String waitingPickupCallID) {
        if (SipCallManager.isOnPhoneCall()) {
            Context c = getContext();
            if (c == null) {
                return;
            }
            SipCallManager.getInstance().showMessage(
                    c.getString(CallHistoryStringRes.zm_title_error),
                    c.getString(CallHistoryStringRes.zm_sip_can_not_pickup_on_phone_call_111899),
                    0);
        } else if (SipMeetingState.getInstance().inMeeting) {
            // The dialog needs an activity, so a detached fragment neither shows it nor picks up.
            if (getActivity() == null) {
                return;
            }

            ConfirmDialog.showConfirm(getActivity(),
                    getString(CallHistoryStringRes.zm_sip_callpeer_inmeeting_title_108086),
                    getString(CallHistoryStringRes.zm_sip_pickup_inmeeting_msg_108086),
                    new ConfirmDialog.ConfirmCallbackAdapter() {
                        @Override
                        public void onConfirm() {
                            SipLineManager.getInstance().pickupCall(waitingPickupCallID);
                        }
                    });
        } else {
            SipLineManager.getInstance().pickupCall(
                    waitingPickupCallID
            );
        }
    }

    /**
     * Same permission gate as requestAcceptCall, using request code 14 and pendingPickupNumber.
     */
    public void requestPickupCall(@Nullable String waitingPickupCallID) {
        if (StringUtil.isEmptyOrNull(waitingPickupCallID)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                pendingPickupNumber = waitingPickupCallID;
                zm_requestPermissions(
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        14);
                return;
            }
        }
        pickupCall(waitingPickupCallID);
    }

    /**
     * Dispatches on the clicked view id. Tab branches close the cover and persist the new index.
     * Each then clears inEditMode by assignment only, without removing the popup, and redraws.
     */
    @Override
    public void onClick(@Nullable View v) {
        if (v == null) {
            return;
        }

        int id = v.getId();
        if (id == ViewIds.panelTabAll) {
            dismissCover();

            ZMPhoneUtils.saveIntValue("pbx_fragment_index", 1);
            selectedTab = 1;
            inEditMode = false;
            updateViewState();

        } else if (id == ViewIds.panelTabVoiceMail) {
            dismissCover();

            ZMPhoneUtils.saveIntValue("pbx_fragment_index", 2);
            selectedTab = 2;
            inEditMode = false;
            // Leaving history for voicemail tells the history list it is hidden.
            historyListView.onHidden();
            updateViewState();

        } else if (id == ViewIds.panelTabSharedLine) {
            dismissCover();

            ZMPhoneUtils.saveIntValue("pbx_fragment_index", 3);
            selectedTab = 3;
            inEditMode = false;
            updateViewState();

        } else if (id == ViewIds.btnClear) {
            inEditMode = false;
            updateViewState();

        } else if (id == ViewIds.btnKeyboard) {
            dismissCover();
            // Opens the keyboard as a separate activity with request code 0.
            SipDialKeyboardFragment.showAsActivity(SipPbxFragment.this, 0);

        } else if (id == ViewIds.btnEdit) {
            toggleEditMode();

        } else if (id == ViewIds.panelTabKeyboard) {
            dismissCover();

            ZMPhoneUtils.saveIntValue("pbx_fragment_index", 0);
            selectedTab = 0;
            inEditMode = false;
            historyListView.onHidden();
            updateViewState();

        } else if (id == ViewIds.delete) {
            dismissCover();
            if (SipCallManager.getInstance().canDeleteCalls(getContext())) {
                String msg = "";
                if (selectedTab == 1) {
                    msg = historyListView.getDeleteConfirmTitle();
                } else if (selectedTab == 2) {
                    msg = voiceMailListView.getDeleteConfirmTitle();
                }

                DialogUtils.showAlertDialog(
                        (ZMActivity)getActivity(),
                        msg,
                        getString(CallHistoryStringRes.zm_sip_delete_warn_61381),
                        CallHistoryStringRes.zm_btn_delete, CallHistoryStringRes.zm_btn_cancel, true, new ToggleDialogListener(this),
                        null
                );
            }
        } else if (id == ViewIds.select_all) {
            dismissCover();

            boolean ret = false;

            if (selectedTab == 1) {
                ret = historyListView.toggleSelectAll();
            } else if (selectedTab == 2) {
                ret = voiceMailListView.toggleSelectAll();
            }

            selectAllText.setText(ret ? getString(CallHistoryStringRes.zm_sip_unselect_all_61381) : getString(CallHistoryStringRes.zm_sip_select_all_61381));
        } else if (id == ViewIds.layout_filter) {
            if (selectedTab == 1) {
                // 调用日志选中设置
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    CallRepositoryManager.getInstance().getEntries();
                    callHistoryFilters = CallRepositoryManager.getInstance().getEntries();

                    if (callHistoryFilters != null &&
                            callHistoryFilters.size() > 1) {
                        if (historyFilterDialog != null && historyFilterDialog.isShowing()) {
                            historyFilterDialog.dismiss();
                            historyFilterDialog = null;
                        } else {
                            historyFilterDialog = new FilterDialog(activity);
                            // Outside taps do not dismiss the dialog, so it closes only through
                            // its own controls or a second filter click.
                            historyFilterDialog.setOutsideCancelable(false);
                            historyFilterDialog.setTitle(CallHistoryStringRes.zm_pbx_call_history_filter_title_108317);

                            ContextListAdapter<CallHistoryItem> adapter = new VoicemailFilterListAdapter<>(getContext());
                            adapter.setItems(buildCallHistoryItems());
                            historyFilterDialog.adapter = adapter;

                            historyFilterDialog.listener = new CallHistoryFilterListener(this);

                            // Skipped when the activity is finishing, since its window may be
                            // going away.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                historyFilterDialog.show();
                            }
                        }
                    }
                }
            } else if (selectedTab == 2) {
                // Voice menu选中设置
                FragmentActivity activity = getActivity();
                // On tab 2, inboxes are re-read and the dialog toggles like the history one. Each
                // inbox becomes a VoiceMailInboxItem in list order.
                if (activity != null) {
                    CallRepositoryManager.getInstance().getController();
                    voicemailInboxes = CallRepositoryManager.getInstance().getVoiceMailInboxes();

                    if (voicemailInboxes != null &&
                            voicemailInboxes.size() > 1) {
                        if (voicemailFilterDialog != null && voicemailFilterDialog.isShowing()) {
                            voicemailFilterDialog.dismiss();
                            voicemailFilterDialog = null;
                        } else {
                            voicemailFilterDialog = new FilterDialog(activity);
                            // The label is stored on the dialog and also applied to the button
                            // when it already exists.
                            String resultButtonLabel = getString(CallHistoryStringRes.zm_pbx_voicemail_filter_results_button_100064);
                            voicemailFilterDialog.resultButtonLabel = resultButtonLabel;
                            TextView resultButton = voicemailFilterDialog.resultButton;
                            if (resultButton != null) {
                                resultButton.setText(resultButtonLabel);
                            }

                            voicemailFilterDialog.setOutsideCancelable(false);
                            voicemailFilterDialog.setTitle(CallHistoryStringRes.zm_pbx_voicemail_filter_title_100064);

                            ContextListAdapter<VoiceMailInboxItem> adapter = new VoicemailFilterListAdapter<>(getContext());

                            List<VoiceMailInboxItem> filterItems = null;
                            if (voicemailInboxes != null) {
                                final int N = voicemailInboxes.size();
                                filterItems = new ArrayList<>(N);
                                for (int i = 0; i < N; i++) {
                                    VoiceMailInboxItem item = new VoiceMailInboxItem(voicemailInboxes.get(i));
                                    item.setContext(getContext());
                                    filterItems.add(item);
                                }
                            }

                            adapter.setItems(filterItems);
                            voicemailFilterDialog.adapter = adapter;
                            // SipCallControlListener receives the inbox selection from this
                            // dialog; CallHistoryFilterListener serves the history dialog.
                            voicemailFilterDialog.listener = new SipCallControlListener(this);

                            if (getActivity() != null && !getActivity().isFinishing()) {
                                voicemailFilterDialog.show();
                            }
                        }
                    }
                }
            }
        } else if (id == ViewIds.btn_back_to_call) {
            // Posted on the default EventBus; whoever handles BackToCallEvent decides how to
            // return to the call.
            EventBus.getDefault().post(new BackToCallEvent());
        }
    }

    public void onSyncStarted() {
    }

    public void onSyncFinished() {
    }

    /**
     * Returning false leaves editor actions to the view's default handling.
     */
    @Override
    public boolean onEditorAction(@NonNull TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void onBuddyListUpdate() {
    }

    /**
     * Any buddy change refreshes contact details in both lists, whichever tab is showing.
     */
    @Override
    public void onBuddyInfoUpdate(List<String> modifiedBuddies, List<String> deletedBuddies) {
        historyListView.refreshBuddyInfo();
        voiceMailListView.refreshBuddyInfo();
    }

    /**
     * Handler work is cleared first so delayed runnables cannot touch released views. The popup
     * window is removed, since windows added to the window manager stay until removed. Listeners
     * are unregistered and lists released before the superclass tears down the view.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        dismissPopup();
        CallRepositoryManager.getInstance().removeListener(callRepositoryListener);
        SipLineEventHub.getInstance().listeners.remove(sipConflictListener);
        SipCallManager.getInstance().removeListener(sipCallListener);
        SipLineManager.getInstance().removeListener(lineMgrListener);
        historyListView.release();
        voiceMailListView.release();
        sharedLineListView.release();
        super.onDestroyView();
    }

    /**
     * Pairs with onResume, which re-adds the buddy listener and may resume the shared-line list.
     */
    @Override
    public void onPause() {
        ZMBuddySyncInstance.getInsatance().removeListener(this);
        sharedLineListView.pause();
        super.onPause();
    }

    /**
     * Code 12 goes straight to the keyboard fragment. Other codes are queued on the
     * EventTaskManager, which hands them to this fragment via the run target. The action checks
     * the target type and isAdded before handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12) {
            if (keyboardFragment != null) {
                keyboardFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else {
            EventTaskManager fragmentTaskMgr = getEventTaskManager();
            if (fragmentTaskMgr != null) {
                fragmentTaskMgr.push("PhonePBXFragmentPermissionResult", new EventAction(
                        "PhonePBXFragmentPermissionResult") {
                    @Override
                    public void run(IUIElement target) {
                        if (!(target instanceof SipPbxFragment)) {
                            return;
                        }
                        SipPbxFragment fragment = (SipPbxFragment)target;
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.handlePermissionResult(
                                requestCode,
                                permissions,
                                grantResults
                        );
                    }
                });
            }
        }
    }

    /**
     * Null arrays end handling. Otherwise it re-checks RECORD_AUDIO rather than reading
     * grantResults. The stored target is used and cleared only when granted; on denial it stays
     * until overwritten. For example, placeCall("123", "A") followed by a grant calls
     * startCall("123", "A") and clears both fields.
     */
    public void handlePermissionResult(int requestCode,
            @Nullable String[] permissions,
            @Nullable int[] grantResults) {
        if (permissions == null
                || grantResults == null) {
            return;
        }
        if (requestCode == 11) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                if (pendingCallNumber != null) {
                    SipCallManager.getInstance().startCall(pendingCallNumber, pendingCallName);
                }
                pendingCallNumber = null;
                pendingCallName = null;
            }
        } else if (requestCode == 13) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                if (pendingAcceptNumber != null) {
                    acceptCall(pendingAcceptNumber);
                }
                pendingAcceptNumber = null;
            }
        } else if (requestCode == 14) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                if (pendingPickupNumber != null) {
                    pickupCall(pendingPickupNumber);
                }
                pendingPickupNumber = null;
            }
        }
    }

    /**
     * During an active call both lists lose pull-to-refresh and the shared-line list is not
     * resumed here. updateViewState runs afterwards, though, and resumes or pauses shared lines by
     * tab. It then re-adds the buddy listener and restores accessibility focus.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean callBusy = SipCallManager
                .getInstance().hasActiveCall();
        historyListView.setPullDownRefreshEnabled(!callBusy);
        historyListView.onParentResume();
        voiceMailListView.setPullDownRefreshEnabled(!callBusy);

        if (!callBusy) {
            sharedLineListView.resume();
        }
        updateViewState();

        ZMBuddySyncInstance.getInsatance().addListener(this);

        focusAccessibilityPosition();
    }

    /**
     * Stores the key used by focusAccessibilityPosition: a history item id on tab 1, or a numeric
     * index on tabs 2 and 3.
     */
    public void setAccessibilityPosition(String accessibilityPosition) {
        this.accessibilityPosition = accessibilityPosition;
    }

    /**
     * Lists refresh on show only outside edit mode, but dataLoaded is set in both cases, which
     * enables the delayed re-filter in refreshData.
     */
    @Override
    public void onLoadComplete() {
        if (!inEditMode) {
            if (historyListView != null) {
                historyListView.refreshOnShow();
            }

            if (voiceMailListView != null) {
                voiceMailListView.refreshOnShow();
            }
        }

        dataLoaded = true;
    }

    /**
     * Keys match the ones read in onCreateView, so tab and edit mode survive recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mSelectedPosition", selectedTab);
        outState.putBoolean("mIsInEditMode", inEditMode);
    }

    /**
     * For request 109 with RESULT_OK, the chosen number and name are read from extras. placeCall
     * then runs, applying the usual empty check and permission gate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 109) {
            if (resultCode == Activity.RESULT_OK) {
                // 呼出选中联系人号码
                String phoneNumber = data.getStringExtra("RESULT_PHONE_NUMBER");
                String contactName = data.getStringExtra("RESULT_DISPLAY_NAME");
                if (phoneNumber != null) {
                    placeCall(phoneNumber, contactName);
                }
            }
        }
    }

    /**
     * An expanded cover is closed at once on stop unless UIUtil.gProxiWakeLockHeld reports true,
     * in which case it stays open.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (coverView != null) {
            if (coverView.isExpanded() &&
                    !UIUtil.gProxiWakeLockHeld()) {
                coverView.collapseImmediately();
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public void dialNumberDelayed(final String digit) {
        // After 200 ms, and only if still added, it clicks the keyboard tab so tab 0 is shown,
        // then fills in the number.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (keyboardTab != null) {
                    keyboardTab.performClick();
                }

                if (keyboardFragment != null) {
                    keyboardFragment.setDialNumber(digit);
                }
            }
        }, 200);
    }

    /**
     * 处理返回键：先退出编辑模式，再收起覆盖视图
     */
    public boolean handleBackPress() {
        // Both steps can happen on one press. The result is true when edit mode was left, the
        // cover was closed, or both.
        boolean ret = false;
        ret = exitEditMode();
        if (coverView.isExpanded()) {
            dismissCover();
            ret = true;
        }

        return ret;
    }

    /**
     * Does nothing without a context, with accessibility off, or with an empty position. An
     * expanded cover takes focus itself after 1000 ms. Otherwise the position is resolved to a
     * list child and a focus event is sent to it after 1000 ms.
     */
    public final void focusAccessibilityPosition() {
        if (getContext() == null) {
            return;
        }

        boolean isAccessibilityEnabled = false;
        AccessibilityManager accessibilityManager = (AccessibilityManager)getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null) {
            isAccessibilityEnabled = accessibilityManager.isEnabled();
        }

        if (isAccessibilityEnabled && !StringUtil.isEmptyOrNull(accessibilityPosition)) {
            if (coverView.isExpanded()) {
                coverView.focusAccessibilityDelayed(1000);
            } else {
                View view = null;

                if (selectedTab == 1) {
                    // On tab 1 the stored value is an item id. The adapter maps it to a data
                    // index, and header views are added because getChildAt counts them.
                    int childPos = historyListView.getDataAdapter().findPositionById(accessibilityPosition);
                    if (childPos < historyListView.getDataCount()) {
                        view = historyListView.getChildAt(childPos + historyListView.getHeaderViewsCount());
                    }
                } else {
                    // On tabs 2 and 3 the stored value is parsed as an index. A parse failure is
                    // swallowed, leaving view null so no event is sent.
                    try {
                        if (selectedTab == 2) {
                            int position = Integer.parseInt(accessibilityPosition);
                            if (position < voiceMailListView.getDataCount()) {
                                view = voiceMailListView.getChildAt(position + voiceMailListView.getHeaderViewsCount());
                            }
                        } else if (selectedTab == 3) {
                            int position = Integer.parseInt(accessibilityPosition);
                            if (position < sharedLineListView.getDataCount()) {
                                // The shared-line list adds no header offset, unlike the two list
                                // views.
                                view = sharedLineListView.getChildAt(position);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                if (view != null) {
                    final View anchor = view;
                    anchor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            anchor.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Ignored when detached or when the popup is not attached to a window. A Boolean argument
     * enables or disables delete. An Integer of 2 shows "unselect all", and any other integer
     * shows "select all".
     */
    @Override
    public void update(Observable o, Object arg) {
        if (!isAdded()) {
            return;
        }

        if (popupView != null && ViewCompat.isAttachedToWindow(popupView)) {
            if (arg instanceof Boolean) {
                boolean enabled = (boolean)(Boolean)arg;
                deleteButton.setEnabled(enabled);
            }

            if (arg instanceof Integer) {
                int selectCount = (int)(Integer)arg;
                if (selectCount == 2) {
                    selectAllText.setText(getString(CallHistoryStringRes.zm_sip_unselect_all_61381));
                } else {
                    selectAllText.setText(getString(CallHistoryStringRes.zm_sip_select_all_61381));
                }
            }
        }
    }

    /**
     * Memberless interface; onCreateView passes an anonymous instance of it to the history list's
     * setOnAccessibilityControl.
     */
    public interface AccessibilityControlListener {

    }
}
