package com.feature.unlock.reward.callback;

/**
 * Told of a reward an unlock popup hands out.
 */
public interface RewardCallback {
}
