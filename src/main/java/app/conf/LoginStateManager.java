/*
 * Keeps the login alive. On start it makes sure the PT app runs, registers for PT app events and
 * tries an automatic sign-in. Event type 0 with a nonzero value other than 1006 schedules a
 * SignInCheckTask with a growing delay, which calls back into attemptAutoSignIn. Each expiry path
 * ends in notifyLoginExpired, which flags the token as expired and shows a notification. Most
 * entry points stop while ZMActivity.blockingReason is set.
 */
package app.conf;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.mainboard.Mainboard;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTUI;
import com.zipow.videobox.util.NotificationMgr;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.NetworkUtil;
import us.zoom.thirdparty.login.facebook.AuthToken;
import us.zoom.thirdparty.login.facebook.FBSessionStore;
import us.zoom.thirdparty.login.facebook.ServiceListener;

public class LoginStateManager implements PTUI.IPTUIListener {
  public class TokenExtendListener implements ServiceListener {}
  
  @Nullable
  public static LoginStateManager instance;
  
  @Nullable
  public AuthToken authToken;
  
  /**
   * The no-argument Handler binds to the Looper of the thread that creates this manager, and
   * retries are posted there.
   */
  @NonNull
  public Handler handler = new Handler();
  
  /**
   * Counts consecutive retries and sets the next delay; an event value of 0 resets it to 0.
   */
  public int retryCount = 0;
  
  public final void attemptAutoSignIn(Context context) {
    // Every early return here skips both autoSignin() and the expiry notice.
    if (!NetworkUtil.isNetworkAvailable(context))
      return; 
    PTApp pTApp = PTApp.getInstance();
    if (pTApp.isAuthenticating() || pTApp.isWebSignedOn())
      return; 
    if (ZMActivity.blockingReason != null)
      return; 
    int loginType = pTApp.getPTLoginType();
    if (loginType == 0) {
      if (this.authToken == null)
        return; 
      // With an invalid session the code falls straight through to notifyLoginExpired.
      if (this.authToken.isSessionValid()) {
        int j = 0;
        // j stays 0 when an extension was started (extendAccessToken returned true) or threw. In
        // that case the method returns without calling autoSignin().
        if (this.authToken.shouldExtendAccessToken()) {
          try {
            if (!this.authToken.extendAccessToken(context, new TokenExtendListener()))
              j = 1; 
          } catch (Exception exception) {} 
        } else {
          j = 1;
        } 
        if (j == 0 || pTApp.autoSignin())
          return; 
      } 
    } else if (loginType != 2 && loginType != 100 && loginType != 101 || pTApp.autoSignin()) {
      return;
    } 
    // Reached for type 0 when the token was invalid, or valid but not extended, and autoSignin()
    // returned false. Types 2, 100 and 101 reach it when autoSignin() returned false. Other types
    // return earlier without calling autoSignin().
    notifyLoginExpired(loginType);
  }
  
  /**
   * Lazily creates the single instance; synchronized so concurrent first calls do not build two.
   */
  @NonNull
  public static synchronized LoginStateManager getInstance() {
    if (instance == null)
      instance = new LoginStateManager(); 
    return instance;
  }
  
  public static void attemptAutoSignInFor(LoginStateManager manager, Context context) {
    manager.attemptAutoSignIn(context);
  }
  
  public final void handleSignInEvent(long lParam) {
    if (ZMActivity.blockingReason != null)
      return; 
    // The cast keeps the low 32 bits. The check against 3 below uses the full long value.
    int event = (int)lParam;
    if (event == 2 || event == 3) {
      int loginType = PTApp.getInstance().getPTLoginType();
      // Type 97 never triggers the expiry notice from this event.
      if (loginType != 97) {
        if (lParam == 3L && loginType == 0)
          FBSessionStore.clear("facebook-session", AppContext2.getGlobalContext()); 
        // The recent id is cleared before the notice, whichever of the two events arrived.
        PTApp.getInstance().setRencentJid("");
        notifyLoginExpired(loginType);
      } 
    } 
  }
  
  public final void notifyLoginExpired(int loginType) {
    PTApp.getInstance().setTokenExpired(true);
    NotificationMgr.showLoginExpiredNotification(AppContext2.getGlobalContext(), loginType);
  }
  
  public void start(@NonNull Context context) {
    Mainboard mainboard = Mainboard.getMainboard();
    if (mainboard == null)
      return; 
    // Reloaded on every start; for login type 0 a null token makes attemptAutoSignIn do nothing.
    this.authToken = FBSessionStore.getSession(context, "facebook-session"); 
    if (!mainboard.isInitialized()) {
      if (!NetworkUtil.isNetworkAvailable(context))
        return; 
      AppContext2.getGlobalContext().startPtApp();
      // When the UI is hidden and no direct call is available, the PT app just started is shut
      // down again and no listener is added.
      if (!ZMActivity.appVisible && !PTApp.getInstance().isDirectCallAvailable()) {
        AppContext2.getGlobalContext().exitPtApp();
        return;
      } 
    } else if (ZMActivity.blockingReason != null) {
      return;
    } 
    // Registered only after the PT app is known to be initialized or was just started.
    PTUI.getInstance().addPTUIListener(this);
    attemptAutoSignIn(context);
  }
  
  public void onDataNetworkStatusChanged(boolean connected) {}
  
  public void onPTAppCustomEvent(int eventType, long lParam) {}
  
  public void onPTAppEvent(int eventType, long lParam) {
    if (eventType == 0) {
      if (ZMActivity.blockingReason != null)
        return; 
      if (lParam == 0L) {
        this.retryCount = 0;
        return;
      } 
      // 1006 marks the login expired at once instead of retrying.
      if (lParam == 1006L) {
        notifyLoginExpired(PTApp.getInstance().getPTLoginType());
        return;
      } 
      // retry with exponential backoff, capped at 512 seconds
      this.retryCount++;
      // retryCount 1 gives 4000 ms, 2 gives 8000 ms, and from 8 on the delay stays at 512000 ms.
      lParam = 1000 * (2 << Math.min(8, this.retryCount));
      this.handler.postDelayed(new SignInCheckTask(this), lParam);
      return;
    } 
    if (eventType == 8)
      handleSignInEvent(lParam); 
  }
}
