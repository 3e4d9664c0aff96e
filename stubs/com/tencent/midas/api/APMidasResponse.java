/*
 * Holds a pay result code and message.
 */
package com.tencent.midas.api;

/** Stand-in for the Midas pay SDK's pay answer. */
public class APMidasResponse {
	public static final int PAYRESULT_SUCC = 0;
	public static final int PAYRESULT_ERROR = -1;
	public static final int PAYRESULT_CANCEL = 2;

	public final int resultCode;
	public final String resultMsg;

	public APMidasResponse(int resultCode, String resultMsg) {
		this.resultCode = resultCode;
		this.resultMsg = resultMsg;
	}
}
