/*
 * Abstract callback that receives one value of the type parameter T.
 */
package com.normelor.xyg.activity.callback;

public abstract class GenericCallback<T> {
    public abstract void onValue(T t);
}
