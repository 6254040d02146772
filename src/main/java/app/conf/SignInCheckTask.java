package app.conf;

import com.zipow.videobox.ptapp.IMHelper;
import com.zipow.videobox.ptapp.PTApp;

public class SignInCheckTask implements Runnable {
  public final LoginStateManager owner;

  public SignInCheckTask(LoginStateManager loginStateManager) {
    this.owner = loginStateManager;
  }
  
  /**
   * Tries auto sign-in only when not web-signed-on, not authenticating and not IM-signed-on; a
   * missing IMHelper counts as not IM-signed-on.
   */
  public void run() {
    PTApp pTApp = PTApp.getInstance();
    IMHelper iMHelper = pTApp.getIMHelper();
    boolean bool1 = false;
    boolean bool = bool1;
    if (iMHelper != null) {
      bool = bool1;
      if (iMHelper.isIMSignedOn())
        bool = true; 
    } 
    if (!pTApp.isWebSignedOn() && !pTApp.isAuthenticating() && !bool) {
      LoginStateManager.attemptAutoSignInFor(this.owner, AppContext2.getGlobalContext());
    } 
  }
}
