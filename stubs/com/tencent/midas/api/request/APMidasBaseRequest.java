package com.tencent.midas.api.request;

import java.io.Serializable;

/** Stand-in for the Midas pay SDK's request: the fields that a pay fills. */
public class APMidasBaseRequest implements Serializable {
	public String openId;
	public String openKey;
	public String pf;
	public String pfKey;
	public String saveValue;
}
