// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.delegate.PTAppDelegation.
package com.zipow.videobox.ptapp.delegate;

public class PTAppDelegation {
}
