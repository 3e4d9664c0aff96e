/*
 * Runs as a Runnable that copies the request, the method and the helper's shared settings (env,
 * screen type, log flag, request type) into an Intent. It also adds the launch interface name from
 * APPluginDataInterface, then passes the Intent and the method to the helper's a(Intent, String).
 * Nothing is sent until run executes.
 */
package com.tencent.midas.control;

import android.content.Intent;

import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.data.APPluginDataInterface;

// Builds the launch intent for a pay request and hands it to the helper
class f
  implements Runnable
{
  final APMidasPayHelper a;
  private final APMidasBaseRequest request;
  private final String method;

  f(APMidasPayHelper helper, APMidasBaseRequest request, String method)
  {
    this.a = helper;
    this.request = request;
    this.method = method;
  }

  @Override
  public void run()
  {
    Intent intent = new Intent();
    intent.putExtra("version", "1.5.1h");
    intent.putExtra("env", APMidasPayHelper.c);
    intent.putExtra("screenType", this.a.screenType);
    intent.putExtra("logEnable", APMidasPayHelper.d);
    intent.putExtra("req", this.request);
    intent.putExtra("reqType", APMidasPayHelper.e);
    intent.putExtra("method", this.method);
    intent.putExtra("launchInterfaceName", APPluginDataInterface.singleton().getLaunchInterface());
    this.a.a(intent, this.method);
  }
}
