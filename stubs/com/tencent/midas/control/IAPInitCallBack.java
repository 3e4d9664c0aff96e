package com.tencent.midas.control;

/** Stand-in for the Midas pay SDK's init callback. */
public interface IAPInitCallBack {
	void result(int code, String message, String tag, Object extra);
}
