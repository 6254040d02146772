// Stand-in for the meeting SDK's com.zipow.videobox.sip.server.CmmSIPVoiceMailItem: one voicemail (used
// only as a type here).
package com.zipow.videobox.sip.server;

public class CmmSIPVoiceMailItem {
}
