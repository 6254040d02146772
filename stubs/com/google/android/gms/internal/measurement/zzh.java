// Stand-in for the play-services-measurement internal com.google.android.gms.internal.measurement.zzh
// (not served): checks that a function got the number of arguments it takes.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class zzh {
    public static void zzh(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
