/*
 * Runnable that asks the owner's clearView to request a new layout pass.
 */
package app.sip.diagnostics;

public class LayoutRequestTask implements Runnable {
    public final DialogHost owner;

    public LayoutRequestTask(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.clearView.requestLayout();
    }
}
