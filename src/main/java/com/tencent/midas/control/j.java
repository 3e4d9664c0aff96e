package com.tencent.midas.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pay.tool.APMidasTools;
import com.tencent.midas.comm.APLog;
import com.tencent.midas.data.APPluginReportManager;
import com.tencent.midas.plugin.APPluginProxyActivity;

// Initializes the pay plugin, reports the result and wakes up waiting threads
class j
  implements Runnable
{
  private final String launchInterface;
  private final Context context;
  private final IAPInitCallBack callback;
  private final String tag;

  j(String launchInterface, Context context, IAPInitCallBack callback, String tag)
  {
    this.launchInterface = launchInterface;
    this.context = context;
    this.callback = callback;
    this.tag = tag;
  }

  /**
   * Always ends by marking init done and notifying APMidasPayHelper.h, whether init succeeded or
   * threw, so every thread waiting in g is released.
   */
  @Override
  public void run()
  {
    Intent intent = new Intent();
    intent.putExtra("version", "1.5.1h");
    intent.putExtra("req", APMidasPayHelper.j);
    intent.putExtra("env", APMidasPayHelper.c);
    intent.putExtra("logEnable", APMidasPayHelper.d);
    intent.putExtra("launchInterfaceName", this.launchInterface);
    // The context passed in must be an Activity for this cast.
    Activity activity = (Activity)this.context;
    APPluginProxyActivity proxyActivity = new APPluginProxyActivity();
    Object result = null;
    try
    {
      // Kernel time is recorded only if initPluginInterface returns. An exception skips it.
      long startTime = System.currentTimeMillis();
      result = proxyActivity.initPluginInterface(activity, APMidasPayHelper.MIDAS_PLUGIN_NAME, APMidasPayHelper.PKG_DISTRIBUTE, APMidasPayHelper.MED_DISTRIBUTE_INIT, new Object[] { activity, intent });
      APPluginReportManager.getInstance().insertTimeDataEx(this.launchInterface, "sdk.plugin.init.kernel.totaltime", startTime);
      // The callback is optional. It gets 0 and "succ" on success, or -2 and the exception text on
      // failure, both tagged with the tag.
      if (this.callback != null)
        this.callback.result(0, "succ", this.tag, null);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      if (this.callback != null)
        this.callback.result(-2, e.toString(), this.tag, null);
    }
    // result stays null when init threw.
    APLog.i("APMidasPayHelper", "openPlugin obj:" + result);
    APPluginReportManager.getInstance().dataReport(APMidasTools.getCurrentThreadName(Thread.currentThread()));
    // Total init time is reported on both outcomes.
    APPluginReportManager.getInstance().insertTimeData(this.launchInterface, "sdk.plugin.init.totaltime");
    synchronized (APMidasPayHelper.h)
    {
      APMidasPayHelper.initDone = true;
      APMidasPayHelper.h.notifyAll();
    }
  }
}
