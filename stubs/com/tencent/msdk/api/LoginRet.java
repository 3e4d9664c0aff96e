/*
 * Login notice; open_id, access_token, pf and pf_key start empty.
 */
package com.tencent.msdk.api;

import com.tencent.msdk.consts.EPlatform;

/** Stand-in for MSDK's login notice and login record. */
public class LoginRet {
	public static final int FLAG_SUCC = 0;
	public static final int FLAG_QQ_NOT_INSTALLED = 1;
	public static final int FLAG_WX_NOT_INSTALLED = 2;
	public static final int FLAG_NO_SAVED_LOGIN = 3;

	public EPlatform platform;
	public int flag;
	public String desc;
	public String open_id = "";
	public String access_token = "";
	public String pf = "";
	public String pf_key = "";

	public LoginRet(EPlatform platform, int flag, String desc) {
		this.platform = platform;
		this.flag = flag;
		this.desc = desc;
	}
}
