package com.tencent.tmgp.pay.tencent;

/** One purchase as the game asks for it. */
public class ProductInfo {
	public String productID;
	public String orderid;
	public String productName;
	public int price;

	public ProductInfo(String productID, String orderid, String productName, int price) {
		this.productID = productID;
		this.orderid = orderid;
		this.productName = productName;
		this.price = price;
	}
}
