/*
 * Holds paging counters and two streams for a task screen. The counters are plain fields that
 * callers update; nothing here changes them. loadOrders publishes an orgtype, the current union id
 * and a fresh nonce on orderData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.random.Random;
import app.util.Signer;
import app.util2.AesEncryptor;
import app.util2.AppUtils;

public final class TaskViewModel extends ViewModel {
    public int offset;
    public int page;
    public int pageCount;
    public int pageIndex;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    // The free-VIP record page last loaded (FreeVIPActivity resets it to 0 on refresh).
    public int currentPage;
    public final MutableLiveData listData = new MutableLiveData();
    public final MutableLiveData orderData = new MutableLiveData();

    public final void loadOrders(String orgType) {
        MutableLiveData mutableLiveData = this.orderData;
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("orgtype", orgType);
        AesEncryptor aesEncryptor = AppUtils.cipher;
        pairs[1] = new Pair("unionid", AppUtils.currentUnionId());
        long currentTimeMillis = System.currentTimeMillis();
        Random.Default.getClass();
        // The nonce is the clock in milliseconds plus a random 0 to 999 (nextInt's bound is
        // exclusive), then encoded. For example, a reading of 5000 and a draw of 437 encode
        // "5437".
        pairs[2] = new Pair("nonce", Signer.encode(String.valueOf(currentTimeMillis + Random.Default.nextInt(1000))));
        // setValue must run on the main thread, and only the newest map reaches observers.
        mutableLiveData.setValue(MapsKt.mapOf(pairs));
    }
}
