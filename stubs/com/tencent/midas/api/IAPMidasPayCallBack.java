package com.tencent.midas.api;

/** Stand-in for the Midas pay SDK's pay callback. */
public interface IAPMidasPayCallBack {
	void MidasPayCallBack(APMidasResponse response);
}
