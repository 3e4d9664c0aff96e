package com.tencent.midas.control;

import android.app.Activity;
import android.app.ProgressDialog;

import com.tencent.midas.comm.APLog;

// Waits until plugin init has signalled, then closes the dialog and continues
class g
  implements Runnable
{
  final APMidasPayHelper a;
  private final ProgressDialog dialog;
  private final Activity activity;
  private final String url;
  private final String message;
  private final String method;

  g(APMidasPayHelper helper, ProgressDialog dialog, Activity activity, String url, String message, String method)
  {
    this.a = helper;
    this.dialog = dialog;
    this.activity = activity;
    this.url = url;
    this.message = message;
    this.method = method;
  }

  @Override
  public void run()
  {
    try
    {
      // Blocks until j has marked plugin init done under this same lock, which it does on success
      // and on failure, so an init that ended before this wait began is not missed.
      synchronized (APMidasPayHelper.h)
      {
        while (!APMidasPayHelper.initDone)
          APMidasPayHelper.h.wait();
      }
    }
    catch (InterruptedException ex)
    {
      // An interrupt ends the wait early. The dialog is still dismissed and the flow still
      // continues.
      ex.printStackTrace();
      APLog.w("APMidasPayHelper", ex.toString());
    }
    this.dialog.dismiss();
    APMidasPayHelper.access$3200(this.a, this.activity, this.url, this.message, this.method);
  }
}
