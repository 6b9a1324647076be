/*
 * Pairs a volatile field for immediate reads with LiveData for observers, and set updates both.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;

/** A value that can be read at once and observed as LiveData; it may be set from any thread. */
public final class LiveValue {
    public final MutableLiveData liveData = new MutableLiveData();
    public volatile Object value;

    /**
     * Even the initial value is posted, so observers receive it on the main thread later.
     */
    public LiveValue(Object value) {
        set(value);
    }

    public void set(Object value) {
        this.value = value;
        // postValue delivers later on the main thread, so reads of value see a change at once
        // while observers lag, and quick successive sets may deliver only the last one.
        liveData.postValue(value);
    }
}
