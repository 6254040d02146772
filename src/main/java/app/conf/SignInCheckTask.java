/*
 * Delayed retry step for LoginStateManager that asks for an automatic sign-in only when nothing is
 * already signed in or signing in.
 */
package app.conf;

import com.zipow.videobox.ptapp.IMHelper;
import com.zipow.videobox.ptapp.PTApp;

public class SignInCheckTask implements Runnable {
  public final LoginStateManager owner;

  public SignInCheckTask(LoginStateManager loginStateManager) {
    this.owner = loginStateManager;
  }
  
  public void run() {
    PTApp pTApp = PTApp.getInstance();
    IMHelper iMHelper = pTApp.getIMHelper();
    // Stays false when there is no IM helper, so a missing helper does not block the retry.
    boolean imSignedOn = false;
    if (iMHelper != null) {
      imSignedOn = false;
      if (iMHelper.isIMSignedOn())
        imSignedOn = true; 
    } 
    // attemptAutoSignIn repeats the web and authentication checks itself, along with network and
    // blocking checks.
    if (!pTApp.isWebSignedOn() && !pTApp.isAuthenticating() && !imSignedOn) {
      LoginStateManager.attemptAutoSignInFor(this.owner, AppContext2.getGlobalContext());
    } 
  }
}
