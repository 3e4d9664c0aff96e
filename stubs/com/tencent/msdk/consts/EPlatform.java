package com.tencent.msdk.consts;

/** Stand-in for MSDK's platform list (the sign-in service is not rebuilt here). */
public enum EPlatform {
	ePlatform_None, ePlatform_QQ, ePlatform_Weixin
}
