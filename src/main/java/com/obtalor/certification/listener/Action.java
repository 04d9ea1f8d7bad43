/*
 * Callback for one result; the anti-addiction notice passes true when its button is pressed.
 */
package com.obtalor.certification.listener;

/**
 * Hands a result back to the caller.
 */
public interface Action<T> {
	void onResult(T result);
}
