/*
 * Inherits all behavior from BaseWXEntryActivity and adds none.
 */
package com.tencent.tmgp.flnzz.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity
{
}
