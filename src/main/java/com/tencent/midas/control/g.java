package com.tencent.midas.control;

import android.app.Activity;
import android.app.ProgressDialog;

import com.tencent.midas.comm.APLog;

// Waits until plugin init has signalled, then closes the dialog and continues
class g
  implements Runnable
{
  final APMidasPayHelper a;
  private final ProgressDialog b;
  private final Activity c;
  private final String d;
  private final String e;
  private final String f;

  g(APMidasPayHelper helper, ProgressDialog dialog, Activity activity, String first, String second, String third)
  {
    this.a = helper;
    this.b = dialog;
    this.c = activity;
    this.d = first;
    this.e = second;
    this.f = third;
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
    this.b.dismiss();
    APMidasPayHelper.access$3200(this.a, this.c, this.d, this.e, this.f);
  }
}
