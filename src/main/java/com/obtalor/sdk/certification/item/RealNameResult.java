package com.obtalor.sdk.certification.item;

/**
 * A real-name result. isNetSuccess tells whether the result could be fetched at all.
 */
public class RealNameResult {
    public boolean isSuccess;
    public int age;
    public boolean isNetSuccess;
}
