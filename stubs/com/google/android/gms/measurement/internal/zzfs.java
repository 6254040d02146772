// Stand-in for the play-services-measurement internal com.google.android.gms.measurement.internal.zzfs
// (not served): the measurement service, whose zzay() is its log and zzd() the log's warning channel.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfs {
    public final Logger logger = new Logger();

    public Logger zzay() {
        return this.logger;
    }

    public static class Logger {
        public final Channel warning = new Channel(Log.WARN);

        public Channel zzd() {
            return this.warning;
        }
    }

    public static class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(this.priority, "FA", message);
        }
    }
}
