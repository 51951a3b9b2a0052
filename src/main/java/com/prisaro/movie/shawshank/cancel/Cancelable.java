/*
 * A single no-argument cancel, which TaskManager calls on every running task.
 */
package com.prisaro.movie.shawshank.cancel;

public interface Cancelable {

    void cancel();
}
