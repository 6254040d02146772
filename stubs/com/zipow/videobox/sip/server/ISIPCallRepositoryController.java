// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.ISIPCallRepositoryController: the call
// log store. It holds the call history, its filters (all, missed, recordings; the selected one is
// the one shown) and the voicemail inboxes, as plain lists the host or a test fills.
package com.zipow.videobox.sip.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.sip.line.CallHistoryEntry;
import app.sip.line.CallHistoryFilter;
import app.sip.line.VoiceMailInbox;

public class ISIPCallRepositoryController {
  public final List<CallHistoryEntry> callHistory = new ArrayList<>();
  public final List<CallHistoryFilter> callHistoryFilters = new ArrayList<>();
  public final List<VoiceMailInbox> voiceMailInboxes = new ArrayList<>();

  public ISIPCallRepositoryController() {
    for (int filterType = 1; filterType <= 3; filterType++) {
      CallHistoryFilter filter = new CallHistoryFilter();
      filter.filterType = filterType;
      filter.selected = filterType == 1;
      callHistoryFilters.add(filter);
    }
  }

  public List<CallHistoryFilter> getCallHistoryFilters() {
    return callHistoryFilters;
  }

  public List<VoiceMailInbox> getVoiceMailInboxes() {
    return voiceMailInboxes;
  }

  public void deleteCallHistory(Collection<String> ids) {
    for (Iterator<CallHistoryEntry> it = callHistory.iterator(); it.hasNext(); ) {
      if (ids.contains(it.next().id)) {
        it.remove();
      }
    }
  }

  /** The calls the selected filter lets through: all, the missed ones, or those with a recording. */
  public List<CallHistoryEntry> getCallHistory() {
    int filterType = 1;
    for (CallHistoryFilter filter : callHistoryFilters) {
      if (filter.selected) {
        filterType = filter.filterType;
      }
    }
    List<CallHistoryEntry> entries = new ArrayList<>();
    for (CallHistoryEntry entry : callHistory) {
      if (filterType == 1 || (filterType == 2 && entry.missed)
          || (filterType == 3 && entry.recordingPath != null)) {
        entries.add(entry);
      }
    }
    return entries;
  }
}
