/*
 * Final class with no members, so it behaves exactly like BaseService.
 */
package com.qq.service.base;

import com.qq.platform.base.BaseService;

public final class NetworkService extends BaseService {
}
