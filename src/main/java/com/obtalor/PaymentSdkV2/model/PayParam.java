/*
 * What to order: posted as charge_name and price when paying.
 */
package com.obtalor.PaymentSdkV2.model;

public class PayParam {
    public String chargeName;
    public double price;
}
