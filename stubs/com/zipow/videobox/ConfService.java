// Stand-in for the meeting SDK's meeting process service com.zipow.videobox.ConfService: the service's
// binder side (ServiceImpl) and its callback holder, whose work app/conf's callables and runnables do.
package com.zipow.videobox;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class ConfService extends Service {
  public final ServiceImpl serviceImpl = new ServiceImpl();

  @Override
  public IBinder onBind(Intent intent) {
    return serviceImpl;
  }

  public static class ServiceImpl extends Binder {
  }

  public static class ConfServiceCallbackHolder {
  }
}
