/*
 * Holds the order id that PlatformAdapter.pay takes from the order reply.
 */
package com.obtalor.PaymentSdkV2.model;

public class OrderItem {
    public String orderId;
}
