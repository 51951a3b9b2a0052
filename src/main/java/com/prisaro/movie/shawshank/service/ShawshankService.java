/*
 * Keeps one Shawshank per caller id, made on the first request and dropped on cancel, so a
 * caller's requests share one Shawshank and can be cancelled together. After cancel, the next
 * request under the same id gets a new Shawshank. Two callers with the same id share one.
 */
package com.prisaro.movie.shawshank.service;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's services. Each caller names itself by an id (usually its hashCode), gets its
 * own Shawshank for it, and cancels its requests with that id when it goes away.
 */
public abstract class ShawshankService {

    private final Map<Integer, Shawshank> shawshanks = new HashMap<Integer, Shawshank>();

    public synchronized Shawshank prepareShawshank(int id) {
        Shawshank shawshank = shawshanks.get(id);
        if (shawshank == null) {
            shawshank = new Shawshank();
            shawshanks.put(id, shawshank);
        }
        return shawshank;
    }

    public void request(int id, ShawshankRequest request) {
        prepareShawshank(id).asyncRequest(request);
    }

    /**
     * Cancels the caller's running auto-cancel requests and forgets its Shawshank.
     */
    public void cancel(int id) {
        Shawshank shawshank;
        synchronized (this) {
            // Removed under the lock and cancelled outside it, so cancelling does not hold up
            // other callers' lookups.
            shawshank = shawshanks.remove(id);
        }
        if (shawshank != null) {
            shawshank.cancel();
        }
    }
}
