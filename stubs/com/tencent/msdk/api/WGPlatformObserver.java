package com.tencent.msdk.api;

/** Stand-in for MSDK's observer: it hears the login notices. */
public interface WGPlatformObserver {
	void OnLoginNotify(LoginRet ret);
}
