// Stand-in for rxjava 1's Action1 under the hidden name rx.c.c that the code implements.
package rx.c;

import rx.functions.Action1;

public interface c<T> extends Action1<T> {
}
