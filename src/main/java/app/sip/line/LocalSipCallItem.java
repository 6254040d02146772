/*
 * CmmSIPCallItem subclass created with 0L passed to the superclass constructor.
 */
package app.sip.line;

import com.zipow.videobox.sip.server.CmmSIPCallItem;

public class LocalSipCallItem extends CmmSIPCallItem {

    protected LocalSipCallItem() {
        super(0L);
    }
}
