// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.PTUI: the hub that hands the SDK's app
// events to the listeners registered on it.
package com.zipow.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

public class PTUI {
  public static final PTUI instance = new PTUI();
  public final List<IPTUIListener> ptuiListeners = new ArrayList<>();
  public final List<IPTCommonEventListener> commonEventListeners = new ArrayList<>();
  public final List<ISDKAuthListener> sdkAuthListeners = new ArrayList<>();
  public final List<INotifyZAKListener> zakListeners = new ArrayList<>();
  public final List<IConfFailListener> confFailListeners = new ArrayList<>();
  public final List<IInviteByCallOutListener> inviteByCallOutListeners = new ArrayList<>();
  public final List<ICallMeListener> callMeListeners = new ArrayList<>();
  public INetworkConnectionListener networkConnectionListener;

  public static PTUI getInstance() {
    return instance;
  }

  public void addPTUIListener(IPTUIListener listener) {
    ptuiListeners.add(listener);
  }

  public void removePTUIListener(IPTUIListener listener) {
    ptuiListeners.remove(listener);
  }

  public void addPTCommonEventListener(IPTCommonEventListener listener) {
    commonEventListeners.add(listener);
  }

  public void removePTCommonEventListener(IPTCommonEventListener listener) {
    commonEventListeners.remove(listener);
  }

  public void dispatchPTAppEvent(int eventType, long lParam) {
    for (IPTUIListener listener : new ArrayList<>(ptuiListeners)) {
      listener.onPTAppEvent(eventType, lParam);
    }
  }

  public void dispatchPTAppCustomEvent(int eventType, long lParam) {
    for (IPTUIListener listener : new ArrayList<>(ptuiListeners)) {
      listener.onPTAppCustomEvent(eventType, lParam);
    }
  }

  public void dispatchPTCommonEvent(int eventType, byte[] data) {
    for (IPTCommonEventListener listener : new ArrayList<>(commonEventListeners)) {
      listener.onPTCommonEvent(eventType, data);
    }
  }

  public void addSDKAuthListener(ISDKAuthListener listener) {
    if (!sdkAuthListeners.contains(listener)) {
      sdkAuthListeners.add(listener);
    }
  }

  public void addINotifyZAKListener(INotifyZAKListener listener) {
    zakListeners.add(listener);
  }

  public void setNetworkConnectionListener(INetworkConnectionListener listener) {
    networkConnectionListener = listener;
  }

  public void addConfFailListener(IConfFailListener listener) {
    confFailListeners.add(listener);
  }

  public void addInviteByCallOutListener(IInviteByCallOutListener listener) {
    inviteByCallOutListeners.add(listener);
  }

  public void addCallMeListener(ICallMeListener listener) {
    callMeListeners.add(listener);
  }

  public void dispatchSDKAuth(int result) {
    for (ISDKAuthListener listener : new ArrayList<>(sdkAuthListeners)) {
      listener.onSDKAuth(result);
    }
  }

  public void dispatchConfFail(int failCode, int subFailCode) {
    for (IConfFailListener listener : new ArrayList<>(confFailListeners)) {
      listener.onConfFail(failCode, subFailCode);
    }
  }

  public interface ISDKAuthListener {
    void onSDKAuth(int result);
  }

  public interface INotifyZAKListener {
    void notifyZAKRefreshFailed(int errorCode);
  }

  public interface INetworkConnectionListener {
    void onProxySettingNotification(String proxyInfo, int type);

    void onSSLCertVerifyNotification(VerifyCertEvent verifyCertEvent);
  }

  public interface IConfFailListener {
    void onConfFail(int failCode, int subFailCode);
  }

  public interface IInviteByCallOutListener {
    void onCallOutStatusChanged(int status);
  }

  public interface ICallMeListener {
    void onCallMeStatusChanged(int status);
  }

  public interface IPTUIListener {
    void onDataNetworkStatusChanged(boolean connected);

    void onPTAppCustomEvent(int eventType, long lParam);

    void onPTAppEvent(int eventType, long lParam);
  }

  public interface IPTCommonEventListener {
    void onPTCommonEvent(int eventType, byte[] data);
  }

  public static class SimplePTUIListener implements IPTUIListener {
    public void onDataNetworkStatusChanged(boolean connected) {
    }

    public void onPTAppCustomEvent(int eventType, long lParam) {
    }

    public void onPTAppEvent(int eventType, long lParam) {
    }
  }
}
