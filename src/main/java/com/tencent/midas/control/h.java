/*
 * Works like f but for H5 payment. The req extra is the fixed string "H5Pay" rather than a request
 * object, url and message are added, and the helper's a field goes in as remoteReceiver. The
 * finished Intent goes to the helper's a(Intent, String) with the method.
 */
package com.tencent.midas.control;

import android.content.Intent;

// Builds the launch intent for an H5 pay request and hands it to the helper
class h
  implements Runnable
{
  final APMidasPayHelper a;
  private final String url;
  private final String message;
  private final String method;

  h(APMidasPayHelper helper, String url, String message, String method)
  {
    this.a = helper;
    this.url = url;
    this.message = message;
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
    intent.putExtra("req", "H5Pay");
    intent.putExtra("url", this.url);
    intent.putExtra("message", this.message);
    intent.putExtra("reqType", APMidasPayHelper.e);
    intent.putExtra("remoteReceiver", this.a.a);
    this.a.a(intent, this.method);
  }
}
