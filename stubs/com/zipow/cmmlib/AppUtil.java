// Stand-in for the meeting SDK host class com.zipow.cmmlib.AppUtil.
package com.zipow.cmmlib;

public class AppUtil {
}
