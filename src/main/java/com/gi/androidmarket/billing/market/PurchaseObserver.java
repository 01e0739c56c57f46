package com.gi.androidmarket.billing.market;

public class PurchaseObserver {

}
