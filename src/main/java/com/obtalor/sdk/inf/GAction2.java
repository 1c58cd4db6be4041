/*
 * Two-value callback; AccountAPI's login delivers a string and a JSON object.
 */
package com.obtalor.sdk.inf;

public interface GAction2<A, B> {
    void onResult(A value1, B value2);
}
