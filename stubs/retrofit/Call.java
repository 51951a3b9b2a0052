// Stands in for Retrofit 2 beta's Call: one HTTP call of a service method.
package retrofit;

import java.io.IOException;

public interface Call<T> {

    /**
     * Sends the request on the calling thread and waits for the reply.
     */
    Response<T> execute() throws IOException;
}
