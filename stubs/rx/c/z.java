// Stand-in for rxjava 1's Func1 under the hidden name rx.c.z that the code implements.
package rx.c;

import rx.functions.Func1;

public interface z<T, R> extends Func1<T, R> {
}
