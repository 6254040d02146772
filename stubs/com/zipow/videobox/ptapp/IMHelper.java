// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.IMHelper: the chat sign-in state and the chat
// sessions, by name.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class IMHelper {
  public boolean imSignedOn;

  public boolean isIMSignedOn() {
    return imSignedOn;
  }

  public final List<IMSession> sessions = new ArrayList<>();

  public IMSession getSessionBySessionName(String sessionName) {
    for (IMSession session : sessions) {
      if (session.sessionName.equals(sessionName)) {
        return session;
      }
    }
    return null;
  }
}
