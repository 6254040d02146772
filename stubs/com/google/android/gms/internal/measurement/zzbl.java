// Stand-in for the play-services-measurement internal enum com.google.android.gms.internal.measurement.zzbl
// (not served): the named functions whose argument count zzh checks.
package com.google.android.gms.internal.measurement;

public enum zzbl {
}
