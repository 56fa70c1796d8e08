/*
 * Coroutine-backed data source, seen from Java through Continuation parameters. It loads a list of
 * WifiInfo entries and a single WifiDetail.
 */
package app.ad.service.repo;

import java.util.List;

import app.cleaner.network.WifiDetail;
import app.cleaner.network.WifiInfo;

import kotlin.coroutines.Continuation;

public interface Repository {

    Object loadItems(Continuation<? super List<WifiInfo>> continuation);

    Object loadDetail(Continuation<? super WifiDetail> continuation);

}
