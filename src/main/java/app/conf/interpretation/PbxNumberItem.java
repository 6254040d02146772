/*
 * Wraps a PBX number for a list. load copies the number and name into inherited fields, which
 * getNumber and getLabel return; pbxNumber must be set first.
 */
package app.conf.interpretation;

import android.content.Context;

import com.zipow.videobox.ptapp.PTAppProtos;

public class PbxNumberItem extends ListItemBase {
   public PTAppProtos.PBXNumber pbxNumber;

   @Override
   public void load(Context ctx) {
     this.number = pbxNumber.getNumber();
     this.name = pbxNumber.getName();
   }

  @Override
  public String getNumber() {
    return number;
  }

  @Override
  public String getLabel() {
    return name;
  }
}
