// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.mm.GroupAction: a change made to a chat group
// (members added or removed, renamed, ...), as the messenger reports it.
package com.zipow.videobox.ptapp.mm;

public class GroupAction {
}
