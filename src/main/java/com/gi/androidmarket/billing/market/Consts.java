package com.gi.androidmarket.billing.market;

public class Consts {


	// TODO class PurchaseState; class ResponseCode; variable PurchaseState; variable ResponseCode
}
