package com.qq.platform.base;

/**
 * Base of the platform services.
 */
public class BaseService {
}
