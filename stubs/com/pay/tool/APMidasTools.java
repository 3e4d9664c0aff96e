package com.pay.tool;

/** Stand-in for the Midas pay SDK's tools. */
public class APMidasTools {

	public static String getCurrentThreadName(Thread thread) {
		return thread.getName();
	}
}
