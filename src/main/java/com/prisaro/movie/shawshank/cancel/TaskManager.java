/*
 * Tracks the tasks one Shawshank has running, so all of them can be cancelled together; tasks join
 * with addTask and leave with onTaskFinish.
 */
package com.prisaro.movie.shawshank.cancel;

import java.util.ArrayList;
import java.util.List;

/**
 * The running tasks of one Shawshank.
 */
public class TaskManager {

    private final List<Cancelable> tasks = new ArrayList<Cancelable>();

    public synchronized void addTask(Cancelable task) {
        tasks.add(task);
    }

    public synchronized void onTaskFinish(Cancelable task) {
        // Removes one equal entry; a task added twice needs two calls.
        tasks.remove(task);
    }

    public void cancelAll() {
        List<Cancelable> running;
        synchronized (this) {
            // Copied under the lock and cancelled outside it, so a task that finishes itself
            // during cancel does not change the list being walked; cancelAll itself leaves the
            // list as is.
            running = new ArrayList<Cancelable>(tasks);
        }
        for (Cancelable task : running) {
            task.cancel();
        }
    }
}
