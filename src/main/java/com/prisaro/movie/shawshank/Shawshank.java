/*
 * A per-caller front end for requests: asyncRequest wraps each request with this instance,
 * registers a new ShawshankAsyncTask with the TaskManager and starts it, and cancel later asks
 * that manager to stop them. The gateway client, cache wrapper and JSON converter come from
 * ShawshankSDK's shared state.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

/**
 * Sends the requests of one caller, each in its own ShawshankAsyncTask, and cancels them together.
 */
public class Shawshank {

    private final TaskManager cancelTaskManager = new TaskManager();

    public Mcop getMtop() {
        // Goes through Mcop.instance on every call, which returns the shared singleton after its
        // first initialisation.
        return Mcop.instance(ShawshankSDK.getContext());
    }

    public ShawshankCacheWrapper getShawshankCacheWrapper() {
        return ShawshankSDK.getCacheWrapper();
    }

    public TaskManager getCancelTaskManager() {
        return cancelTaskManager;
    }

    public JsonConverter getJsonConverter() {
        return ShawshankSDK.getJsonConverter();
    }

    /**
     * Sends the request off the UI thread; its listener hears on the UI thread.
     */
    public void asyncRequest(ShawshankRequest request) {
        // Each call makes a new task, and AsyncTask.THREAD_POOL_EXECUTOR below lets requests run
        // in parallel instead of one at a time.
        ShawshankAsyncTask task = new ShawshankAsyncTask(new ShawshankRequestWrapper(this, request));
        cancelTaskManager.addTask(task);
        // A Void[] array, as the task's doInBackground casts its parameters to one.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) new Void[0]);
    }

    /**
     * Cancels the running requests that are auto-cancel.
     */
    public void cancel() {
        cancelTaskManager.cancelAll();
    }
}
