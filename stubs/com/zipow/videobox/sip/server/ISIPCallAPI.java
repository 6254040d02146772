// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.ISIPCallAPI: the phone (SIP) side of the
// SDK, handing out its configuration, call log store and line manager (plain fields the host or a test sets).
package com.zipow.videobox.sip.server;

public class ISIPCallAPI {
  public ISIPCallConfigration callConfiguration;
  public ISIPLineMgrAPI sipLineMgrAPI;
  public ISIPCallRepositoryController callRepositoryController = new ISIPCallRepositoryController();

  public ISIPCallConfigration getCallConfiguration() {
    return callConfiguration;
  }

  public ISIPCallRepositoryController getCallRepositoryController() {
    return callRepositoryController;
  }

  public ISIPLineMgrAPI getSipLineMgrAPI() {
    return sipLineMgrAPI;
  }
}
