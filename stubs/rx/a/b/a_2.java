// Stand-in for rxandroid's AndroidSchedulers under the hidden name rx.a.b.a_2 that the code calls;
// hands on to the served rxandroid 1.
package rx.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a_2 {

    /** AndroidSchedulers.mainThread */
    public static Scheduler 凤凰佳影() {
        return AndroidSchedulers.mainThread();
    }
}
