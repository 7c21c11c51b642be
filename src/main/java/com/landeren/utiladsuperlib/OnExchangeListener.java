package com.landeren.utiladsuperlib;

/**
 * Handed in by the callers of WeightWallManger and passed on to every integral wall.
 */
public interface OnExchangeListener {
}
