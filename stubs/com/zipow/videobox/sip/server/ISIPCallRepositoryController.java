// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.ISIPCallRepositoryController: the call
// log store (used only as a type here).
package com.zipow.videobox.sip.server;

public class ISIPCallRepositoryController {
}
