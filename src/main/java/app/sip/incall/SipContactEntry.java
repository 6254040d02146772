/*
 * Plain holder for a contact row's display fields and flags; the avatar field stores a
 * CallLogEntry, and the class has no behavior.
 */
package app.sip.incall;

import app.sip.line.CallLogEntry;

public class SipContactEntry {
   public String displayName;
   public String email;
   public String label;
   public String subLabel;
   public long time;
   public boolean selected;
   public boolean checked;
   public boolean enabled;
   public boolean visible;
   public CallLogEntry avatar;
}
