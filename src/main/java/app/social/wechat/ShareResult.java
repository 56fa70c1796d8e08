/*
 * Share result that adds nothing to ApiResult's retCode and reason.
 */
package app.social.wechat;

import app.social.ApiResult;

public class ShareResult extends ApiResult {
}
