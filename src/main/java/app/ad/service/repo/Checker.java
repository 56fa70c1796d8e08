/*
 * Suspend-style contract, seen from Java, that reports through a Continuation whether a URL is
 * available.
 */
package app.ad.service.repo;

import app.ad.kuaishou.manager.HttpSender;

import kotlin.coroutines.Continuation;

public interface Checker {

    Object isAvailable(String url, androidx.core.util.Supplier<HttpSender> sender, Continuation<? super Boolean> continuation);

}
