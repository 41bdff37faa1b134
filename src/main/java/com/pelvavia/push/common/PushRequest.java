/*
 * Extends BaseRequest with an optional expiry date and a content hash; isValidHashCode checks that
 * a stored key has the shape getHash produces.
 */
package com.pelvavia.push.common;

import com.pelvavia.push.http.BaseRequest;
import com.pelvavia.push.utils.SignUtils;

import java.util.Date;

/**
 * A request of the push API that can be kept (Java serialization) and sent again later, until its
 * expiry date. It is stored under its hash: the MD5 hex of method, url and params.
 */
public class PushRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;

	private Date expires;

	public PushRequest(String method, String url, Object params) {
		super(method, url, params);
	}

	public String getHash() {
		try {
			// params enters through string concatenation, so two requests hash alike only when
			// their params print the same text; any digest failure is rethrown unchecked.
			return SignUtils.md5(method + " " + url + " " + params);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean isValidHashCode(String key) {
		return key != null && key.matches("[0-9a-f]{32}");
	}

	public void setExpires(Date expires) {
		this.expires = expires;
	}

	public boolean isExpired() {
		// A null expiry means the request never expires.
		return expires != null && expires.before(new Date());
	}
}
