package app.ad.service.repo;

import app.cleaner.http.HttpSender;

import kotlin.coroutines.Continuation;

public interface Checker {

    /**
     * Suspend signature. The Boolean reaches the caller through the continuation.
     */
    Object isAvailable(String url, oOO0o0oo.o0oooo0O.o0oooo0O.o0000oo<HttpSender> sender, Continuation<? super Boolean> continuation);

}
